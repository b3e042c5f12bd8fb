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
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.litepal.LitePal;

/**
 * 异常上报 of one waybill: a type from the stored dictionary (ConfigUtil) and a description.
 */
public class ExceptionReportActivity extends BaseToolbarActivity {
    private String mWaybillNo;
    private List<ExceptionTypeBean> mTypes;
    private ExceptionTypeBean mType;
    private TextView mTypeTv;
    private EditText mContentEt;

    public static void runActivity(Activity activity, String waybillNo) {
        Intent intent = new Intent(activity, ExceptionReportActivity.class);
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
        initToolBar("异常上报");
        mWaybillNo = getIntent().getStringExtra("waybillNo");
        ((TextView) findViewById(R.id.tv_waybillno)).setText(mWaybillNo);
        mTypeTv.setHint("请选择异常类型");
        mContentEt.setHint("请输入异常描述");
        mTypes = LitePal.findAll(ExceptionTypeBean.class);
    }

    private void chooseType() {
        if (Utils.isEmpty(mTypes)) {
            ToastUtil.showShortToast(this, "暂无异常类型");
            return;
        }
        String[] labels = new String[mTypes.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mTypes.get(i).getLabel();
        }
        new XPopup.Builder(this).asBottomList("异常类型", labels, (position, text) -> {
            mType = mTypes.get(position);
            mTypeTv.setText(text);
        }).show();
    }

    private void submit() {
        String content = mContentEt.getText().toString().trim();
        if (mType == null) {
            ToastUtil.showShortToast(this, "请选择异常类型");
            return;
        }
        if (Utils.isEmpty(content)) {
            ToastUtil.showShortToast(this, "请输入异常描述");
            return;
        }
        ExceptionParamsBean params = new ExceptionParamsBean();
        params.setWaybillNo(mWaybillNo);
        params.setExceptionType(mType.getValue());
        params.setExceptionDesc(content);
        showProgressDialog();
        MKClient.getDownloadService().saveWaybillException(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(ExceptionReportActivity.this, "提交成功");
                back();
            }

            @Override
            public void onFail(String message, int errorCode) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(ExceptionReportActivity.this, message);
            }

            @Override
            public void onComplete() {
                closeProgressDialog();
            }
        });
    }
}
