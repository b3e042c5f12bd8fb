/*
 * Shows the details of one goods source passed in through the intent and lets the driver move on
 * to bidding for it. initData loads the goods-type table from LitePal and reads the serialized
 * GoodsSourceBean from the "extra_order_bidding" extra. It then fills the detail views in initUI
 * and requests the first page of bidding history. The history response refills mItems, which a
 * MultiTypeAdapter shows in the recycler view, and the history section is hidden when the list is
 * empty. Click handlers open the bid screen, a map-navigation menu, or a dial menu for the
 * consigner or receiver phone, and the bottom bar is hidden whenever the goods source reports its
 * bidding as expired.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu;
import com.galdelin.hzb.driver.common.dialog.NavigationBottomMenu;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MapUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingHistoryPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryBean;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryParamsBean;
import com.galdelin.hzb.driver.module.bidding.viewbinder.HistoryBiddingItemViewBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class BidingDetailActivity extends BaseToolbarActivity {
    public static final String EXTRA_GOODSSOURCEDETAIL = "extra_goodssourcedetail";
    /**
     * Stays null until the first history response that has records, because only initRecyclerView
     * creates it; code touching it must check for null, as onSuccess does.
     */
    public MultiTypeAdapter mAdapter;

    @BindView(R.id.bidding_ll)
    LinearLayout bidding_ll;
    @BindView(R.id.btn_graborder)
    Button btn_graborder;
    @BindView(R.id.tv_consigner_phone)
    TextView tv_consigner_phone;
    @BindView(R.id.tv_consigner_name)
    TextView  tv_consigner_name;
    @BindView(R.id.tv_consigneraddress)
    TextView tv_consigneraddress;
    @BindView(R.id.consigner_tv)
    TextView consigner_tv;
    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @BindView(R.id.receiver_phone)
    TextView receiver_phone;
    @BindView(R.id.tv_receiveraddress)
    TextView tv_receiveraddress;
    @BindView(R.id.receiver_tv)
    TextView receiver_tv;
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
    @BindView(R.id.receiver_dial)
    TextView receiver_dial;
    @BindView(R.id.consigner_dial)
    TextView consigner_dial;

    @BindView(R.id.history_recycleview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_bottom)
    ViewGroup mLLBottom;
    // 货源详情
    private GoodsSourceBean mGoodsSourceBean;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Backing list handed to the adapter through setItems. The list refreshes by clearing and
     * refilling this same object and then notifying the adapter. It holds whatever
     * response.getData returns.
     */
    public ArrayList<Object> mItems = new ArrayList<>();

    /**
     * Filled once in initData. getGoodsType searches it to turn a goods-type value into its
     * display label.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;
    private boolean isAgree = false;
    private double mTransportPay;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0;
    /**
     * consignerPhone and receivePhone are copied from the goods source in initUI and passed to
     * showPhoneDialog by the two dial handlers.
     */
    private String phoneNumber,consignerPhone,receivePhone;

    /**
     * Puts the goods source under "extra_order_bidding", the key initData reads back with
     * getSerializableExtra. It then plays the right-in, left-out slide transition.
     */
    public static void runActivity(Activity activity, GoodsSourceBean goodsSource) {
        Intent intent = new Intent(activity, BidingDetailActivity.class);
        intent.putExtra("extra_order_bidding", goodsSource);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; this screen makes its own history request in getBiddingHistory.
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * Runs on the main thread so it can change views. For the transport-agreement event it sets
     * isAgree and applies the same bottom-bar rule as initUI: hidden when bidding has expired,
     * shown otherwise.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        // The base class handles every event first; only the agreement event type is handled
        // further here.
        super.onEventMainThread(item);
        if ("com.galdelin.hzb.driveragree_transportagreement".equals(item.getEventType())) {
            // 同意运输协议
            isAgree = true;
            if (mGoodsSourceBean.isBiddingExpire()) {
                mLLBottom.setVisibility(View.GONE);
            } else {
                mLLBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // 获取货类信息
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);

        mGoodsSourceBean = (GoodsSourceBean) getIntent()
                .getSerializableExtra("extra_order_bidding");
        // With no goods source in the intent, the screen gets no toolbar title, no details and no
        // history request.
        if (mGoodsSourceBean == null) {
            return;
        }
        initToolBar("货源详情");
        initUI();
        // The history request needs the order number, so it can only run after the goods source
        // has been read.
        getBiddingHistory(mGoodsSourceBean.getOrderNo());

    }

    /**
     * Builds a new adapter each time it is called. It registers a binder for HistoryBean rows,
     * built with the current goods source, and one for String rows, then attaches mItems.
     * onSuccess calls it only when the list is non-empty.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(HistoryBean.class, new HistoryBiddingItemViewBinder(null, mGoodsSourceBean));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    /**
     * 获取竞价历史列表
     */
    private void getBiddingHistory(String orderNumber) {
        // Requests the first page of up to 10 records for this order, with an empty creator name.
        // The progress dialog shown before enqueue is closed in onComplete.
        HistoryParamsBean upload = new HistoryParamsBean();
        upload.setOrderNo(orderNumber);
        upload.setCreateUserName("");
        upload.setPageSize(10);
        upload.setPageNum(1);
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().historyList(TAG, upload).enqueue(new MKCallback<BiddingHistoryPOJO>() {
            @Override
            public void onSuccess(BiddingHistoryPOJO response) {
                // A null response leaves the current list and views as they were.
                if (response == null)
                    return;
                // Clearing first makes a repeated request replace the list rather than append to
                // it.
                mItems.clear();
                if (!Utils.isEmpty(response.getData())) {
                    mItems.addAll(response.getData());
                }
                // Example: three records show the section, rebuild the adapter and list three
                // rows. Zero records hide the section and leave the adapter as it was.
                if(mItems.size() ==0){
                    bidding_ll.setVisibility(View.GONE);
                }else{
                    bidding_ll.setVisibility(View.VISIBLE);
                    /**
                     * 初始化竞价列表
                     */
                    initRecyclerView();
                }

                //刷新列表
                if (mAdapter != null) {
                    // Skipped while mAdapter is still null, which holds until some response has
                    // carried records.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message, int code) {
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened just before the request was enqueued.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * 显示货源详情
     */
    private void initUI() {
        // Sets the same isAgree flag as the agreement event. The bottom bar is hidden once bidding
        // has expired and shown while it is still open.
        isAgree = true;
        if (mGoodsSourceBean.isBiddingExpire()) {
            mLLBottom.setVisibility(View.GONE);
        } else {
            mLLBottom.setVisibility(View.VISIBLE);
        }
        consigner_tv.setText(mGoodsSourceBean.getConsigner());
        tv_consigneraddress.setText(mGoodsSourceBean.getConsignerAddress());
        tv_consigner_name.setText(mGoodsSourceBean.getConsignerName());
        consignerPhone = mGoodsSourceBean.getConsignerPhone();
        tv_consigner_phone.setText(consignerPhone);
        receiver_tv.setText(mGoodsSourceBean.getReceiver());
        tv_receiveraddress.setText(mGoodsSourceBean.getReceiverAddress());
        tv_receiver_name.setText(mGoodsSourceBean.getReceiverName());
        receivePhone = mGoodsSourceBean.getReceiverPhone();
        receiver_phone.setText(receivePhone);
        // The car type is looked up by its value converted to a string. The length gets the metre
        // unit "米" appended, so 9.6 is shown as "9.6米".
        tv_requirecartype.setText(ConfigUtil.getVehicleType("" + mGoodsSourceBean.getRequireCarType()));
        tv_requirecarlength.setText(mGoodsSourceBean.getRequireCarLength() + "米");
        tv_requirelastentruckingtime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastEntruckingTime()));
        tv_requirelastarrivaltime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastArrivalTime()));
        mGoodsNoText.setText(mGoodsSourceBean.getOrderNo());
        // Shows the label from the local goods-type table, or an empty text when no entry matches.
        tv_goodstype.setText(getGoodsType(mGoodsSourceBean.getGoodsType()));
        tv_goodsname.setText(mGoodsSourceBean.getGoodsName());
        tv_goodsweight.setText(mGoodsSourceBean.getGoodsWeightAndUnit());
    }

    /**
     * 竞价运单
     */
    @OnClick(R.id.btn_graborder)
    void grabOrder() {
        /**进入运单竞价界面**/
        Intent intent = new Intent(this, OrderBiddingActivity.class);
        // Passes the goods source on under the same extra key that was used to open this screen.
        intent.putExtra("extra_order_bidding", mGoodsSourceBean);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    @OnClick(R.id.tv_showmap)
    void showMap() {
        NavigationBottomMenu navigationBottomMenu = new NavigationBottomMenu(this);
        // The first button only carries the prompt text and has no click handler.
        navigationBottomMenu.setButton1("请选择地图", null);
        navigationBottomMenu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero in any of the four coordinates counts as missing: for example, an origin
                // latitude of 0 shows the "经纬度数据有误" toast instead of navigating. Otherwise
                // navigation runs from the consigner address to the receiver address.
                if (mGoodsSourceBean.getOriginLat() == 0 || mGoodsSourceBean.getOriginLng() == 0
                        || mGoodsSourceBean.getDestLng() == 0 || mGoodsSourceBean.getDestLat() == 0) {
                    //导航没有能正确获取经纬度
                    ToastUtil.showShortToast(BidingDetailActivity.this, "经纬度数据有误");
                } else {
                    MapUtils.openBaiDuNavi(BidingDetailActivity.this, mGoodsSourceBean.getOriginLat(), mGoodsSourceBean.getOriginLng(), mGoodsSourceBean.getConsignerAddress(),
                            mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng(), mGoodsSourceBean.getReceiverAddress());
                }
            }
        });
        navigationBottomMenu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the same zero-coordinate check as the other map button, then calls
                // MapUtils.openGaoDeNavi with the same origin and destination.
                if (mGoodsSourceBean.getOriginLat() == 0 || mGoodsSourceBean.getOriginLng() == 0
                        || mGoodsSourceBean.getDestLng() == 0 || mGoodsSourceBean.getDestLat() == 0) {
                    //导航没有能正确获取经纬度
                    ToastUtil.showShortToast(BidingDetailActivity.this, "经纬度数据有误");
                } else {
                    MapUtils.openGaoDeNavi(BidingDetailActivity.this, mGoodsSourceBean.getOriginLat(), mGoodsSourceBean.getOriginLng(), mGoodsSourceBean.getConsignerAddress(),
                            mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng(), mGoodsSourceBean.getReceiverAddress());
                }
            }
        });
        navigationBottomMenu.show();
    }

    /**
     * Returns the label of the first goods type whose value equals type. It returns "" when the
     * table is null or empty, or when no value matches.
     */
    private String getGoodsType(String type) {
        if (Utils.isEmpty(mGoodsTypeBeans)) {
            return "";
        }
        for (GoodsTypeBean goodsTypeBean : mGoodsTypeBeans) {
            if (goodsTypeBean.getValue().equals(type)) {
                return goodsTypeBean.getLabel();
            }
        }
        return "";
    }

    @OnClick(R.id.consigner_dial)
    void consignerCallPhone(){
        showPhoneDialog(consignerPhone);
    }
    @OnClick(R.id.receiver_dial)
    void receiverCallPhone(){
        showPhoneDialog(receivePhone);
    }
    /**
     * The method parameter shadows the phoneNumber field, so the listener dials the number it was
     * given. The top button is a title with no handler. Tapping the middle button shows a toast
     * when the number is null or empty, and otherwise passes the number to startCallPhone.
     */
    void showPhoneDialog(String phoneNumber){
        DialBottomMenu dialBottomMenu = new DialBottomMenu(this);
        dialBottomMenu.setButtonAbove("拨打联系人", null);
        dialBottomMenu.setButtonMiddle(phoneNumber, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phoneNumber)){
                    ToastUtil.showShortToast(BidingDetailActivity.this,"电话号为空！");
                }else{
                    startCallPhone(phoneNumber);
                }
            }
        });
        dialBottomMenu.show();
    }

    /**
     * 调用系统打电话界面
     */
    private void callPhone(String phone){
        // ACTION_DIAL opens the dialer with the tel: number filled in but does not place the call.
        // FLAG_ACTIVITY_NEW_TASK starts it as a new task.
        Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Only request code 0 is handled. An empty grantResults array, as when the request is
     * interrupted, is treated like a denial and shows "授权失败". When permission is granted, the
     * phoneNumber field is passed to callPhone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE){
            if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                callPhone(phoneNumber);
            } else{
                ToastUtil.showShortToast(BidingDetailActivity.this, "授权失败");
            }
        }
    }

}
