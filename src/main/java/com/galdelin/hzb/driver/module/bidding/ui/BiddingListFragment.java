/*
 * Shows a paged, pull-to-refresh list of bidding items for one bidding status and an optional
 * grab-result filter, both read from the arguments that newInstance sets. initData reads those
 * arguments and builds the adapter over the shared mItems list. Refreshes from pull-down and from
 * the event bus reset mPage to 1 and call getData, and onLoadMore calls getData for the next page
 * until the server reports no further page. Row clicks open detail, bidding, photo preview or
 * report screens. The reject and pound-info flows call the server first, then refresh the list or
 * navigate.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingHistoryPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryParamsBean;
import com.galdelin.hzb.driver.module.bidding.viewbinder.MyBiddingItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货源报价（竞价）列表
 */
public class BiddingListFragment extends BaseSmartRefreshFragment implements OnItemClickListener, OnRecyclerViewItemClickListener {
    /**
     * Argument key for the bidding status; getData sends it to the server, and the value -1
     * suppresses the request.
     */
    public static final String EXTRA_BIDDING_STATUS = "bidding_status";
    /**
     * Argument key for the grab-result filter; initData falls back to -1 when it is absent.
     */
    public static final String EXTRA_GRAB_RESULT = "extra_grabresult";
    private Activity mActivity;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Next page number to request. refreshData sets it back to 1, and it grows by one after each
     * successful response except a null result or an empty first page.
     */
    private int mPage = 1;
    /**
     * Set from the server's hasNextPage flag on every non-null response; while it is true,
     * onLoadMore ends the load-more animation with no request, and refreshData clears it.
     */
    private boolean isLoadFinish = false;
    private final boolean mIsLoading = false;
    private int mBiddingStatus = 0;

    private int mRabResult = -1;// -1 表示不按登记结果筛选

