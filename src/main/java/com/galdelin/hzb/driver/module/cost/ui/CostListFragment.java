/*
 * Shows a paged freight list for one reconciliation status passed in through newInstance. initData
 * builds a multitype adapter over the shared mItems list and fetches the first page. Each
 * successful response replaces the items on page one or appends them on later pages, then advances
 * mPage. isLoadFinish, set from hasNextPage, decides whether a pull-up fetches again or shows the
 * no-more-data footer. A pull-down resets both and starts over.
 */
package com.galdelin.hzb.driver.module.cost.ui;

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
import com.galdelin.hzb.driver.module.cost.bean.CostPOJO;
import com.galdelin.hzb.driver.module.cost.viewbinder.CostItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 费用列表：按对账状态（1未对账 2对账中 3已确认）分页查询运费
 */
public class CostListFragment extends BaseSmartRefreshFragment {
    private static final String EXTRA_STATUS = "extra_status";
    private int mStatus;
    /**
     * The next page to request; it starts at 1 and rises after each response that has data and is
     * not an empty first page.
     */
    private int mPage = 1;
    private boolean isLoadFinish = false;

    public static CostListFragment newInstance(int status) {
        CostListFragment fragment = new CostListFragment();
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
        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        mStatus = getArguments().getInt(EXTRA_STATUS);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CostPOJO.CostBean.class, new CostItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter holds mItems itself, so later clear and addAll calls followed by
        // notifyDataSetChanged are enough to update the rows.
        mAdapter.setItems(mItems);
        showLoading();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", mStatus);
        params.put("pageNum", mPage);
        // Ten rows per page, unlike the twenty used by the exception list.
        params.put("pageSize", 10);
        MKClient.getDownloadService().getCostList(TAG, params).enqueue(new MKCallback<CostPOJO>() {
            @Override
            public void onSuccess(CostPOJO costPOJO) {
                // A response that arrives after the activity is gone or finishing is dropped
                // before it touches any view.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoading();
                // With no data object, the page and the flags stay unchanged, so the same page is
                // requested again next time.
                if (costPOJO.getData() == null) {
                    return;
                }
                isLoadFinish = !costPOJO.getData().isHasNextPage();
                if (mPage == 1) {
                    // An empty first page shows the no-data view and returns before clearing the
                    // items or advancing the page.
                    if (Utils.isEmpty(costPOJO.getData().getList())) {
                        showNodata();
                        return;
                    }
                    mItems.clear();
                }
                if (!Utils.isEmpty(costPOJO.getData().getList())) {
                    mItems.addAll(costPOJO.getData().getList());
                }
                // Example: after page 1 succeeds, mPage becomes 2, so the next pull-up asks for
                // page 2.
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message, int code) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), message);
                hideLoading();
            }

            @Override
            public void onComplete() {
                finishSmartRefreshLayout();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadFinish) {
            // Ends the pull-up at once with the no-more-data footer and sends no request.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing isLoadFinish lets pull-ups fetch again after a refresh.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }
}
