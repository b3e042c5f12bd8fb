/*
 * Reuses the exception report screen for complaints: the base class runs the layout, type picker,
 * checks and submission, while this class supplies the texts, the complaint types read through
 * LitePal and the saveComplaint request.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;

import org.litepal.LitePal;

import retrofit2.Call;

/**
 * 投诉 of one waybill: as ExceptionReportActivity, with the complaint types and saveComplaint.
 */
public class ComplaintReportActivity extends ExceptionReportActivity {

    /**
     * These texts become the toolbar title, the picker heading, and the hints and toasts built
     * from them.
     */
    public ComplaintReportActivity() {
        super("投诉", "投诉类型", "投诉内容");
    }

    /**
     * Needed because a static method cannot be overridden: ExceptionReportActivity.runActivity
     * would open the exception screen instead.
     */
    public static void runActivity(Activity activity, String waybillNo) {
        Intent intent = new Intent(activity, ComplaintReportActivity.class);
        intent.putExtra("waybillNo", waybillNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void loadTypes() {
        // Labels and values are appended in the same order, so index i of both lists names the
        // same type.
        for (ComplaintTypeBean type : LitePal.findAll(ComplaintTypeBean.class)) {
            mLabels.add(type.getLabel());
            mValues.add(type.getValue());
        }
    }

    @Override
    protected Call<BasePOJO> save(String waybillNo, String type, String content) {
        ComplaintParamsBean params = new ComplaintParamsBean();
        params.setWaybillNo(waybillNo);
        params.setComplaintType(type);
        params.setComplaintContent(content);
        // Only the request is built here; the base class enqueues it and handles the answer.
        return MKClient.getDownloadService().saveComplaint(TAG, params);
    }
}