    /**
     * Both values travel in the argument Bundle, so they are still there when the system
     * re-creates the fragment; initData reads them back with the same keys.
     */
    public static BiddingListFragment newInstance(int orderStatus, int grabResult) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BIDDING_STATUS, orderStatus);
        bundle.putInt(BiddingListFragment.EXTRA_GRAB_RESULT, grabResult);
        BiddingListFragment biddingListFragment = new BiddingListFragment();
        biddingListFragment.setArguments(bundle);
        return biddingListFragment;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        // Defaults of 0 for the status and -1 for the grab result apply when the keys are missing;
        // getArguments() must not be null here.
        mBiddingStatus = getArguments().getInt(EXTRA_BIDDING_STATUS, 0);
        mRabResult = getArguments().getInt(EXTRA_GRAB_RESULT, -1);
        String msg = "mWaybillStatus== " + mBiddingStatus;
        Log.d("TAGG", msg);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // GoodsSourceBean rows are drawn by MyBiddingItemViewBinder, which gets this fragment as
        // its click listener and the status so it can shape the row; String rows use the common
        // binder.
        mAdapter.register(GoodsSourceBean.class, new MyBiddingItemViewBinder(this, mBiddingStatus));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);// 布局设置为线性布局
        mRecyclerView.setAdapter(mAdapter);
        // The adapter holds the same mItems list that getData fills, so changing the list and
        // calling notifyDataSetChanged is what updates the screen.
        mAdapter.setItems(mItems);
        showLoading();
    }

    /**
     * Taking the adapter off recycles the rows, which stops their countdowns.
     */
    @Override
    public void onDestroyView() {
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * 获取货源报价列表
     */
    private void getData() {
        String msg = "mBiddingStatus " + mBiddingStatus;
        Log.d("TAGG", msg);
        // Status -1 stops the refresh and loading indicators and returns without a request,
        // leaving the current items in place.
        if (mBiddingStatus == -1) {
            Log.d("TAGG", "mWaybillStatus == -1");
            finishSmartRefreshLayout();
            hideLoading();
            return;
        }

        BiddingParamsBean biddingParamsBean = new BiddingParamsBean();
        biddingParamsBean.setBiddingStatus(mBiddingStatus);
        // Pages are ten items each, so mPage 3 asks the server for the third block of ten.
        biddingParamsBean.setPageSize(10);
        biddingParamsBean.setPageNum(mPage);
        // 只有 0 和 1 作为筛选条件传给服务端，其余值不筛选
        if (mRabResult == 0) {
            biddingParamsBean.setGrabResult(0);
        } else if (mRabResult == 1) {
            biddingParamsBean.setGrabResult(1);
        }

        showLoading();
        // TAG is passed with the request as its tag.
        MKClient.getDownloadService().getOrderList(TAG, biddingParamsBean).enqueue(new MKCallback<BiddingPOJO>() {

            @Override
            public void onSuccess(BiddingPOJO result) {
                // Callbacks that arrive after the host activity is gone or finishing do nothing,
                // so no view or toast is touched.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // A null body or null data leaves mItems and mPage unchanged.
                if (result == null || result.getData() == null) {
                    return;
                }

                String msg = "mBiddingStatus " + mBiddingStatus + " bidding size " + (result.getData().getList() == null ? 0 : result.getData().getList().size());
                Log.d("TAGG", msg);
                // Recorded before the empty-page check, so an empty first page also stops further
                // load-more requests.
                isLoadFinish = !result.getData().isHasNextPage();

                // Page 1 replaces the list; an empty page 1 shows the no-data view and returns
                // before mPage++, so the next fetch asks for page 1 again.
                if (mPage == 1) {
                    if (result.getData() == null || Utils.isEmpty(result.getData().getList())) {
                        showNodata();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(result.getData().getList());
                    Log.d("TAGG", "mPage == 1");
                } else {
                    if (result.getData() != null && !Utils.isEmpty(result.getData().getList())) {
                        mItems.addAll(result.getData().getList());
                        Log.d("TAGG", "mPage != 1");
                    }
                }
                // Example: refreshData sets mPage to 1, a successful response moves it to 2, and
                // the next onLoadMore requests page 2.
                mPage++;
                mAdapter.notifyDataSetChanged();
                Log.d("TAGG", "getWaybillList onSuccess");
            }

            @Override
            public void onFail(String message, int firstCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), message);
                Log.d("TAGG", "getWaybillList onFail");
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Both the pull animation and the loading view are closed here, for success and
                // failure alike, unless the activity is gone.
                finishSmartRefreshLayout();
                hideLoading();
                Log.d("TAGG", "WaybillListFragment getWaybillList onComplete");
            }
        });

    }


    /**
     * 获取历史竞价列表
     */
    private void getBiddingHistory() {
        // Requests page mPage of bidding history with an empty order number and creator name; the
        // success callback only logs, and onComplete closes the progress dialog.
        HistoryParamsBean historyParamsBean = new HistoryParamsBean();
        historyParamsBean.setOrderNo("");
        historyParamsBean.setCreateUserName("");
        historyParamsBean.setPageSize(10);
        historyParamsBean.setPageNum(mPage);

        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().historyList(TAG, historyParamsBean).enqueue(new MKCallback<BiddingHistoryPOJO>() {

            @Override
            public void onSuccess(BiddingHistoryPOJO result) {
                if (result == null) {
                    return;
                }


                Log.d("TAGG", "addBidding onSuccess");
            }

            @Override
            public void onFail(String message, int firstCode) {
                Log.d("TAGG", "addBidding onFail");
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
                Log.d("TAGG", "OrderBiddingActivity addBidding onComplete");
            }
        });

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        // A grab-order success event refreshes only the list whose status is 500, while the
        // waybill-list refresh event refreshes every instance that receives it.
        if ("com.galdelin.hzb.drivergraborder_success".equals(event.getEventType())) {
            if (mBiddingStatus == 500) {
                refreshData();
            }
        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(event.getEventType())) {
            refreshData();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no next page, the footer shows its no-more-data state; otherwise the next page is
        // fetched with the current mPage.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            Log.d("TAGG", "onLoadMore ");
            getData();

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Log.d("TAGG", "onRefresh ");
        refreshData();
    }

    /**
     * Clearing isLoadFinish and setting mPage to 1 before getData makes the response replace the
     * list instead of appending to it.
     */
    public void refreshData() {
        isLoadFinish = false;
        mPage = 1;
        getData();
    }

    @Override
    public void onItemClick(View itemView, int pos) {
        // The action depends on the id of the clicked child view. Status 550 first fetches pound
        // weights, and 600 opens the arrival report. Any other status does nothing.
        WaybillBean waybillBean = (WaybillBean) mItems.get(pos);
        switch (itemView.getId()) {
            case R.id.item_waybill:
                WaybillDetailActivity.runActivity(mActivity, waybillBean);
                break;
            case R.id.btn_action:
                if (waybillBean.getWaybillStatus() == 550) {
                    // The dialog shown here is closed in the onComplete of queryWaybillPoundInfo.
                    mProgressDialogUtil.showProgressDialog();
                    queryWaybillPoundInfo(waybillBean);
                } else if (waybillBean.getWaybillStatus() == 600) {
                    ArrivedReportActivity.runActivity(mActivity, waybillBean);
                }
                break;
            case R.id.iv_qr:
                // The waybill's QR code is passed to the photo preview with the boolean flag set
                // to true.
                PhotoItemBean photoItemBean = new PhotoItemBean(waybillBean.getWaybillQrCode(), true);
                PhotoPreviewActivity.runActivity(mActivity, photoItemBean);
                break;
            case R.id.refuse_bill:
                showRejectWaybillDialog(waybillBean);
                break;
        }


    }

    @Override
    public void onClick(View itemView, GoodsSourceBean orderItem) {
        // Only the bid button is handled: it opens OrderBiddingActivity with the item under the
        // extra key "extra_order_bidding" and plays the bottom slide animations.
        if (itemView.getId() == R.id.tv_bid) {
            Intent intent = new Intent(getActivity(), OrderBiddingActivity.class);
            intent.putExtra("extra_order_bidding", orderItem);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        }
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemViewClick(View itemView, GoodsSourceBean orderItem) {
        // Opens the detail screen for the tapped item.
        BidingDetailActivity.runActivity(mActivity, orderItem);
    }

    /**
     * 显示 拒绝运单 对话框
     */
    private void showRejectWaybillDialog(final WaybillBean waybillBean) {
        // The confirm dialog is shown through the static call, and the button listener is then set
        // on the instance returned by getInstance.
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(getActivity(), "", "是否拒绝此单货源?");
        alertDialogUtils.setOnDialogButtonClickListener(new AlertDialogUtils.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                mProgressDialogUtil.showProgressDialog();

                // The reject request carries the waybill's order number and waybill number; on
                // success the whole list is reloaded from page 1.
                MKClient.getDownloadService().rejectWaybill(TAG, new RejectWaybillParams(waybillBean.getOrderNo(), waybillBean.getWaybillNo())
                ).enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO result) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        refreshData();
                    }

                    @Override
                    public void onFail(String message, int firstCode) {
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
                        // The progress dialog opened on confirm is closed only while the activity
                        // is still alive.
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });


    }

    /**
     * 查询 运单磅单信息
     */
    private void queryWaybillPoundInfo(final WaybillBean waybillBean) {
        // On code 0, the tare, gross loading and shipping weights are copied onto the waybill
        // before the start-off report opens, so that screen receives them.
        MKClient.getDownloadService().queryConchPound(TAG, waybillBean.getWaybillNo()).enqueue(new MKCallback<ConchPoundInfoPOJO>() {

            @Override
            public void onSuccess(ConchPoundInfoPOJO result) {
                // A missing body or missing data returns silently, with no toast; the progress
                // dialog is still closed in onComplete.
                if (mActivity == null || mActivity.isFinishing() || result == null || result.getData() == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    waybillBean.setTareWeight(result.getData().getTareWeight());
                    waybillBean.setGrossLoadingWeight(result.getData().getGrossLoadingWeight());
                    waybillBean.setShippingWeight(result.getData().getShippingWeight());
                    StartoffReportActivity.runActivity(mActivity, waybillBean);
                } else {
                    // A non-zero code shows the server's message and the waybill is left
                    // unchanged.
                    ToastUtil.showShortToast(mActivity, result.getMsg());
                }
            }

            @Override
            public void onFail(String message, int firstCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(mActivity, message);
            }

            @Override
            public void onComplete() {
                // This runs without the activity check, so the dialog opened in onItemClick is
                // closed even when the activity is finishing.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        // The layout supplies the SmartRefresh container and the RecyclerView used here.
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; every request is made directly from this fragment.
        return null;
    }

}
