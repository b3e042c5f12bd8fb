package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityMyMessageBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintListParamsBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.complaint.viewbinder.ComplaintItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的投诉：司机对运单的投诉，分页加载（布局同我的消息）
 */
public class MyComplaintActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityMyMessageBinding> {
    private int pageNum = 1;
    private boolean isLoadFinish = false;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyComplaintActivity.class));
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
        return getString(R.string.my_complaint);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartrefreshlayout;
    }

    @Override
    public void initData() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ComplaintPOJO.ComplaintBean.class, new ComplaintItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
        getData();
    }

    private void getData() {
        ComplaintListParamsBean params = new ComplaintListParamsBean();
        params.setPageNum(pageNum);
        params.setPageSize(20);
        MKClient.getDownloadService().getComplaintList(TAG, params).enqueue(new MKCallback<ComplaintPOJO>() {
            @Override
            public void onSuccess(ComplaintPOJO pojo) {
                if (isFinishing()) {
                    return;
                }
                if (pojo.getData() == null || Utils.isEmpty(pojo.getData().getList())) {
                    isLoadFinish = true;
                    if (pageNum == 1) {
                        showNodata();
                    }
                    return;
                }
                isLoadFinish = !pojo.getData().isHasNextPage();
                if (pageNum == 1) {
                    mItems.clear();
                }
                mItems.addAll(pojo.getData().getList());
                pageNum++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(MyComplaintActivity.this, message);
            }

            @Override
            public void onComplete() {
                finishSmartRefreshLayout();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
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
