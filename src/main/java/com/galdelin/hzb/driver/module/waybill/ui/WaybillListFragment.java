/*
 * Shows one tab of a driver's waybill list as a paged, pull-to-refresh RecyclerView, filtered by
 * the status passed in through the fragment arguments. getFirstData resets the page counter and
 * calls getData. getData's callback replaces the rows when the server answers page one and appends
 * them for later pages, and onLoadMore keeps calling getData until the server reports no next
 * page. Row clicks arrive in onItemClick and open detail, report or QR screens, or dialogs that
 * reject or void a waybill and then reload. Event-bus messages either reload the list or patch the
 * weight of matching rows in place.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.dialog.SingleInputDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.WaybillItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Iterator;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Works on the inherited mItems list, mAdapter and mRecyclerView; the adapter is handed mItems
 * itself, so changing that list and notifying the adapter is how every response reaches the
 * screen.
 */
public class WaybillListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {
    /**
     * Argument key for the tab's status: 0 makes getData ask for a fixed set of six statuses, -1
     * makes getData send no request, and any other value filters to that single status.
     */
    public static final String EXTRA_WAYBILL_STATUS = "waybill_status";
    /*加载更多数据*/
    private int mPage = 1;
    /**
     * Set from the server's hasNextPage on each list response; while true, onLoadMore closes the
     * footer with no more data instead of requesting. getFirstData and refreshDataAndReject reset
     * it to false.
     */
    private boolean isLoadFinish = false;
    /**
     * Cached so every network callback can skip its work once the host activity is null or
     * finishing.
     */
    private Activity mActivity;
    private ProgressDialogUtil mProgressDialogUtil;

