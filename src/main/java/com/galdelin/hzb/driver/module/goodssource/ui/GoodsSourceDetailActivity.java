/*
 * Shows one goods-source record passed in through the intent, lets the driver choose a quantity to
 * take, and sends a grab request; it can also plan a navigation route to the destination. initData
 * reads the serialized bean and the source code, then initUI fills the detail fields, builds the
 * loading and unloading address rows and sets the service-fee line. The quantity EditText is
 * shared state: the stepper and maximum buttons write it, onGrabweightChange recomputes the
 * freight total from it, and doGrabOrder and showTransportAgreement read it. Navigation first
 * loads the driver's vehicles to set car info through MapUtils, then startCaluteRouteInfo asks the
 * Baidu navigation SDK for a route. Progress messages arrive on the main-thread handler, which
 * opens the guide screen when the route is ready.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDLocation;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.common.dialog.BaseDialog;
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.MapUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabOrderParams;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;
import com.galdelin.hzb.driver.module.home.bean.VehicleInfoListPOJO;
import com.galdelin.hzb.driver.module.nav.ui.DemoGuideActivity;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * @description 货源详情
 */
public class GoodsSourceDetailActivity extends BaseToolbarActivity {

    /**
     * The DATA_SOURCE_* values record where this screen was opened from; the chosen value is sent
     * unchanged as dataSource in the grab request.
     */
    public static final int DATA_SOURCE_HALL = 1;                    //货源大厅
    public static final int DATA_SOURCE_SHIPPER_QR = 2;              //货主侧 二维码
    public static final int DATA_SOURCE_OPERATOR_QR = 3;             //运营侧 二维码
    public static final int DATA_SOURCE_GOODS_QR = 5;                //货源抢单码

    /**
     * These keys are shared by runActivity, which writes the extras, and initData, which reads
     * them, so both sides must use the same constants.
     */
    public static final String EXTRA_GOODSSOURCEDETAIL = "extra_goodssourcedetail";
    public static final String EXTRA_SOURCE = "extra_source";

    /**
     * Set from EXTRA_SOURCE in initData, and DATA_SOURCE_HALL when that extra is absent;
     * doGrabOrder copies it into the request.
     */
    int mDataSource; //货源来源

    private ProgressDialogUtil mProgressDialogUtil;

    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;

    @BindView(R.id.tv_project_rise_ton)
    TextView mTvProjectRiseTom;

    @BindView(R.id.tv_project_lose_ton)
    TextView mTvProjectLoseTom;

    @BindView(R.id.tv_project_custom_ton)
    TextView mTvProjectCustomTom;

    @BindView(R.id.tv_project_remark)
    TextView mTvProjectRemark;

    @BindView(R.id.tv_requirecartype)
    TextView tv_requirecartype;

    @BindView(R.id.tv_requirecarlength)
    TextView tv_requirecarlength;

    @BindView(R.id.tv_requirelastentruckingtime)
    TextView tv_requirelastentruckingtime;

    @BindView(R.id.tv_requirelastarrivaltime)
    TextView tv_requirelastarrivaltime;

    @BindView(R.id.tv_goods_no)
    TextView mGoodsNoText;

    @BindView(R.id.tv_goodstype)
    TextView tv_goodstype;

    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;

    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;

    @BindView(R.id.tv_canallocationgoodsweight)
    TextView tv_canallocationgoodsweight;

    @BindView(R.id.tv_pricetaxunitdown)
    TextView tv_pricetaxunitdown;

    @BindView(R.id.tv_transportpay_title)
    TextView tv_transportpay_title;

    @BindView(R.id.tv_transportpay)
    TextView tv_transportpay;

    @BindView(R.id.tv_insuranceCost)
    TextView tvInsuranceCost;

    @BindView(R.id.tv_insurancecost_agreement)
    TextView tvInsuranceCostAgreement;

    @BindView(R.id.btn_graborder)
    Button btn_graborder;

    @BindView(R.id.et_grabweight)
    EditText et_grabweight;

    @BindView(R.id.tv_agree)
    TextView tv_agree;

    @BindView(R.id.address_group)
    LinearLayout mAddressGroup;

    @BindView(R.id.scroll_content)
    ViewGroup mScrollContent;

    @BindView(R.id.scroller)
    NestedScrollView mScroller;

    @BindView(R.id.add)
    ImageView add;

    @BindView(R.id.minus)
    ImageView minus;

    @BindView(R.id.maximum)
    TextView maximum;

    @BindView(R.id.goods_weight_group)
    ViewGroup goodsWeightGroup;

    @BindView(R.id.goods_weight_text)
    TextView goodsWeightText;

