/*
 * Shows one waybill handed over by runActivity and offers the driver's actions on it. initData
 * reads the bean from the intent. initButton and setDetailInfo then fill the status-dependent
 * buttons and text. initAddressUI builds a loading row plus unloading rows, and for in-transit or
 * delivered waybills queryWaybillPoundInfo fills mItems with pound-slip rows. A stop's map button
 * runs initPermission, then getMyCarList, then startCaluteRouteInfo; this loads a vehicle profile
 * into MapUtils before asking the navigation SDK for a route, whose progress comes back through
 * handler. mWaybillStatus is copied from the bean once and decides the buttons, the pound rows and
 * the pound type sent with weight changes.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu;
import com.galdelin.hzb.driver.common.dialog.NavigationBottomMenu;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.MapUtils;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.home.bean.VehicleInfoListPOJO;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.nav.ui.DemoGuideActivity;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.UpdateTruckNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddress;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailItem;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.dialog.InputBoundWeightDialog;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Implements OnItemClickListener so onItemClick can handle the truck-number edit and photo taps,
 * resolving photo rows through mItems by adapter position.
 */
public class WaybillDetailActivity extends BaseToolbarActivity implements OnItemClickListener {
    @BindView(R.id.way_bill_no)
    TextView wayBillNo;
    @BindView(R.id.way_bill_status)
    TextView wayBillStatus;
    @BindView(R.id.tv_goods_type)
    TextView goodsType;
    @BindView(R.id.tv_goods_name)
    TextView goodsName;
    @BindView(R.id.tv_goods_weight)
    TextView goodsWeight;
    @BindView(R.id.tv_requirecartype)
    TextView requireCarType;
    @BindView(R.id.tv_requirecarlength)
    TextView requireCarLength;
    @BindView(R.id.special_requirements)
    TextView specialRequirements;
    @BindView(R.id.driver_name)
    TextView driver_name;
    @BindView(R.id.tv_license_plate)
    TextView truckNo;
    /**
     * Primary action button: initButton sets its text and visibility from the status, and action1
     * picks the screen to open from the same status codes, so the two switches must stay in step.
     */
    @BindView(R.id.btn_1)
    TextView mBtn1Tv;
    @BindView(R.id.btn_2)
    TextView mBtn2Tv;
    @BindView(R.id.btn_3)
    TextView mBtn3Tv;
    @BindView(R.id.tv_order_receiving_time)
    TextView orderReceivingTime;
    @BindView(R.id.total_freight)
    TextView transportPay;
    @BindView(R.id.address_group)
    LinearLayout mAddressGroup;
    @BindView(R.id.tv_change)
    TextView tvChange;

    /**
     * Freight row visibility is set in two places: initView uses the stored driver type and
     * initData uses the waybill's operate id. Whichever runs later decides what is shown.
     */
    @BindView(R.id.freight_rate_ll)
    LinearLayout freight_rate_ll;

    //付款信息
    @BindView(R.id.tv_paystatus)
    TextView tvPayStatus;
    @BindView(R.id.tv_paydetail)
    TextView tvPayDetail;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    /**
     * Hint that initButton shows only for status 500 (labelled 待进厂 in setDetailInfo); status 800
     * hides it explicitly.
     */
    @BindView(R.id.tv_tip)
    TextView mTipTv;

    /**
     * Waybill read from the "waybilldetail" extra. When the extra is missing it stays null and
     * initData stops before any view is filled. changeBoundWeight later updates its goods weight
     * in place.
     */
    private WaybillBean mWaybillBean;
    /**
     * Copied from the bean once in initData and not refreshed after reports. It drives initButton,
     * action1, the pound type in changeBoundWeight and which pound rows are kept.
     */
    private int mWaybillStatus;
    private MultiTypeAdapter mAdapter;
    /**
     * Holds mixed entries. Integer colors act as separator rows and WaybillDetailItem entries are
     * content rows, and onItemClick indexes into this list by adapter position. Pound rows are
     * replaced on each successful query that returns entries.
     */
    private final ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Goods type dictionary loaded from the local LitePal store; getGoodsType searches it to turn
     * a stored value into a label.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;

    /**
     * Photo sets for the load slip, unload slip and sign-off sheet. queryWaybillPoundInfo assigns
     * them and onItemClick hands them to PhotoPreviewActivity; each stays null until a query
     * returns an entry of its type.
     */
    private PhotoItemBean mLoadPhoto;
    private PhotoItemBean mUnloadPhoto;
    private PhotoItemBean mSignPhoto;

