/*
 * Runs a paged list screen on a SmartRefreshLayout, showing the driver's exceptions and serving as
 * the base for MyComplaintActivity. initData builds the adapter, lets registerItem add the item
 * binder, then calls getData for the first page. getData sends one page request whose PageCallback
 * hands the list and the hasNextPage flag to onPage. onPage replaces the items on page one,
 * appends them on later pages, advances pageNum and sets isLoadFinish. Pull-down resets pageNum to
 * 1 and fetches again; pull-up fetches only until isLoadFinish is set.
 */
package com.galdelin.hzb.driver.module.exception.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityMyMessageBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionListParamsBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionPOJO;
import com.galdelin.hzb.driver.module.exception.viewbinder.ExceptionItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 异常上报：司机上报的运单异常，分页加载（布局同我的消息）；子类换标题、registerItem 与 getData
 */
public class MyExceptionActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityMyMessageBinding> {
    /**
     * Protected so that a subclass's getData sends the same page that onPage later advances.
     */
    protected int pageNum = 1;
    private boolean isLoadFinish = false;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyExceptionActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityMyMessageBinding onCreateViewBinding() {
        return ActivityMyMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.abnormal);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartrefreshlayout;
    }

    @Override
    public void initData() {
        mAdapter = new MultiTypeAdapter();
        // Runs before setAdapter, so a subclass's item binder is registered before any row is
        // bound.
        registerItem();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
        getData();
    }

    protected void registerItem() {
        mAdapter.register(ExceptionPOJO.ExceptionBean.class, new ExceptionItemViewBinder());
    }

    protected void getData() {
        ExceptionListParamsBean params = new ExceptionListParamsBean();
        params.setPageNum(pageNum);
        params.setPageSize(20);
        MKClient.getDownloadService().getDriverExceptionList(TAG, params).enqueue(new PageCallback<ExceptionPOJO>() {
            @Override
            public void onSuccess(ExceptionPOJO pojo) {
                ExceptionPOJO.DataBean data = pojo.getData();
                onPage(data == null ? null : data.getList(), data != null && data.isHasNextPage());
            }
        });
    }

    /**
     * Example with twenty-item pages: page 1 returns twenty items with hasNextPage true, so the
     * items are replaced, pageNum becomes 2 and loading continues. Page 2 then returns five items
     * with hasNextPage false, so they are appended, pageNum becomes 3 and isLoadFinish is set.
     */
    protected void onPage(List<?> list, boolean hasNextPage) {
        if (isFinishing()) {
            return;
        }
        // A null or empty list ends loading without changing pageNum or the items; the no-data
        // view appears only when this happens on the first page.
        if (Utils.isEmpty(list)) {
            isLoadFinish = true;
            if (pageNum == 1) {
                showNodata();
            }
            return;
        }
        isLoadFinish = !hasNextPage;
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        pageNum++;
        mAdapter.notifyDataSetChanged();
    }

    /** One page request: a failure is toasted, the refresh layout finishes either way. */
    protected abstract class PageCallback<T extends BasePOJO> extends MKCallback<T> {
        /**
         * A failure leaves pageNum and isLoadFinish unchanged, so the next pull retries the same
         * page.
         */
        @Override
        public void onFail(String message, int code) {
            if (isFinishing()) {
                return;
            }
            ToastUtil.showShortToast(MyExceptionActivity.this, message);
        }

        @Override
        public void onComplete() {
            finishSmartRefreshLayout();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // isLoadFinish stays as it was until the refreshed page arrives and onPage sets it again.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }
}