    /**
     * Stays null until initData reads it from the intent. The click handlers below dereference it
     * without a check, so they assume initData found the extra.
     */
    private GoodsSourceBean mGoodsSourceBean;
    /**
     * Goods-type lookup table loaded from the local LitePal database; getGoodsType maps a stored
     * type value to its display label through it.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;

    /**
     * Agreement checkbox state. initUI sets it to true when the screen opens, the tv_agree click
     * toggles it, and an agree event sets it to true. Each of these also enables or disables the
     * grab button to match.
     */
    private boolean isAgree = false;

    /**
     * Route preference passed to routePlan; nothing in this class changes it.
     */
    private int currentPrefer = 1;

    /**
     * initPermission uses this code both for the runtime permission request and for the overlay
     * settings launch; onRequestPermissionsResult checks it only for the former.
     */
    private static final int AUTH_BASE_REQUEST_CODE = 1;


    /**
     * initPermission requests these permissions before navigation, and hasBasePhoneAuth checks
     * them one by one.
     */
    private static final String[] AUTH_BASE_ARR = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * Starts this screen with the bean and the source as extras. When the caller is a
     * BaseActivity, the launch waits until its location permission check calls back; any other
     * caller launches at once. Both branches build the same intent and slide animation, so a
     * change to one must be copied into the other.
     */
    public static void runActivity(final Activity activity, final GoodsSourceBean goodsSourceBean, final int dataSource) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).checkLocationPermission(new Consumer<Void>() {
                @Override
                public void accept(Void unused) {
                    Intent intent = new Intent(activity, GoodsSourceDetailActivity.class);
                    intent.putExtra(EXTRA_GOODSSOURCEDETAIL, goodsSourceBean);
                    intent.putExtra(EXTRA_SOURCE, dataSource);
                    activity.startActivity(intent);
                    // overridePendingTransition must come after startActivity to apply to this
                    // transition.
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            });
        } else {
            Intent intent = new Intent(activity, GoodsSourceDetailActivity.class);
            intent.putExtra(EXTRA_GOODSSOURCEDETAIL, goodsSourceBean);
            intent.putExtra(EXTRA_SOURCE, dataSource);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }

    }

    @Override
    protected void initView() {
        // When the connect_operator flag stored in MMKV is true, the freight total shows asterisks
        // instead of an amount, and onGrabweightChange keeps it masked on every edit.
        if (MMKVManager.get().decodeBool("connect_operator", false)) {
            tv_transportpay.setText("*** 元");
        }
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this, false);
        // The cast assumes LitePal.findAll returns an ArrayList.
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra(EXTRA_GOODSSOURCEDETAIL);
        // With no bean the method returns before it reads the source, sets the toolbar title or
        // fills the UI, so the layout keeps its default texts.
        if (mGoodsSourceBean == null) {
            return;
        }
        mDataSource = getIntent().getIntExtra(EXTRA_SOURCE, DATA_SOURCE_HALL);
        initToolBar("货源详情");
        initUI();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem obj) {
        super.onEventMainThread(obj);
        // The event type is compared as an exact string. A match puts the checkbox, the flag and
        // the button in the same checked state that agreeTransportAgreement sets.
        if ("com.galdelin.hzb.driveragree_transportagreement".equals(obj.getEventType())) {
            isAgree = true;
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_s), null, null, null);
            btn_graborder.setEnabled(true);
        }
    }


    /**
     * Fills every detail field from mGoodsSourceBean. The agreement starts checked, so the grab
     * button is enabled from the start. A remark field keeps its layout text when the bean's value
     * is empty.
     */
    private void initUI() {
        isAgree = true;
        tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_s), null, null, null);
        btn_graborder.setEnabled(true);
        mTvProjectName.setText(mGoodsSourceBean.getProjectName());
        if (!TextUtils.isEmpty(mGoodsSourceBean.getOutstripRemark())) {
            mTvProjectRiseTom.setText(mGoodsSourceBean.getOutstripRemark());
        }
        if (!TextUtils.isEmpty(mGoodsSourceBean.getLossRemark())) {
            mTvProjectLoseTom.setText(mGoodsSourceBean.getLossRemark());
        }
        if (!TextUtils.isEmpty(mGoodsSourceBean.getCustomerRemark())) {
            mTvProjectCustomTom.setText(mGoodsSourceBean.getCustomerRemark());
        }
        if (!TextUtils.isEmpty(mGoodsSourceBean.getSpecialRequest())) {
            mTvProjectRemark.setText(mGoodsSourceBean.getSpecialRequest());
        }
        // Concatenating with "" turns the car type into the string key that
        // ConfigUtil.getVehicleType expects.
        tv_requirecartype.setText(ConfigUtil.getVehicleType("" + mGoodsSourceBean.getRequireCarType()));
        tv_requirecarlength.setText(mGoodsSourceBean.getRequireCarLength() + "米");
        tv_requirelastentruckingtime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastEntruckingTime()));
        tv_requirelastarrivaltime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastArrivalTime()));

        mGoodsNoText.setText(mGoodsSourceBean.getOrderNo());
        tv_goodstype.setText(getGoodsType(mGoodsSourceBean.getGoodsType()));
        tv_goodsname.setText(mGoodsSourceBean.getGoodsName());
        tv_goodsweight.setText(mGoodsSourceBean.getGoodsWeightAndUnit());
        tv_canallocationgoodsweight.setText(mGoodsSourceBean.getCanAllocationGoodsWeightAndUnit());
        // The same connect_operator flag as in initView hides the unit price row.
        if (MMKVManager.get().decodeBool("connect_operator", false)) {
            tv_pricetaxunitdown.setVisibility(View.GONE);
        } else {
            tv_pricetaxunitdown.setVisibility(View.VISIBLE);
            tv_pricetaxunitdown.setText(mGoodsSourceBean.getPriceTaxUnitDownAndUnit());
        }
        // Three quantity layouts. With per-vehicle pricing the quantity is fixed at 1 and shown as
        // a plain label. A multi-receiver order locks the input to the full allocatable weight and
        // hides the stepper and maximum controls. Otherwise the driver edits the quantity freely
        // with the stepper and the maximum shortcut.
        if ("车".equals(mGoodsSourceBean.getValuationUnitStr())) {
            goodsWeightGroup.setVisibility(View.GONE);
            maximum.setVisibility(View.GONE);
            et_grabweight.setText("1");
            goodsWeightText.setVisibility(View.VISIBLE);
            goodsWeightText.setText("1车");
        } else {
            // For example, with two receive entries and 30 allocatable, the field shows
            // Utils.formatNumber(30) and cannot be edited, so the order is taken in full.
            if (isOneToMore()) {
                goodsWeightGroup.setVisibility(View.VISIBLE);
                et_grabweight.setText(Utils.formatNumber(mGoodsSourceBean.getCanAllocationGoodsWeight()));
                et_grabweight.setEnabled(false);
                maximum.setVisibility(View.INVISIBLE);
                add.setVisibility(View.GONE);
                minus.setVisibility(View.GONE);
                goodsWeightText.setVisibility(View.GONE);
            } else {
                goodsWeightGroup.setVisibility(View.VISIBLE);
                maximum.setVisibility(View.VISIBLE);
                goodsWeightText.setVisibility(View.GONE);
            }
        }

        // initAddressUI clears the group first, so calling it again rebuilds the rows instead of
        // adding duplicates.
        initAddressUI();
        initPlatServices();
    }

    //填充平台服务费
    private void initPlatServices() {
        // The fee text depends on two string codes. haveInsurance "0" shows 0. haveInsurance "1"
        // with bearer "1" shows 0. haveInsurance "1" with bearer "2" shows the agreement link plus
        // either a fixed cost or a rate formula. Any other combination, nulls included, leaves the
        // text and visibility as the layout has them.
        Log.d("hjf123", "sourceBean=" + mGoodsSourceBean);
        Log.d("hjf123", "haveInsurance=" + mGoodsSourceBean.getHaveInsurance() + " insuranceBearer=" + mGoodsSourceBean.getInsuranceBearer());
        if (mGoodsSourceBean.getHaveInsurance() != null && mGoodsSourceBean.getHaveInsurance().equals("0")) {
            //不需要投保
            String value = Utils.formatAmount(0.0);
            tvInsuranceCost.setText(value + "元");

        } else if (mGoodsSourceBean.getHaveInsurance() != null && mGoodsSourceBean.getHaveInsurance().equals("1")) {
            //需要投保
            if (mGoodsSourceBean.getInsuranceBearer() != null && mGoodsSourceBean.getInsuranceBearer().equals("1")) {
                //需要货主担当服务费,永远填充0元
                String value = Utils.formatAmount(0.0);
                tvInsuranceCost.setText(value + "元");
            } else if (mGoodsSourceBean.getInsuranceBearer() != null && mGoodsSourceBean.getInsuranceBearer().equals("2")) {
                //需要司机承担服务费
                Log.d("hjf123", "需要司机承担服务费,费率=" + mGoodsSourceBean.getInsuranceCostRate() + " cost=" + mGoodsSourceBean.getInsuranceCost());
                tvInsuranceCostAgreement.setVisibility(View.VISIBLE);
                // A rate of exactly 0 selects the fixed amount from getInsuranceCost; any other
                // rate shows the formula text instead of a computed amount.
                if (mGoodsSourceBean.getInsuranceCostRate() == 0) {
                    //固定服务费
                    String value = Utils.formatAmount(mGoodsSourceBean.getInsuranceCost());
                    tvInsuranceCost.setText(value + "元");
                } else {
                    //比例服务费
                    tvInsuranceCost.setTextColor(Color.parseColor("#666666"));
                    // The rate is a fraction shown as a percent by string concatenation of a
                    // double. For example, a rate of 0.02 becomes 2.0 and the text reads "2.0%",
                    // because the double keeps its ".0".
                    String str = String.format("装货重量*运价*%s,最低%s元", mGoodsSourceBean.getInsuranceCostRate() * 100 + "%", Utils.formatAmount2(mGoodsSourceBean.getInsuranceCostMin()));
                    //高亮"最低"之后到"元"之前的最低金额
                    int  start = str.indexOf("最低");
                    int  end = str.indexOf("元");
                    SpannableString spannableString = new SpannableString(str);
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#D8261C"));
                    spannableString.setSpan(foregroundColorSpan1, start + 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvInsuranceCost.setText(spannableString);
                }

            }

        }
    }

    /**
     * Counts as one-to-many only when the receive list has more than one entry; a null or
     * single-entry list is treated as a single destination.
     */
    private boolean isOneToMore() {
        return mGoodsSourceBean.getReceiveDtoList() != null && mGoodsSourceBean.getReceiveDtoList().size() > 1;
    }

    /**
     * Always adds one loading row first. If the receive list is null or empty, one unloading row
     * follows, built from the bean's top-level receiver fields. Otherwise one unloading row is
     * added per list entry.
     */
    private void initAddressUI() {
        mAddressGroup.removeAllViews();
        mAddressGroup.addView(createConsignerView());
        if (mGoodsSourceBean.getReceiveDtoList() == null || mGoodsSourceBean.getReceiveDtoList().isEmpty()) {
            mAddressGroup.addView(createReceiverView());
        } else {
            for (int i = 0; i < mGoodsSourceBean.getReceiveDtoList().size(); i++) {
                // end is true only when i equals size - 1. With three entries, only i = 2 hides
                // its connector line.
                mAddressGroup.addView(createReceiverView(mGoodsSourceBean.getReceiveDtoList().get(i), mGoodsSourceBean.getReceiveDtoList().size() - 1 == i));
            }
        }
    }


    /**
     * Builds the loading row. Its connector to the next row is always shown, because initAddressUI
     * always adds at least one unloading row after it.
     */
    private View createConsignerView() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_goods_source_address, mAddressGroup, false);

        TextView iv_loadicon = itemView.findViewById(R.id.iv_loadicon);
        iv_loadicon.setText("装");
        iv_loadicon.setBackgroundResource(R.drawable.circular_start_bg);

        View view_loading_to_unloading = itemView.findViewById(R.id.loading_to_unloading);
        view_loading_to_unloading.setVisibility(View.VISIBLE);

        TextView tv_consigner_tv = itemView.findViewById(R.id.consigner_tv);
        TextView tv_consigneraddress = itemView.findViewById(R.id.tv_consigneraddress);
        TextView tv_consigner_name = itemView.findViewById(R.id.tv_consigner_name);
        TextView tv_consigner_phone = itemView.findViewById(R.id.tv_consigner_phone);

        tv_consigner_tv.setText(mGoodsSourceBean.getConsigner());
        tv_consigneraddress.setText(mGoodsSourceBean.getConsignerAddress());
        tv_consigner_name.setText(mGoodsSourceBean.getConsignerName());
        tv_consigner_phone.setText(mGoodsSourceBean.getConsignerPhone());

        // The dial button opens the call menu with this row's phone; showPhoneDialog rejects an
        // empty number when it is tapped.
        View phoneview = itemView.findViewById(R.id.consigner_dial);
        phoneview.setOnClickListener(v ->
                showPhoneDialog(mGoodsSourceBean.getConsignerPhone()));
        return itemView;
    }

    /**
     * Single-destination unloading row built from the bean's top-level receiver fields. It is
     * always the last row, so its connector is hidden.
     */
    private View createReceiverView() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_goods_source_address, mAddressGroup, false);

        TextView iv_loadicon = itemView.findViewById(R.id.iv_loadicon);
        iv_loadicon.setText("卸");
        iv_loadicon.setBackgroundResource(R.drawable.circular_end_bg);

        View view_loading_to_unloading = itemView.findViewById(R.id.loading_to_unloading);
        view_loading_to_unloading.setVisibility(View.GONE);

        TextView tv_consigner_tv = itemView.findViewById(R.id.consigner_tv);
        TextView tv_consigneraddress = itemView.findViewById(R.id.tv_consigneraddress);
        TextView tv_consigner_name = itemView.findViewById(R.id.tv_consigner_name);
        TextView tv_consigner_phone = itemView.findViewById(R.id.tv_consigner_phone);

        tv_consigner_tv.setText(mGoodsSourceBean.getReceiver());
        tv_consigneraddress.setText(mGoodsSourceBean.getReceiverAddress());
        tv_consigner_name.setText(mGoodsSourceBean.getReceiverName());
        tv_consigner_phone.setText(mGoodsSourceBean.getReceiverPhone());

        View phoneview = itemView.findViewById(R.id.consigner_dial);
        phoneview.setOnClickListener(v ->
                showPhoneDialog(mGoodsSourceBean.getReceiverPhone()));
        return itemView;
    }

    /**
     * Unloading row for one entry of the receive list; end hides the connector on the final stop.
     */
    private View createReceiverView(WaybillAddress address, boolean end) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_goods_source_address, mAddressGroup, false);

        TextView iv_loadicon = itemView.findViewById(R.id.iv_loadicon);
        iv_loadicon.setText("卸");
        iv_loadicon.setBackgroundResource(R.drawable.circular_end_bg);

        View view_loading_to_unloading = itemView.findViewById(R.id.loading_to_unloading);
        view_loading_to_unloading.setVisibility(end ? View.GONE : View.VISIBLE);

        TextView tv_consigner_tv = itemView.findViewById(R.id.consigner_tv);
        TextView tv_consigneraddress = itemView.findViewById(R.id.tv_consigneraddress);
        TextView tv_consigner_name = itemView.findViewById(R.id.tv_consigner_name);
        TextView tv_consigner_phone = itemView.findViewById(R.id.tv_consigner_phone);

        tv_consigner_tv.setText(address.getReceiver());
        tv_consigneraddress.setText(address.getReceiverAddress());
        tv_consigner_name.setText(address.getReceiverName());
        tv_consigner_phone.setText(address.getReceiverPhone());

        View phoneview = itemView.findViewById(R.id.consigner_dial);
        phoneview.setOnClickListener(v ->
                showPhoneDialog(address.getReceiverPhone()));
        return itemView;
    }

    /**
     * 抢单
     */
    @OnClick(R.id.btn_graborder)
    @SuppressWarnings("unused")
    void grabOrder() {
        // doGrabOrder is reached only through both callbacks: the location permission check first,
        // then the driver status check inside it.
        checkLocationPermission(new Consumer<Void>() {
            @Override
            public void accept(Void unused) {
                checkDriverStatus(new Consumer<Void>() {
                    @Override
                    public void accept(Void unused) {
                        doGrabOrder();
                    }
                });
            }
        });
    }

    /**
     * Validates the input, then posts the grab request. The checks run in order: empty quantity,
     * agreement not accepted, then a 40 tonne cap. The cap applies only to ton-priced,
     * single-destination orders, because the multi-receiver quantity is locked to the allocatable
     * weight. For example, with "吨" pricing and one receiver, 45 is refused while 40 passes,
     * because the test is strictly greater than 40.
     */
    private void doGrabOrder() {
        if (et_grabweight == null) {
            return;
        }
        if (et_grabweight.getText() == null || Utils.isEmpty(et_grabweight.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入接单数量");
            // On an empty quantity the scroller moves down by its own viewport height before
            // returning.
            mScroller.scrollTo(0, mScroller.getHeight());
            return;
        }
        if (!isAgree) {
            ToastUtil.showShortToast(this, "请阅读并同意运输协议！");
            return;
        }
        if ("吨".equals(mGoodsSourceBean.getValuationUnitStr()) &&
                !isOneToMore() &&
                Utils.parseStringToDouble(et_grabweight.getText().toString()) > 40) {
            ToastUtil.showShortToast(this, "接单数量必须小于或等于40吨");
            return;
        }
        GrabOrderParams grabOrderParams = new GrabOrderParams();
        grabOrderParams.setOrderNo(mGoodsSourceBean.getOrderNo());
        grabOrderParams.setGrabGoodsWeight(et_grabweight.getText().toString());
        grabOrderParams.setDataSource(mDataSource);
        // The button stays disabled while the request is in flight, which stops a second tap from
        // posting again. Both callbacks close the dialog and re-enable the button before the
        // isFinishing check, so this state is restored even while the screen is closing.
        btn_graborder.setEnabled(false);
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService()
                .grabOrder(TAG, grabOrderParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                mProgressDialogUtil.closeProgressDialog();
                btn_graborder.setEnabled(true);
                if (isFinishing())
                    return;

                // Order on success: broadcast the grab-success event, open the success screen,
                // then close this screen with back().
                EventBus.getDefault().post(new EventBusItem("com.galdelin.hzb.drivergraborder_success"));
                GrabOrderSuccessActivity.runActivity(GoodsSourceDetailActivity.this);
                back();

            }

            @Override
            public void onFail(String errorMsg, int code) {
                mProgressDialogUtil.closeProgressDialog();
                btn_graborder.setEnabled(true);
                if (isFinishing())
                    return;

                Log.d(TAG, "errorMsg " + errorMsg + " code " + code);
                // On failure the server's message is shown as it is, and the driver can tap the
                // re-enabled button again.
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick(R.id.tv_nav)
    @SuppressWarnings("unused")
    void showMap() {
        //6.0系统添加的权限 百度地图需要提前添加
        initPermission();

        // A latitude or longitude of exactly 0 is treated as missing destination data.
        // initPermission only fires its requests and does not wait for the results, so this check
        // and the vehicle lookup run straight after it.
        if (mGoodsSourceBean.getDestLat() == 0 || mGoodsSourceBean.getDestLng() == 0) {
            ToastUtil.showShortToast(this, "目的地经纬度数据有误");
            return;
        }
        getMyCarList();

    }

    private void getMyCarList() {
        // Loads the driver's vehicles to configure the navigation car before routing. No vehicles
        // gives zeroed car info; one vehicle is used directly; several open a picker dialog, and
        // the choice made there starts routing. On failure it shows a toast and routes without
        // calling MapUtils.initCarInfo.
        MKClient.getDownloadService().getDriverVehicleInfoList(TAG).enqueue(new MKCallback<VehicleInfoListPOJO>() {
            @Override
            public void onSuccess(VehicleInfoListPOJO data) {
                if (data == null || Utils.isEmpty(data.getData())) {
                    //用户没有车辆，默认传0
                    MapUtils.initCarInfo("", 0, 0, 0, 0, "");
                    startCaluteRouteInfo(mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng());
                } else {
                    //用户有车辆时
                    ArrayList<SaveCarVerifyInfoParams> carList = data.getData();
                    Log.e("hjf123", "获取到的个人车辆信息size=" + carList.size());
                    Log.e("hjf123", "获取到的个人车辆信息no=" + carList.get(0).getVehicleNo() + " length=" + carList.get(0).getVehicleTotalLength());
                    if (carList.isEmpty()) {
                        MapUtils.initCarInfo("", 0, 0, 0, 0, "");
                        startCaluteRouteInfo(mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng());
                    } else if (carList.size() == 1) {
                        //只有1辆车时
                        SaveCarVerifyInfoParams bean = carList.get(0);
                        //初始化我的车辆信息
                        MapUtils.initCarInfo(bean.getVehicleNo(), (int) Utils.parseStringToDouble(bean.getEmission()), (int) Utils.parseStringToDouble(bean.getVehicleTotalLength())
                                , bean.getVehicleWeight(), bean.getLoadWeight(), bean.getEnergyType());
                        startCaluteRouteInfo(mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng());
                    } else {
                        //车辆有多辆的时候
                        String[] mmlist = new String[carList.size()];
                        for (int i = 0; i < carList.size(); i++) {
                            //填充要选择车辆的车牌号列表
                            mmlist[i] = carList.get(i).getVehicleNo();
                        }
                        //选择车辆的地图导航
                        showCarSelectDialog(mmlist, carList);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing())
                    return;
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, errorMsg + "为您开启默认车辆导航");
                startCaluteRouteInfo(mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //勾选或取消运输协议
    @OnClick(R.id.tv_agree)
    @SuppressWarnings("unused")
    void agreeTransportAgreement() {
        // The toggle keeps the button's enabled state in step with the flag, so grabbing is
        // blocked while the box is unchecked; doGrabOrder checks the flag again anyway.
        isAgree = !isAgree;
        if (isAgree) {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_s), null, null, null);
            btn_graborder.setEnabled(true);
        } else {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect), null, null, null);
            btn_graborder.setEnabled(false);
        }

    }

    //点击协议
    @OnClick(R.id.tv_protocol)
    @SuppressWarnings("unused")
    void showTransportAgreement() {
        // Builds the agreement parameters from the bean and the quantity currently typed; an empty
        // field goes through Utils.parseStringToDouble like any other text.
        TransportAgreementParams params = new TransportAgreementParams();
        params.setUnitPrice(mGoodsSourceBean.getPriceTaxUnitDown());
        params.setOrderNo(mGoodsSourceBean.getOrderNo());
        params.setWeight(Utils.parseStringToDouble(et_grabweight.getText().toString()));
        TransportAgreementActivity.runActivity(GoodsSourceDetailActivity.this, params);
    }


    //点击服务费图标
    @OnClick(R.id.iv_service_fee)
    void showInsuranceAgreement() {
        // Fetches the fee agreement and shows it in a dialog as plain text: Html.fromHtml renders
        // the markup, and toString keeps only the characters. The confirm listener does nothing
        // beyond the dialog's own handling.
        MKClient.getDownloadService().getPlatServiceFeeAgreement(TAG, mGoodsSourceBean.getOrderNo())
                .enqueue(new MKCallback<StringDataPOJO>() {
                    @Override
                    public void onSuccess(StringDataPOJO data) {
                        mProgressDialogUtil.closeProgressDialog();
                        if (isFinishing())
                            return;
                        BaseDialog baseDialog = new BaseDialog(GoodsSourceDetailActivity.this, "服务费及保障服务说明",
                                Html.fromHtml(data.getData()).toString(), new BaseDialog.OnSureClickedLisener() {
                            @Override
                            public void onSureClick() {
                            }
                        });
                        baseDialog.show();
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        mProgressDialogUtil.closeProgressDialog();
                        // The failure path handles the dialog, the button and the toast the same
                        // way the grab request's onFail does.
                        btn_graborder.setEnabled(true);
                        if (isFinishing())
                            return;

                        Log.d(TAG, "errorMsg " + errorMsg + " code " + code);
                        ToastUtil.showShortToast(GoodsSourceDetailActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Recomputes the freight total as quantity × tax-included unit price on each edit. For
     * example, 12.5 × 80 = 1000, formatted by Utils.formatAmount and followed by 元. An emptied
     * field leaves the previous total on screen. While connect_operator is set, the total stays
     * masked.
     */
    @OnTextChanged(value = R.id.et_grabweight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    @SuppressWarnings("unused")
    void onGrabweightChange(CharSequence text) {
        if (MMKVManager.get().decodeBool("connect_operator", false)) {
            tv_transportpay.setText("*** 元");
        } else {
            //填充的同时，以所填充吨数重新给总运输服务费赋值
            if (!Utils.isEmpty(et_grabweight.getText().toString())) {
                String format = Utils.formatAmount(Utils.parseStringToFloat(et_grabweight.getText().toString()) * mGoodsSourceBean.getPriceTaxUnitDown());
                tv_transportpay.setText(format + "元");
            }
        }
    }

    /**
     * Steps the quantity up by one but never past the allocatable weight. With 10.5 available and
     * 10 entered, min(11, 10.5) gives 10.5. At or above the limit it switches the icon and shows a
     * toast instead. Multi-receiver orders return at once because their quantity is locked.
     */
    @OnClick(R.id.add)
    @SuppressWarnings("unused")
    void add() {
        if (isOneToMore())
            return;
        //司机输入的接单数量
        double weight = Utils.parseStringToFloat(et_grabweight.getText().toString());
        // 可接数量
        double totalWeight = mGoodsSourceBean.getCanAllocationGoodsWeight();
        if (weight < totalWeight) {
            //如果当前数值小于大总值，就加+1
            weight = Math.min(weight + 1, totalWeight);
            // String.valueOf on a double always writes a decimal part, so 4 becomes "4.0"; this
            // set also fires onGrabweightChange.
            et_grabweight.setText(String.valueOf(weight));
            add.setImageResource(R.mipmap.add_max);
        } else {
            //达到极限值
            add.setImageResource(R.mipmap.add_min);
            ToastUtil.showShortToast(this, "不能超过剩余可接数量！");
        }
    }

    @OnClick(R.id.minus)
    @SuppressWarnings("unused")
    void minus() {
        if (isOneToMore())
            return;
        // An empty field makes the button do nothing; it does not fall back to zero.
        String s = et_grabweight.getText().toString();
        if (Utils.isEmpty(s))
            return;
        double weight = Utils.parseStringToFloat(s);
        // Only values above 1 drop by one. 3 becomes "2.0" and 1.5 becomes 0.5; a value of 1 or
        // less is refused with a toast and the icon change.
        if (weight > 1) {
            weight--;
            et_grabweight.setText(String.valueOf(weight));
            minus.setImageResource(R.mipmap.cut_min);
        } else {
            ToastUtil.showShortToast(this, "不能再减了！");
            minus.setImageResource(R.mipmap.cut_max);
        }
    }

    @OnClick(R.id.maximum)
    @SuppressWarnings("unused")
    void maximum() {
        // Writes the full allocatable weight through String.valueOf, so 30 shows as "30.0". It has
        // no multi-receiver guard; in that mode initUI makes the button invisible, and in
        // per-vehicle mode it hides it.
        et_grabweight.setText(String.valueOf(mGoodsSourceBean.getCanAllocationGoodsWeight()));
    }

    /**
     * Linear scan that returns the label of the first entry whose value matches. It returns ""
     * when the table is empty or nothing matches. equals is called on the stored value, so a null
     * argument simply finds no match.
     */
    private String getGoodsType(String value) {
        if (Utils.isEmpty(mGoodsTypeBeans))
            return "";

        for (GoodsTypeBean goodsTypeBean : mGoodsTypeBeans) {
            if (goodsTypeBean.getValue().equals(value)) {
                return goodsTypeBean.getLabel();
            }
        }
        return "";
    }

    void showPhoneDialog(final String phoneNumber) {
        // The top button is only a caption with no listener. The middle button shows the number
        // and dials it through startCallPhone, but only if it is not empty.
        DialBottomMenu bottomMenu = new DialBottomMenu(this);
        bottomMenu.setButtonAbove("拨打联系人", null);
        bottomMenu.setButtonMiddle(phoneNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "电话号为空！");
                    return;
                }
                startCallPhone(phoneNumber);
            }
        });
        bottomMenu.show();
    }


    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity for this screen; the @BindView ids above must exist
        // in it.
        return R.layout.activity_goodssourcedetail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen runs without a presenter and gives its base class null.
        return null;
    }

    //6.0以后需要动态申请导航所需权限及悬浮窗权限
    private void initPermission() {
        // Both checks run only on API 23 and above. Runtime permissions are requested when any
        // entry of AUTH_BASE_ARR is missing, and the overlay settings page opens when drawing over
        // other apps is not allowed; both can fire in the same call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasBasePhoneAuth()) {
            requestPermissions(AUTH_BASE_ARR, AUTH_BASE_REQUEST_CODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, AUTH_BASE_REQUEST_CODE);
        }
    }

    /**
     * Returns true only if every permission in AUTH_BASE_ARR is granted, and returns false at the
     * first one that is missing.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : AUTH_BASE_ARR) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any denied entry shows a toast and stops the loop. Nothing else reacts to the result, so
        // navigation is not retried from here.
        if (requestCode == AUTH_BASE_REQUEST_CODE) {
            Log.e("hjf123", "进入到onRequestPermissionsResult 回调函数中");
            for (int granted : grantResults) {
                if (granted != PackageManager.PERMISSION_GRANTED) {
                    // 授权失败
                    Toast.makeText(this, "缺少导航基本的权限!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    /**
     * 开启算路导航
     */
    private void startCaluteRouteInfo(double destLat, double destLng) {
        // The start point is the last location cached in MMKV under BMAP_LOCATION, not a fresh
        // fix; without a cached location no route is requested.
        BDLocation bdLocation = MMKVManager.get().decodeParcelable(MMKVManager.BMAP_LOCATION, BDLocation.class);
        if (bdLocation == null) {
            ToastUtil.showShortToast(this, "暂未获取到当前位置");
            return;
        }
        // The node list is built with the start first and the destination second.
        List<BNRoutePlanNode> list = new ArrayList<>();
        BNRoutePlanNode s_s = new BNRoutePlanNode.Builder()
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        list.add(s_s);

        Log.d("hjf123", "start_1=" + bdLocation.getLatitude() + " start_long=" + bdLocation.getLongitude() + " end_lng=" + destLat + " end_lat=" + destLng);
        BNRoutePlanNode s_e = new BNRoutePlanNode.Builder()
                .latitude(destLat)
                .longitude(destLng).build();
        list.add(s_e);
        // A running cruise session is stopped before a new route is planned.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("calc_route_vehicle_type", 3);
        // Plan progress is reported to handler as messages. The route-link listener is registered
        // after the plan call and only logs the size of each update.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list, currentPrefer, bundle, handler);
        BaiduNaviManagerFactory.getRoutePlanManager().setRouteLinkDataListener(new IBNRoutePlanManager.RouteLinkDataListener() {
            @Override
            public void onDataChange(ArrayList<Bundle> arrayList) {
                Log.i("onRouteLinkDataChange", "size:" + arrayList.size());
            }

        });
    }

    //多车时选择车辆进行导航
    public void showCarSelectDialog(final String[] mmlist, final ArrayList<SaveCarVerifyInfoParams> carList) {
        // The dialog lists the plate numbers. The tapped index picks the entry at the same
        // position in carList, which becomes the navigation car, and route planning starts right
        // after.
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(this);
        listDialog.setTitle("请选择哪一辆车导航");


        listDialog.setItems(mmlist, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Toast.makeText(getApplicationContext(),
                        "你选择了: " + mmlist[which],
                        Toast.LENGTH_SHORT).show();
                //获取我的车辆信息
                SaveCarVerifyInfoParams carVerifyInfo = carList.get(which);
                //初始化我的车辆信息
                MapUtils.initCarInfo(carVerifyInfo.getVehicleNo(), (int) Utils.parseStringToDouble(carVerifyInfo.getEmission()), (int) Utils.parseStringToDouble(carVerifyInfo.getVehicleTotalLength())
                        , carVerifyInfo.getVehicleWeight(), carVerifyInfo.getLoadWeight(), carVerifyInfo.getEnergyType());
                //开始算路
                startCaluteRouteInfo(mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng());
            }
        });
        listDialog.create().show();
    }

    // 算路过程的回调消息
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    //算路成功
                    Toast.makeText(GoodsSourceDetailActivity.this, "算路成功", Toast.LENGTH_SHORT).show();
                    break;
                case 8000:
                    Toast.makeText(getApplicationContext(), "算路成功准备进入导航", Toast.LENGTH_SHORT).show();
                    //准备进入导航的路线规划页面
                    startActivity(new Intent(GoodsSourceDetailActivity.this, DemoGuideActivity.class));
                    break;
                case 1000:
                    Toast.makeText(GoodsSourceDetailActivity.this, "算路开始", Toast.LENGTH_SHORT).show();
                    break;
                case 1003:
                    Toast.makeText(GoodsSourceDetailActivity.this, "算路失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };


}
