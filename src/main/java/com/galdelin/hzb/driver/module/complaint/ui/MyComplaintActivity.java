/*
 * Shows the driver's complaints by reusing the whole paged list flow of MyExceptionActivity. It
 * overrides only three hooks: the toolbar title, the item binder registered in the adapter, and
 * the request that fetches one page. Each response goes to the inherited onPage, which replaces or
 * appends items and tracks whether more pages remain.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintListParamsBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.complaint.viewbinder.ComplaintItemViewBinder;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;

/**
 * 我的投诉：司机对运单的投诉，分页加载，其余同 MyExceptionActivity
 */
public class MyComplaintActivity extends MyExceptionActivity {

    /**
     * Starts this screen with the same slide-in and slide-out animations as the exception screen.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyComplaintActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.my_complaint);
    }

    @Override
    protected void registerItem() {
        mAdapter.register(ComplaintPOJO.ComplaintBean.class, new ComplaintItemViewBinder());
    }

    @Override
    protected void getData() {
        ComplaintListParamsBean params = new ComplaintListParamsBean();
        params.setPageNum(pageNum);
        // Requests twenty complaints per page; pageNum is the inherited counter that onPage
        // advances after each non-empty page.
        params.setPageSize(20);
        MKClient.getDownloadService().getComplaintList(TAG, params).enqueue(new PageCallback<ComplaintPOJO>() {
            @Override
            public void onSuccess(ComplaintPOJO pojo) {
                ComplaintPOJO.DataBean data = pojo.getData();
                // A missing data object becomes a null list, which onPage treats as empty and so
                // stops further loading.
                onPage(data == null ? null : data.getList(), data != null && data.isHasNextPage());
            }
        });
    }
}