    /**
     * Passes the bean as a Serializable extra under the same "waybilldetail" key that initData
     * reads back, then plays a slide-in transition.
     */
    public static void runActivity(Activity activity, WaybillBean waybillBean) {
        Intent intent = new Intent(activity, WaybillDetailActivity.class);
        intent.putExtra("waybilldetail", waybillBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybilldetail;
    }

    @Override
    protected void initView() {
        // The driver type is read from MMKV. A value matching neither constant leaves the layout's
        // default visibility untouched.
        if(MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1){
            freight_rate_ll.setVisibility(View.VISIBLE);
        }
        if(MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2){
            freight_rate_ll.setVisibility(View.GONE);
        }

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // With an empty local table, getGoodsType falls back to its default label for every
        // waybill.
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybilldetail");
        // Without a waybill nothing is filled and no request is made, so the screen keeps its
        // layout defaults.
        if (mWaybillBean == null) return;
        mWaybillStatus = mWaybillBean.getWaybillStatus();
        initToolBar("");
        initButton();
        setDetailInfo();
        // Pound slips are only fetched for statuses 600 and 700, the same states in which
        // setDetailInfo shows the weight-change link.
        if (mWaybillStatus == 600 || mWaybillStatus == 700){
            queryWaybillPoundInfo();
        }
        // Both branches set the visibility, so a non-empty operate id always hides the freight row
        // here and an empty one always shows it, whatever initView chose.
        if (StringUtils.isNotEmpty(mWaybillBean.getOperateId())) {
            freight_rate_ll.setVisibility(View.GONE);
        } else {
            freight_rate_ll.setVisibility(View.VISIBLE);
        }
        initAddressUI();

    }

    private void initAddressUI() {
        // Clearing first keeps the rows from doubling when initData runs again, which handler does
        // after a successful route calculation.
        mAddressGroup.removeAllViews();
        mAddressGroup.addView(createConsignerView());
        // With a stop list, one unloading row is built per stop and only the last hides its
        // connector. For three stops, rows 0 and 1 show the connector and row 2 hides it.
        if (mWaybillBean.getReceiveDtoList() != null && !mWaybillBean.getReceiveDtoList().isEmpty()) {
            for (int i = 0; i < mWaybillBean.getReceiveDtoList().size(); i++) {
                mAddressGroup.addView(createReceiverView(mWaybillBean.getReceiveDtoList().get(i), (i == mWaybillBean.getReceiveDtoList().size() - 1)));
            }
        } else {
            // Without a stop list, one unloading row is built from the waybill's own receiver
            // fields.
            mAddressGroup.addView(createReceiverView());
        }
    }

    private View createConsignerView() {
        // Inflated with attachToRoot false so the caller decides where the view goes;
        // initAddressUI always adds it first.
        View view = LayoutInflater.from(this).inflate(R.layout.item_waybill_address, mAddressGroup, false);
        TextView iconTv = view.findViewById(R.id.iv_loadicon);
        iconTv.setText("装");
        iconTv.setBackgroundResource(R.drawable.circular_start_bg);
        View loadUnloadView = view.findViewById(R.id.loading_to_unloading);
        // The loading row always shows the connector, because at least one unloading row is always
        // added after it.
        loadUnloadView.setVisibility(View.VISIBLE);
        TextView tvConsigner = view.findViewById(R.id.consigner_tv);
        TextView tvConsignerAddress = view.findViewById(R.id.tv_consigneraddress);
        TextView tvConsignerName = view.findViewById(R.id.tv_consigner_name);
        TextView tvConsignerPhone = view.findViewById(R.id.tv_consigner_phone);
        tvConsigner.setText(mWaybillBean.getConsigner());
        tvConsignerAddress.setText(mWaybillBean.getConsignerAddress());
        tvConsignerName.setText(mWaybillBean.getConsignerName());
        tvConsignerPhone.setText(mWaybillBean.getConsignerPhone());
        view.findViewById(R.id.consigner_dial).setOnClickListener(v -> showPhoneDialog(mWaybillBean.getConsignerPhone()));
        // Map taps navigate to the origin coordinates by way of the permission check and vehicle
        // selection.
        view.findViewById(R.id.showmap_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermission(mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng());
            }
        });
        return view;
    }

    private View createReceiverView() {
        // Fallback unloading row built from the waybill-level receiver fields and destination
        // coordinates, with the connector hidden because it is the only unloading row.
        View view = LayoutInflater.from(this).inflate(R.layout.item_waybill_address, mAddressGroup, false);
        TextView iconTv = view.findViewById(R.id.iv_loadicon);
        iconTv.setText("卸");
        iconTv.setBackgroundResource(R.drawable.circular_end_bg);
        View loadUnloadView = view.findViewById(R.id.loading_to_unloading);
        loadUnloadView.setVisibility(View.GONE);
        TextView tvConsigner = view.findViewById(R.id.consigner_tv);
        TextView tvConsignerAddress = view.findViewById(R.id.tv_consigneraddress);
        TextView tvConsignerName = view.findViewById(R.id.tv_consigner_name);
        TextView tvConsignerPhone = view.findViewById(R.id.tv_consigner_phone);
        tvConsigner.setText(mWaybillBean.getReceiver());
        tvConsignerAddress.setText(mWaybillBean.getReceiverAddress());
        tvConsignerName.setText(mWaybillBean.getReceiverName());
        tvConsignerPhone.setText(mWaybillBean.getReceiverPhone());
        view.findViewById(R.id.consigner_dial).setOnClickListener(v -> showPhoneDialog(mWaybillBean.getReceiverPhone()));
        view.findViewById(R.id.showmap_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermission(mWaybillBean.getDestLat(), mWaybillBean.getDestLng());
            }
        });
        return view;
    }

    private View createReceiverView(WaybillAddress data, boolean isLast) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_waybill_address, mAddressGroup, false);
        TextView iconTv = view.findViewById(R.id.iv_loadicon);
        iconTv.setText("卸");
        iconTv.setBackgroundResource(R.drawable.circular_end_bg);
        View loadUnloadView = view.findViewById(R.id.loading_to_unloading);
        // Hides the connector only below the final stop, so the chain of rows ends there.
        loadUnloadView.setVisibility(isLast ? View.GONE : View.VISIBLE);
        TextView tvConsigner = view.findViewById(R.id.consigner_tv);
        TextView tvConsignerAddress = view.findViewById(R.id.tv_consigneraddress);
        TextView tvConsignerName = view.findViewById(R.id.tv_consigner_name);
        TextView tvConsignerPhone = view.findViewById(R.id.tv_consigner_phone);
        tvConsigner.setText(data.getReceiver());
        tvConsignerAddress.setText(data.getReceiverAddress());
        tvConsignerName.setText(data.getReceiverName());
        tvConsignerPhone.setText(data.getReceiverPhone());
        // Dialing and the map button use this stop's own phone number and location.
        view.findViewById(R.id.consigner_dial).setOnClickListener(v -> showPhoneDialog(data.getReceiverPhone()));
        view.findViewById(R.id.showmap_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermission(data.getDestLat(), data.getDestLng());
            }
        });
        return view;
    }

    @OnClick(R.id.btn_1)
    void action1() {
        // Status 600 opens the arrival (unloading) report and 550 opens the start-off report. Any
        // other status does nothing on tap.
        if (mWaybillStatus == 600) {
            //卸货上报
            ArrivedReportActivity.runActivity(this, mWaybillBean);
        }
        if (mWaybillStatus == 550) {
            //发车上报
            StartoffReportActivity.runActivity(this, mWaybillBean);
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        // Closes this screen when any of the three listed event types arrives. mWaybillStatus is
        // read only once, so staying open after a report would keep showing the old state and
        // buttons.
        String eventType = event.getEventType();
        if(eventType.equals("com.galdelin.hzb.driverysd_WAYBILL")||eventType.equals("com.galdelin.hzb.driverysz_WAYBILL")||eventType.equals("com.galdelin.hzb.driverstartoff_report_success")) {
            finish();
        }
    }

    @OnClick(R.id.btn_2)
    void action2() {
        // Exception and complaint reports need only the waybill number, not the whole bean.
        ExceptionReportActivity.runActivity(this, mWaybillBean.getWaybillNo());
    }


    @OnClick(R.id.btn_3)
    void action3() {
        ComplaintReportActivity.runActivity(this, mWaybillBean.getWaybillNo());
    }

    @OnClick(R.id.tv_change)
    void showBoundWeightDialog() {
        // The dialog hands the entered text straight to changeBoundWeight when confirmed.
        new InputBoundWeightDialog(this,
                "更改磅单值",
                "请输入新的磅单值",
                new InputBoundWeightDialog.OnSureClickedLisener() {
                    @Override
                    public void onSureClick(String weight) {
                        changeBoundWeight(weight);
                    }
                }, true).show();

    }

    private void changeBoundWeight(String weight) {
        // A fresh bean carries only the waybill number, pound type and new weight to the server,
        // not the full waybill.
        WaybillBean bean = new WaybillBean();
        bean.setWaybillNo(mWaybillBean.getWaybillNo());
        // The link is visible only in statuses 600 and 700. So 600 sends type "1" and 700 sends
        // type "2"; for example, a delivered waybill changes the second slip.
        bean.setPoundType(mWaybillStatus == 600 ? "1" : "2");
        // The text must parse as a double; parseDouble throws here, before any request is sent, if
        // it does not.
        bean.setShippingWeight(Double.parseDouble(weight));
        MKClient.getDownloadService().changePoundWeight(TAG, bean).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                ToastUtil.showLongToast(WaybillDetailActivity.this, data.getMsg());
                // The local bean and the weight text are updated only after the server accepts the
                // change. The event then carries the updated bean to any subscriber that lists
                // waybills.
                mWaybillBean.setGoodsWeight(Double.parseDouble(weight));
                goodsWeight.setText(mWaybillBean.getGoodsWeightAndUnit());
                //通知更新数据
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverchange_pound_weight", mWaybillBean));
            }

            @Override
            public void onFail(String message, int code) {
                ToastUtil.showShortToast(WaybillDetailActivity.this, message);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "WaybillListFragment billNullify onComplete");
            }
        });
    }

    private void initButton() {
        // The hint is decided before the switch; case 800 then hides it again, which has no
        // visible effect since 800 is not 500.
        mTipTv.setVisibility(mWaybillStatus == 500 ? View.VISIBLE : View.GONE);

        // Statuses 500, 700 and 1 hide only the primary button. 800 also hides the exception
        // button. 600 relabels the primary button, and 550 shows only the primary button. Unlisted
        // statuses keep the layout's default buttons.
        switch (mWaybillStatus) {
            case 500://待进厂
            case 700://已送达
            case 1://已作废
                mBtn1Tv.setVisibility(View.GONE);
                break;
            case 800://已签收
                mBtn1Tv.setVisibility(View.GONE);
                mBtn2Tv.setVisibility(View.GONE);
                mTipTv.setVisibility(View.GONE);
                break;
            case 600://运输中
                mBtn1Tv.setText(getString(R.string.arrived_report));
                break;
            case 550://待发车--发车上报
                mBtn1Tv.setVisibility(View.VISIBLE);
                mBtn2Tv.setVisibility(View.GONE);
                mBtn3Tv.setVisibility(View.GONE);
                mBtn1Tv.setText(getString(R.string.startoff_report));
                break;

        }
    }

    private void setDetailInfo() {
        // Maps the numeric status to its Chinese label; an unknown status leaves the layout's
        // text.
        switch (mWaybillBean.getWaybillStatus()) {  // 运单状态
            case 1:
                wayBillStatus.setText("已作废");
                break;
            case 500:
                wayBillStatus.setText("待进厂");
                break;
            case 550:
                wayBillStatus.setText("待发车");
                break;
            case 600:
                wayBillStatus.setText("运输中");
                break;
            case 700:
                wayBillStatus.setText("已送达");
                break;
            case 800:
                wayBillStatus.setText("已签收");
                break;
            default:
                break;
        }

        wayBillNo.setText(mWaybillBean.getWaybillNo());
        goodsType.setText(getGoodsType(mWaybillBean.getGoodsType()));
        goodsName.setText(mWaybillBean.getGoodsName());
        goodsWeight.setText(mWaybillBean.getGoodsWeightAndUnit());
        // The weight-change link appears only in the two statuses whose pound type
        // changeBoundWeight knows how to send.
        tvChange.setVisibility((mWaybillBean.getWaybillStatus() == 600 ||
                mWaybillBean.getWaybillStatus() == 700) ? View.VISIBLE : View.GONE);
        // The required car type is converted to a String for the ConfigUtil lookup.
        requireCarType.setText(ConfigUtil.getVehicleType(String.valueOf(mWaybillBean.getRequireCarType())));

        requireCarLength.setText(mWaybillBean.getRequireCarLength());

        specialRequirements.setText(mWaybillBean.getSpecialRequest());

        driver_name.setText(mWaybillBean.getDriverName());

        truckNo.setText(mWaybillBean.getTruckNo());
        orderReceivingTime.setText(TimeUtils.formatTime_yyyyMMddHHmmss(Long.valueOf(mWaybillBean.getCreateTime())));

        transportPay.setText(Utils.formatAmount(mWaybillBean.getTransportPay()));

        tvPayStatus.setText(mWaybillBean.getDriverPayStatus());
        tvPayDetail.setText(mWaybillBean.getDriverPayInfo());
        tvPayTime.setText(mWaybillBean.getDriverPayTime());


    }

    void showConsignerMap() {
        // Map chooser for the loading point. The first button is a title with no action, and the
        // other two open external navigation to the origin.
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero on either axis counts as missing coordinates and shows an error toast
                // instead of navigating.
                if (mWaybillBean.getOriginLat() != 0 && mWaybillBean.getOriginLng() != 0)
                    MapUtils.openBaiDuNavi(WaybillDetailActivity.this, null, null,
                            null, mWaybillBean.getOriginLat(),
                            mWaybillBean.getOriginLng(),
                            mWaybillBean.getConsignerAddress());
                else
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");

            }
        });
        menu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWaybillBean.getOriginLat() != 0 && mWaybillBean.getOriginLng() != 0)
                    MapUtils.openGaoDeNavi(WaybillDetailActivity.this, null, null,
                            null, mWaybillBean.getOriginLat(),
                            mWaybillBean.getOriginLng(),
                            mWaybillBean.getConsignerAddress());
                else
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");

            }
        });
        menu.show();
    }

    void showReceiverMap(double destLng, double destLat, String address) {
        // The longitude comes first in this parameter list but is passed second to MapUtils, which
        // takes latitude before longitude.
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "getOriginLat " + mWaybillBean.getOriginLat());
                // Only strictly positive values pass; a zero or negative coordinate on either axis
                // shows the error toast.
                if (destLng > 0 && destLat > 0) {
                    MapUtils.openBaiDuNavi(WaybillDetailActivity.this, null, null,
                            null, destLat,
                            destLng,
                            address);
                } else
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");

            }
        });
        menu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (destLng > 0 && destLat > 0) {
                    MapUtils.openGaoDeNavi(WaybillDetailActivity.this, null, null,
                            null, destLat,
                            destLng,
                            address);
                } else
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");

            }
        });
        menu.show();
    }

    void showPhoneDialog(String phoneNumber) {
        // The top entry is a caption without a listener, and the middle entry shows the number and
        // dials it.
        DialBottomMenu menu = new DialBottomMenu(this);
        menu.setButtonAbove("拨打联系人", null);
        menu.setButtonMiddle(phoneNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty number shows a toast instead of starting a call.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "电话号为空！");
                } else {
                    startCallPhone(phoneNumber);
                }
            }
        });
        menu.show();
    }

    private void queryWaybillPoundInfo() {
        // The empty second argument is sent as is with the waybill number.
        WaybillBean bean = mWaybillBean;
        MKClient.getDownloadService().queryWaybillPoundInfo(TAG, bean.getWaybillNo(), "").enqueue(new MKCallback<WaybillPoundInfoPOJO>() {

            @Override
            public void onSuccess(WaybillPoundInfoPOJO data) {
                // The response can arrive after the activity starts finishing, and then it is
                // dropped.
                if (isFinishing()) return;
                if (data == null || data.getData() == null) return;
                ArrayList<WaybillPoundInfoBean> list = data.getData().getList();
                // An empty or missing list leaves mItems and the photo fields as they were.
                if (Utils.isEmpty(list)) {
                    return;
                }
                // mItems is cleared before rebuilding so repeated queries do not stack rows.
                mItems.clear();
                for (WaybillPoundInfoBean bean : list) {
                    //装磅单
                    if(bean.getType() == 1){
                        // Load-slip rows are kept only for statuses 600 and 700; since the query
                        // runs only in those states, this filter always passes here.
                        if ((!(mWaybillStatus == 600 ||
                                mWaybillStatus == 700)))
                            continue;
                        // Each load-slip block is a gray separator, the actual load time, the
                        // weight line, the photo row and a white separator. Integers in mItems are
                        // separator colors, not data.
                        mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.gray_f4f4f4));
                        mItems.add(new WaybillDetailItem(getString(R.string.actual_loadgoods_time), TimeUtils.formatOrderTime(mWaybillBean.getShipRealTime())));
                        // The weight line fills the weight_info format with tare, gross and
                        // shipping weight, in that order.
                        mItems.add(new WaybillDetailItem(getString(R.string.loadgoods_weight), String.format(getString(R.string.weight_info), bean.getTareWeight(), bean.getGrossLoadingWeight(), bean.getShippingWeight())));
                        mItems.add(new WaybillDetailItem(getString(R.string.loadgoods_poundinfo), bean.getUrls(), true));
                        // With several entries of one type, the last one's photos win in the
                        // field, while every entry still adds rows.
                        mLoadPhoto = new PhotoItemBean(bean.getUrls());
                        mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.all_white));
                    }
                    //卸磅单
                    else if(bean.getType() == 2){
                        // Unload-slip rows need status 700. For example, a 600 waybill returning
                        // types 1 and 2 gets only the five load-slip entries. This block adds no
                        // trailing white separator.
                        if (!(mWaybillStatus == 700))
                            continue;
                        mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.gray_f4f4f4));
                        mItems.add(new WaybillDetailItem(getString(R.string.actual_unload_time), TimeUtils.formatOrderTime(mWaybillBean.getUnloadingRealTime())));
                        mItems.add(new WaybillDetailItem(getString(R.string.unload_weight), String.format(getString(R.string.weight_info), bean.getTareWeight(), bean.getGrossLoadingWeight(), bean.getShippingWeight())));
                        mItems.add(new WaybillDetailItem(getString(R.string.unload_poundinfo), bean.getUrls(), true));
                        mUnloadPhoto = new PhotoItemBean(bean.getUrls());
                    }
                    //签收单
                    else if(bean.getType() == 6){
                        // Sign-off rows also need 700 and start without a gray separator. Types
                        // other than 1, 2 and 6 are ignored.
                        if (!(mWaybillStatus == 700))
                            continue;
                        mItems.add(new WaybillDetailItem(getString(R.string.singfor_photo), bean.getUrls(), true));
                        mSignPhoto = new PhotoItemBean(bean.getUrls());
                        mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.all_white));
                    }
                }
            }

            @Override
            public void onFail(String message, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onItemClick(View view, int position) {
        // The truck-number link opens the edit dialog; the photo icon opens the preview chosen by
        // the row's title.
        if (view.getId() == R.id.tv_updatecarno) {
            showUpdateTrucknoDialog();
        } else if (view.getId() == R.id.iv_photo) {
            // The cast assumes the position points at a content row; a separator position would
            // hold an Integer and throw ClassCastException.
            final WaybillDetailItem item = (WaybillDetailItem) mItems.get(position);
            // Titles are compared with the same string resources queryWaybillPoundInfo used when
            // building the rows, which is how a row is tied to its photo field.
            if (item.getTitle().equals(getString(R.string.loadgoods_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mLoadPhoto);
            } else if (item.getTitle().equals(getString(R.string.unload_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mUnloadPhoto);
            } else if (item.getTitle().equals(getString(R.string.singfor_photo))) {
                PhotoPreviewActivity.runActivity(this, mSignPhoto);
            }
        }
    }

    private void showUpdateTrucknoDialog() {
        // Custom dialog from dialog_update_truck_no, with cancel and confirm wired by hand instead
        // of builder buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_truck_no, null);
        builder.setView(view);
        EditText updateCarnoEt = (EditText) view.findViewById(R.id.et_update_truck_no);
        TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        TextView okTv = (TextView) view.findViewById(R.id.tv_ok);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and leaves the dialog open for another try.
                if (Utils.isEmpty(updateCarnoEt.getText().toString())) {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "请输入车牌号");
                    return;
                }
                // The plate is upper-cased before sending, and the dialog closes without waiting
                // for the server's answer.
                updateTruckno(updateCarnoEt.getText().toString().toUpperCase());
                alertDialog.dismiss();
            }
        });
    }

    private void updateTruckno(String truckno) {
        // Sends the new plate with the waybill number. Only failure is reported, as a toast that
        // is skipped while finishing; success changes nothing on screen.
        UpdateTruckNoParams params = new UpdateTruckNoParams();
        params.setTruckNo(truckno);
        params.setWaybillNo(mWaybillBean.getWaybillNo());
        MKClient.getDownloadService().updateWaybillTruckNo(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {

            }

            @Override
            public void onFail(String message, int errorCode) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(WaybillDetailActivity.this, message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private String getGoodsType(String value) {
        // Returns the label of the first dictionary entry whose value equals the argument, and
        // "其他" when the dictionary is empty or nothing matches. A null argument never matches, so
        // it also gets "其他".
        String typeStr = "其他";
        if (Utils.isEmpty(mGoodsTypeBeans)) return typeStr;
        for (GoodsTypeBean bean : mGoodsTypeBeans) {
            if (bean.getValue().equals(value)) {
                typeStr = bean.getLabel();
                break;
            }
        }
        return typeStr;
    }

    /*********************路径规划 ***************/
    private int currentPrefer = 1;

    /**
     * Receives route-planning progress, since routePlan is given this handler. It is bound to the
     * main looper, so toasts and starting an activity are done on the UI thread. Each code is
     * identified by its toast: 1000 start, 1002 success, 1003 failure, 8000 ready to navigate.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    Toast.makeText(WaybillDetailActivity.this, "算路成功", Toast.LENGTH_SHORT).show();
                    // On success the whole screen is filled again from the intent; initAddressUI
                    // clears its rows first, and the pound query is sent again for statuses 600
                    // and 700.
                    initData();
                    break;
                case 1003:
                    Toast.makeText(WaybillDetailActivity.this, "算路失败", Toast.LENGTH_SHORT).show();
                    break;
                case 1000:
                    Toast.makeText(WaybillDetailActivity.this, "算路开始", Toast.LENGTH_SHORT).show();
                    break;
                case 8000:
                    Toast.makeText(getApplicationContext(), "算路成功准备进入导航", Toast.LENGTH_SHORT).show();
                    // The guide screen takes no extras and relies on the route the SDK has just
                    // planned.
                    startActivity(new Intent(WaybillDetailActivity.this, DemoGuideActivity.class));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The start point is the last location stored in MMKV under BMAP_LOCATION; when none has been
     * saved yet, a toast is shown and nothing is planned. A running cruise is stopped before planning.
     * Progress is reported through handler by its what codes.
     */
    private void startCaluteRouteInfo(double endLat, double endLon) {
        // The start point is the cached location, not a fresh fix, so it may be stale.
        BDLocation mLocation = MMKVManager.get().decodeParcelable(MMKVManager.BMAP_LOCATION, BDLocation.class);
        if (mLocation == null) {
            ToastUtil.showShortToast(this, "暂未获取到当前位置");
            return;
        }
        // Two nodes, start first and destination second.
        List<BNRoutePlanNode> sNodes = new ArrayList<>();
        BNRoutePlanNode sNode = new BNRoutePlanNode.Builder()
                .latitude(mLocation.getLatitude())
                .longitude(mLocation.getLongitude())
                .build();
        sNodes.add(sNode);
        BNRoutePlanNode eNode = new BNRoutePlanNode.Builder()
                .latitude(endLat)
                .longitude(endLon)
                .build();
        sNodes.add(eNode);
        // A running cruise is stopped before a new route is requested.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        Bundle extras = new Bundle();
        extras.putInt("calc_route_vehicle_type", 3);
        // Passes the preference in currentPrefer and the vehicle-type extra, with handler
        // receiving the progress messages.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(sNodes, currentPrefer, extras, handler);
        BaiduNaviManagerFactory.getRoutePlanManager()
                .setRouteLinkDataListener(new IBNRoutePlanManager.RouteLinkDataListener() {
                    @Override
                    public void onDataChange(ArrayList<Bundle> arrayList) {
                        Log.i("onRouteLinkDataChange", "size:" + arrayList.size());
                    }
                });

    }

    private void getMyCarList(double initPosition_latitude, double initPosition_longitude) {
        // A zero on either axis is treated as missing and only a toast is shown. Otherwise the
        // driver's vehicles are fetched so that routing uses a vehicle profile.
        if (initPosition_latitude != 0 && initPosition_longitude != 0) {

            MKClient.getDownloadService().getDriverVehicleInfoList(TAG).enqueue(new MKCallback<VehicleInfoListPOJO>() {
                @Override
                public void onSuccess(VehicleInfoListPOJO data) {
                    // A null or empty list gives a blank vehicle profile, exactly one vehicle is
                    // used directly, and several let the driver choose in a dialog. Every path
                    // except the dialog plans the route at once.
                    if (data != null && !Utils.isEmpty(data.getData())) {
                        ArrayList<SaveCarVerifyInfoParams> concurs = data.getData();

                        if (concurs.isEmpty()) {
                            MapUtils.initCarInfo("", 0, 0, 0D,
                                    0, "");
                            startCaluteRouteInfo(initPosition_latitude, initPosition_longitude);
                        } else {
                            if (concurs.size() == 1) {
                                SaveCarVerifyInfoParams bean = concurs.get(0);
                                // An empty or non-numeric emission or total length is passed as
                                // 0; decimals are truncated.
                                MapUtils.initCarInfo(bean.getVehicleNo(), (int) Utils.parseStringToDouble(bean.getEmission()), (int) Utils.parseStringToDouble(bean.getVehicleTotalLength()), bean.getVehicleWeight(),
                                        bean.getLoadWeight(), bean.getEnergyType());
                                startCaluteRouteInfo(initPosition_latitude, initPosition_longitude);

                            } else {
                                // Plate numbers are listed in the same order as the vehicles, so
                                // the dialog's index selects the matching vehicle.
                                String[] mmlist = new String[concurs.size()];
                                for (int i = 0; i < concurs.size(); i++) {
                                    mmlist[i] = concurs.get(i).getVehicleNo();
                                }
                                showCarSelectDialog(mmlist, concurs, initPosition_latitude, initPosition_longitude);
                            }
                        }

                    } else {
                        MapUtils.initCarInfo("", 0, 0, 0D,
                                0, "");
                        startCaluteRouteInfo(initPosition_latitude, initPosition_longitude);

                    }

                }

                @Override
                public void onFail(String message, int errorCode) {
                    // On failure the toast says the default vehicle will be used, and the route is
                    // planned without calling initCarInfo, so whatever profile MapUtils last held
                    // applies.
                    if (isFinishing()) return;
                    ToastUtil.showShortToast(WaybillDetailActivity.this, message + "为您开启默认车辆导航");
                    startCaluteRouteInfo(initPosition_latitude, initPosition_longitude);
                }

                @Override
                public void onComplete() {

                }

            });


        } else {
            ToastUtil.showShortToast(this, "目的地经纬度数据有误");
        }

    }

    public void showCarSelectDialog(String[] mmlist, ArrayList<SaveCarVerifyInfoParams> concurs, double initPosition_latitude, double initPosition_longitude) {
        // Uses the framework AlertDialog, unlike the AndroidX one in showUpdateTrucknoDialog.
        // Dismissing it without a choice plans nothing.
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);

        dialog.setTitle("请选择哪一辆车导航");
        dialog.setItems(mmlist, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getApplicationContext(), "你选择了: " + mmlist[which], Toast.LENGTH_SHORT).show();
                // which indexes both arrays, so mmlist and concurs must keep the same length and
                // order.
                SaveCarVerifyInfoParams bean = concurs.get(which);
                // Same conversion as the single-vehicle case: emission and total length become
                // ints, with empty or non-numeric text giving 0.
                MapUtils.initCarInfo(bean.getVehicleNo(), (int) Utils.parseStringToDouble(bean.getEmission()), (int) Utils.parseStringToDouble(bean.getVehicleTotalLength()), bean.getVehicleWeight(),
                        bean.getLoadWeight(), bean.getEnergyType());
                startCaluteRouteInfo(initPosition_latitude, initPosition_longitude);


            }
        });
        dialog.create().show();


    }

    /**
     * The same code is used for the runtime permission request and for the overlay settings
     * screen.
     */
    private static final int AUTH_BASE_REQUEST_CODE = 1;
    /**
     * hasBasePhoneAuth requires every one of these three permissions to be granted.
     */
    private static final String[] AUTH_BASE_ARR = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS


    };

    /**
     * Navigates to the given point. When permissions are missing this call only requests them,
     * and routing starts on a later tap once all are granted. The overlay check runs regardless
     * and may open settings as well.
     */
    private void initPermission(double originLat, double originLng) {


        // Before API 23, permissions are granted at install time, so routing starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(AUTH_BASE_ARR, AUTH_BASE_REQUEST_CODE);
            } else {
                getMyCarList(originLat, originLng);
            }
        } else {
            getMyCarList(originLat, originLng);

        }


        // The overlay check runs after either branch above, so the settings screen can open on top
        // of the permission prompt or the route request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean b = Settings.canDrawOverlays(this);
            if (!b) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, AUTH_BASE_REQUEST_CODE);
            }
        }

    }

    /**
     * Returns false at the first permission not granted, and true only when all three are granted.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : AUTH_BASE_ARR) {
            if (pm.checkPermission(auth, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case AUTH_BASE_REQUEST_CODE: {
                // Any non-zero result (denied) shows a toast and stops. An empty result array, as
                // when the request is interrupted, shows nothing, and full success starts no
                // routing here.
                for (int ret : grantResults) {
                    if (ret != 0) {
                        Toast.makeText(this, "缺少导航基本的权限!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

            }
            break;
        }
    }

}
