package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.litepal.LitePal;

/**
 * 投诉 of one waybill: a type from the stored dictionary (ConfigUtil) and a description.
 */
public class ComplaintReportActivity extends BaseToolbarActivity {
    private String mWaybillNo;
    private List<ComplaintTypeBean> mTypes;
    private ComplaintTypeBean mType;
    private TextView mTypeTv;
    private EditText mContentEt;

    public static void runActivity(Activity activity, String waybillNo) {
        Intent intent = new Intent(activity, ComplaintReportActivity.class);
        intent.putExtra("waybillNo", waybillNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_report;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTypeTv = findViewById(R.id.tv_type);
        mContentEt = findViewById(R.id.et_content);
        mTypeTv.setOnClickListener(v -> chooseType());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        initToolBar("投诉");
        mWaybillNo = getIntent().getStringExtra("waybillNo");
        ((TextView) findViewById(R.id.tv_waybillno)).setText(mWaybillNo);
        mTypeTv.setHint("请选择投诉类型");
        mContentEt.setHint("请输入投诉内容");
        mTypes = LitePal.findAll(ComplaintTypeBean.class);
    }

    private void chooseType() {
        if (Utils.isEmpty(mTypes)) {
            ToastUtil.showShortToast(this, "暂无投诉类型");
            return;
        }
        String[] labels = new String[mTypes.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mTypes.get(i).getLabel();
        }
        new XPopup.Builder(this).asBottomList("投诉类型", labels, (position, text) -> {
            mType = mTypes.get(position);
            mTypeTv.setText(text);
        }).show();
    }

    private void submit() {
        String content = mContentEt.getText().toString().trim();
        if (mType == null) {
            ToastUtil.showShortToast(this, "请选择投诉类型");
            return;
        }
        if (Utils.isEmpty(content)) {
            ToastUtil.showShortToast(this, "请输入投诉内容");
            return;
        }
        ComplaintParamsBean params = new ComplaintParamsBean();
        params.setWaybillNo(mWaybillNo);
        params.setComplaintType(mType.getValue());
        params.setComplaintContent(content);
        showProgressDialog();
        MKClient.getDownloadService().saveComplaint(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(ComplaintReportActivity.this, "提交成功");
                back();
            }

            @Override
            public void onFail(String message, int errorCode) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(ComplaintReportActivity.this, message);
            }

            @Override
            public void onComplete() {
                closeProgressDialog();
            }
        });
    }
}
