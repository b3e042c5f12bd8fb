/*
 * Paged list of bills for one status. The bills are kept in mItems and shown through a
 * MultiTypeAdapter with a bill row and a marker row. getData builds each request from mStatus,
 * mWaybillNo and mPage. A non-empty reply adds a page and advances mPage, while an empty reply
 * marks the end. onRefresh and search start again from page 1, and onLoadMore either asks for the
 * next page or reports that no more data exists.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillParams;
import com.galdelin.hzb.driver.module.bill.viewbinder.BillItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 一个状态下的账单，分页；search 按运单号筛选后从第一页重新加载
 */
public class BillListFragment extends BaseSmartRefreshFragment {
    private static final String EXTRA_STATUS = "extra_status";
    private int mStatus;
    private String mWaybillNo;
    /**
     * The next page to request, starting at 1; it only advances after a non-empty page has been
     * added.
     */
    private int mPage = 1;
    /**
     * Set when the server reports no next page or returns nothing. onLoadMore then stops
     * requesting until a refresh clears the flag.
     */
    private boolean isLoadFinish = false;

    public static BillListFragment newInstance(int status) {
        BillListFragment fragment = new BillListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Read from the arguments given to newInstance, which survive fragment recreation.
        mStatus = getArguments().getInt(EXTRA_STATUS);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(BillPOJO.BillBean.class, new BillItemViewBinder());
        // String items go to the marker row, which is how the loading and no-data entries in
        // mItems are drawn.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
        getData();
    }

    public void search(String waybillNo) {
        mWaybillNo = waybillNo;
        // While mAdapter is still null, as it is before initData, only the keyword is stored; the
        // getData call in initData then uses it.
        if (mAdapter != null) {
            onRefresh(mRefreshLayout);
        }
    }

    private void getData() {
        BillParams params = new BillParams();
        params.setStatus(mStatus);
        params.setWaybillNo(mWaybillNo);
        params.setPageNum(mPage);
        // The page size is fixed at 10. For example, a first reply with 10 rows and hasNextPage
        // true leaves mPage at 2 and isLoadFinish false, so the next load-more requests page 2.
        params.setPageSize(10);
        MKClient.getDownloadService().getBillList(TAG, params).enqueue(new MKCallback<BillPOJO>() {
            @Override
            public void onSuccess(BillPOJO pojo) {
                // The reply can arrive after the fragment has left its activity; in that case
                // nothing is touched.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoading();
                // A missing data block and an empty list both count as the end. Only on page 1
                // does that mean there are no bills, so on later pages the rows already shown
                // stay.
                if (pojo.getData() == null || Utils.isEmpty(pojo.getData().getList())) {
                    isLoadFinish = true;
                    if (mPage == 1) {
                        showNodata();
                    }
                    return;
                }
                isLoadFinish = !pojo.getData().isHasNextPage();
                // Page 1 replaces whatever the list held, so a refresh or a new search does not
                // add rows after the old ones.
                if (mPage == 1) {
                    mItems.clear();
                }
                mItems.addAll(pojo.getData().getList());
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message, int code) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoading();
                ToastUtil.showShortToast(getActivity(), message);
            }

            @Override
            public void onComplete() {
                // Stops the refresh layout's animation from this callback instead of from each
                // outcome branch.
                finishSmartRefreshLayout();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadFinish) {
            // Tells the layout that no more data exists, so it stops offering load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the end flag and going back to page 1 lets load-more work again after a refresh
        // or search.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }
}