    /*运单状态，0代表全部，-1代表不加载*/
    private final  boolean mIsLoading =false;
    /**
     * Read again from the arguments in both initRecyclerView and getFirstData, so it always
     * follows the arguments rather than being set once.
     */
    private  int mWaybillStatus=0;

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; each request is made directly through MKClient in this class.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    /**
     * The status goes into the arguments bundle, which Android restores when it recreates the
     * fragment, so the tab keeps its filter.
     */
    public static WaybillListFragment newInstance(int waybillStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_WAYBILL_STATUS, waybillStatus);
        WaybillListFragment fragment = new WaybillListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        // The activity and progress dialog must exist before the first request, and
        // initRecyclerView must attach mItems to the adapter before getFirstData's callback fills
        // it.
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        initRecyclerView();
        getFirstData();

    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // The status is read from the arguments here so the binder gets the tab's status.
        if (getArguments() != null) {
            mWaybillStatus = getArguments().getInt(EXTRA_WAYBILL_STATUS, 0);
        }
        // The binder gets this fragment as its click listener, so row clicks come back to
        // onItemClick with an adapter position.
        mAdapter.register(WaybillBean.class, new WaybillItemViewBinder(this, mWaybillStatus));
        // String items render through the common binder, for hints such as the empty-list text.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());//暂无数据等提示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter keeps this list reference, so later clear/addAll on mItems plus
        // notifyDataSetChanged update the view without calling setItems again.
        mAdapter.setItems(mItems);
    }

    private void getData() {
        // Status -1 returns before any request, leaving the list and the loading state untouched.
        if (mWaybillStatus == -1) return;
        WaybillParamsBean bean = new WaybillParamsBean();
        bean.setPageSize(10);
        bean.setPageNum(mPage);
        if (mWaybillStatus == 0) {//全部
            bean.setWaybillStatus(new int[]{500, 550, 600, 700, 800, 1});
        } else {
            bean.setWaybillStatus(new int[]{mWaybillStatus});
        }
        // Paired with hideLoading in onComplete below.
        showLoading();
        MKClient.getDownloadService().getWaybillList(TAG, bean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO pointEntry) {
                // Skips the update when the response arrives after the activity has gone.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (pointEntry != null && pointEntry.getData() != null) {
                    /*是否加载完毕*/
                    isLoadFinish = !pointEntry.getData().isHasNextPage();
                    // Branches on the page number the server echoes back, not on mPage.
                    if (pointEntry.getData().getPageNum() == 1) {
                        //第一页
                        if (pointEntry.getData() == null || Utils.isEmpty(pointEntry.getData().getList())) {
                            // An empty first page shows the no-data view and returns before mItems
                            // is cleared, mPage is moved on or the adapter is notified.
                            showNodata();
                            return;
                        }
                        // Clearing before addAll makes a refresh replace the rows instead of
                        // adding a second copy.
                        mItems.clear();
                        Log.i("运单列表数据=", pointEntry.getData().getList().toString());
                        mItems.addAll(pointEntry.getData().getList());
                    } else { //追加数据，加载更多
                        if (pointEntry.getData() != null && !Utils.isEmpty(pointEntry.getData().getList())) {
                            mItems.addAll(pointEntry.getData().getList());
                        }
                    }
                    /*设置下一页*/
                    mPage = pointEntry.getData().getPageNum() + 1;
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(String message, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), message);
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Ends the refresh layout's animation and hides the loader shown before the
                // request.
                finishSmartRefreshLayout();
                hideLoading();
                Log.d("TAGG", "WaybillListFragment getWaybillList onComplete");
            }
        });
    }


    /**
     * 接收事件总线消息，刷新列表或修改运单重量
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        // The literal comes first in equals, so a null event type matches no branch.
        if ("com.galdelin.hzb.drivergraborder_success".equals(event.getEventType())) {
            //接单成功
            if (mWaybillStatus == 500) {
                refreshData();
            }
        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(event.getEventType())) {
            //刷新运单列表
            refreshData();
        } else if ("com.galdelin.hzb.driverchange_pound_weight".equals(event.getEventType())) {
            //过磅修改的运单号，发现当前运单中相同运单号的，修改其重量即可
            WaybillBean temp = (WaybillBean) event.getEventObj();
            // The event object is cast to WaybillBean, so this event type must carry one.
            System.out.println("榜单修改的承运单号=" + temp.getWaybillNo() + " weight=" + temp.getGoodsWeightAndUnit());
            // Every entry with the same waybill number gets the new weight, then the adapter is
            // notified.
            for (int i = 0; i < mItems.size(); i++) {
                WaybillBean waybillBean = (WaybillBean) mItems.get(i);
                if (waybillBean.getWaybillNo().equals(temp.getWaybillNo())) {
                    waybillBean.setGoodsWeight(temp.getGoodsWeight());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //没有更多直接返回
        if (isLoadFinish) {
            // Marks the footer as having no more data, so no further page is requested.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            Log.d("TAGG", "onLoadMore ");
            // getData uses the mPage that the previous response already advanced.
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Public so event handlers and the reject dialog can reload through the same path as
     * pull-to-refresh.
     */
    public void refreshData() {
        getFirstData();
    }

    private void getFirstData() {

        // getActivity can return null while the fragment is detached; in that case this method
        // gives up without requesting.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        if (mActivity == null) return;
        /**获取运单状态*/
        if (getArguments() != null) {
            mWaybillStatus = getArguments().getInt(EXTRA_WAYBILL_STATUS, 0);
        }

        // Both resets must precede getData so the response takes the page-one branch that clears
        // the old rows.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }


    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mItems directly because the adapter was built on that list.
        WaybillBean waybillBean = (WaybillBean) mItems.get(position);
        //一个的几个点击事件，需要细分，查看点击的是那个，做出处理
        int id = view.getId();
        // One listener serves several child views of the row, so the clicked view's id picks the
        // action.
        if (id == R.id.item_waybill) { //运单详情
            WaybillDetailActivity.runActivity(mActivity, waybillBean);
        } else if (id == R.id.btn_action) {//去提报
            // For status 550 the progress dialog is shown first and closed in
            // queryWaybillPoundInfo's onComplete; statuses other than 550 and 600 do nothing on
            // this button.
            if (waybillBean.getWaybillStatus() == 550) {//去出发提报
                mProgressDialogUtil.showProgressDialog();
                queryWaybillPoundInfo(waybillBean);
            } else if (waybillBean.getWaybillStatus() == 600) {//去到货提报
                ArrivedReportActivity.runActivity(mActivity, waybillBean);
            }
        } else if (id == R.id.iv_qr) { //放大二维码
            PhotoPreviewActivity.runActivity(mActivity, new PhotoItemBean(waybillBean.getWaybillQrCode(), false));
        } else if (id == R.id.refuse_bill) { //拒绝单货源
            showRejectWaybillDialog(waybillBean);
        } else if (id == R.id.btn_nullify) { //运单作废
            // The confirm callback hands the typed reason, in the parameter named height, to
            // nullifyBill together with the row position captured at click time.
            SingleInputDialog singleInputDialog = new SingleInputDialog(mActivity, "承运单作废", "请输入承运单作废原因", new SingleInputDialog.OnSureClickedLisener() {
                @Override
                public void onSureClick(String height) {

                    Log.e("hjf", "作废原因：weight=" + height);
                    nullifyBill(position, height);
                }
            }, false);
            singleInputDialog.setCanceledOnTouchOutside(false);
            singleInputDialog.show();
        }
    }

    /**
     * 运单作废
     *
     * @param position
     */
    private void nullifyBill(int position, String height) {
        // A new bean is sent as the request body, carrying only the waybill number, order number,
        // operator type "1" and the typed reason as remarks.
        WaybillBean waybillBean = new WaybillBean();
        WaybillBean waybillBean1 = (WaybillBean) mItems.get(position);
        waybillBean.setWaybillNo(waybillBean1.getWaybillNo());
        waybillBean.setOrderNo(waybillBean1.getOrderNo());
        waybillBean.setOperatorType("1");
        waybillBean.setRemarks(height);
        MKClient.getDownloadService().billNullify(TAG, waybillBean).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO entry) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // On success the list reloads from page 1, whose response clears and refills
                // mItems and sets isLoadFinish again.
                mPage = 1;
                getData();
            }

            @Override
            public void onFail(String message, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), message);
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                finishSmartRefreshLayout();
                hideLoading();
                Log.d("TAGG", "WaybillListFragment billNullify onComplete");
            }
        });
    }

    private void showRejectWaybillDialog(WaybillBean waybill) {
        // The button listener is registered on the instance returned by getInstance, right after
        // the static call shows the confirmation dialog.
        AlertDialogUtils instance = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(getActivity(), "", "是否拒绝此单货源?");
        instance.setOnDialogButtonClickListener(new AlertDialogUtils.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // The progress dialog appears only after the user confirms, and this request's
                // onComplete closes it.
                mProgressDialogUtil.showProgressDialog();
                MKClient.getDownloadService()
                        .rejectWaybill(TAG, new RejectWaybillParams(waybill.getOrderNo(), waybill.getWaybillNo()))
                        .enqueue(new MKCallback<BasePOJO>() {
                            @Override
                            public void onSuccess(BasePOJO entry) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                // A successful reject reloads from page 1 through the same path as
                                // pull-to-refresh.
                                refreshData();
                            }

                            @Override
                            public void onFail(String message, int errorCode) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                ToastUtil.showShortToast(mActivity, message);
                            }

                            @Override
                            public void onComplete() {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                mProgressDialogUtil.closeProgressDialog();
                            }
                        });
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void queryWaybillPoundInfo(WaybillBean waybillBean) {
        // The pound data is looked up by waybill number alone.
        MKClient.getDownloadService().queryConchPound(TAG, waybillBean.getWaybillNo()).enqueue(new MKCallback<ConchPoundInfoPOJO>() {
            @Override
            public void onSuccess(ConchPoundInfoPOJO entry) {
                // Returns early on a gone activity or a null body, but onComplete below has no
                // activity check, so the progress dialog is closed there either way.
                if (mActivity == null || mActivity.isFinishing() || entry == null || entry.getData() == null) {
                    return;
                }
                // Code 0 copies the three weights into the passed bean, which is the row object in
                // mItems when called from onItemClick, and opens the start-off report; any other
                // code shows the server message.
                if(entry.getCode()==0){//调用接口不报错，就跳转，报错提示错误信息

                    waybillBean.setTareWeight(entry.getData().getTareWeight());//皮重
                    waybillBean.setGrossLoadingWeight(entry.getData().getGrossLoadingWeight());//毛重
                    waybillBean.setShippingWeight(entry.getData().getShippingWeight());//实重
                    StartoffReportActivity.runActivity(mActivity, waybillBean);
                }else {
                    ToastUtil.showShortToast(mActivity, entry.getMsg());
                }
            }

            @Override
            public void onFail(String message, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(mActivity, message);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * 过磅完成 自动出发提报 再次查询一下过磅结果
     */
    public void autoStartoffReport(final String waybillNo) {
        // Runs its own query for page 1, ten rows, status 550, without showLoading and without
        // touching mPage or mItems.
        WaybillParamsBean bean = new WaybillParamsBean();
        bean.setPageSize(10);
        bean.setPageNum(1);
        bean.setWaybillStatus(new int[]{550});
        MKClient.getDownloadService().getWaybillList(TAG, bean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO pointEntry) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (pointEntry != null && pointEntry.getData() != null) {
                    //第一页
                    if (Utils.isEmpty(pointEntry.getData().getList())) {
                        return;
                    }
                    // Scans the returned page for an exact waybill number match; the first match
                    // goes through queryWaybillPoundInfo, so only waybills within the first ten
                    // rows can be found.
                    Iterator<WaybillBean> iterator = pointEntry.getData().getList().iterator();
                    while (iterator.hasNext()) {
                        WaybillBean waybillBean = iterator.next();
                        if (waybillBean.getWaybillNo().equals(waybillNo)) {
                            queryWaybillPoundInfo(waybillBean);
                            return;
                        }
                    }
                }
            }

            // Failures and completion are ignored for this background lookup.
            @Override
            public void onFail(String message, int errorCode) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 刷新页面并且弹出拒绝框
     */
    public void refreshDataAndReject() {
        // Resets the paging state, but the response below is used only to pick a row for the
        // reject dialog and does not change mItems.
        isLoadFinish = false;
        mPage = 1;
        WaybillParamsBean bean = new WaybillParamsBean();
        bean.setPageSize(10);
        bean.setPageNum(mPage);
        if (mWaybillStatus == 0) {//全部
            // For status 0 this sends an empty status array, unlike getData, which lists six
            // statuses.
            bean.setWaybillStatus(new int[]{});
        } else {
            bean.setWaybillStatus(new int[]{mWaybillStatus});
        }
        MKClient.getDownloadService().getWaybillList(TAG, bean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO pointEntry) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (pointEntry != null && pointEntry.getData() != null) {
                    if (Utils.isEmpty(pointEntry.getData().getList())) {
                        return;
                    }

                    //弹出拒绝框
                    if (pointEntry.getData().getList().get(0) != null) {
                        // The first row of page 1 is the one offered for rejection.
                        showRejectWaybillDialog(pointEntry.getData().getList().get(0));
                    }

                }

            }

            @Override
            public void onFail(String message, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
