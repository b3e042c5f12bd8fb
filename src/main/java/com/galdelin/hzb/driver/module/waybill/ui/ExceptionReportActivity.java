/*
 * Lets a driver report a problem with one waybill by picking a type, entering a description and
 * submitting. initView wires the views; initData reads the waybill number, sets the hints and
 * fills two parallel lists through loadTypes; chooseType stores the picked index; submit
 * validates, then enqueues the Call built by save. Subclasses change only the three texts,
 * loadTypes and save, and the rest of the flow runs unchanged for them.
 */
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

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Call;

/**
 * 异常上报 of one waybill: a type from the stored dictionary (ConfigUtil) and a description.
 * Subclasses name the texts and override loadTypes and save.
 */
public class ExceptionReportActivity extends BaseToolbarActivity {
    private final String mTitle;
    private final String mTypeName;
    private final String mContentName;
    /**
     * Labels shown in the picker; mValues holds the codes sent to the server at the same indexes.
     */
    protected final List<String> mLabels = new ArrayList<>();
    protected final List<String> mValues = new ArrayList<>();
    private String mWaybillNo;
    /**
     * Index of the picked entry in both lists; -1 means nothing has been picked yet and blocks
     * submit.
     */
    private int mType = -1;
    private TextView mTypeTv;
    private EditText mContentEt;

    /**
     * Android creates activities through a public no-argument constructor, so the default texts
     * are fixed here.
     */
    public ExceptionReportActivity() {
        this("异常上报", "异常类型", "异常描述");
    }

    protected ExceptionReportActivity(String title, String typeName, String contentName) {
        mTitle = title;
        mTypeName = typeName;
        mContentName = contentName;
    }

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
        // No presenter: the request is enqueued directly from submit.
        return null;
    }

    @Override
    protected void initView() {
        // These must be found before initData runs, because initData sets their hints.
        mTypeTv = findViewById(R.id.tv_type);
        mContentEt = findViewById(R.id.et_content);
        mTypeTv.setOnClickListener(v -> chooseType());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        initToolBar(mTitle);
        mWaybillNo = getIntent().getStringExtra("waybillNo");
        ((TextView) findViewById(R.id.tv_waybillno)).setText(mWaybillNo);
        mTypeTv.setHint("请选择" + mTypeName);
        mContentEt.setHint("请输入" + mContentName);
        loadTypes();
    }

    /**
     * Reads every stored ExceptionTypeBean; with none stored the lists stay empty and chooseType
     * only shows a toast.
     */
    protected void loadTypes() {
        for (ExceptionTypeBean type : LitePal.findAll(ExceptionTypeBean.class)) {
            mLabels.add(type.getLabel());
            mValues.add(type.getValue());
        }
    }

    protected Call<BasePOJO> save(String waybillNo, String type, String content) {
        ExceptionParamsBean params = new ExceptionParamsBean();
        params.setWaybillNo(waybillNo);
        params.setExceptionType(type);
        params.setExceptionDesc(content);
        return MKClient.getDownloadService().saveWaybillException(TAG, params);
    }

    private void chooseType() {
        // An empty list would open a popup with nothing to choose.
        if (Utils.isEmpty(mLabels)) {
            ToastUtil.showShortToast(this, "暂无" + mTypeName);
            return;
        }
        new XPopup.Builder(this).asBottomList(mTypeName, mLabels.toArray(new String[0]), (position, text) -> {
            // position indexes mLabels and, through the shared order, mValues: picking the second
            // entry stores 1.
            mType = position;
            mTypeTv.setText(text);
        }).show();
    }

    private void submit() {
        String content = mContentEt.getText().toString().trim();
        // The type is checked before the text, so when both are missing only the type toast shows.
        if (mType < 0) {
            ToastUtil.showShortToast(this, "请选择" + mTypeName);
            return;
        }
        // The text was trimmed above, so input made only of spaces is refused here too.
        if (Utils.isEmpty(content)) {
            ToastUtil.showShortToast(this, "请输入" + mContentName);
            return;
        }
        // The dialog stays up until onComplete closes it.
        showProgressDialog();
        // The picked index becomes the code: with mType 1, mValues.get(1) is sent, not the label.
        save(mWaybillNo, mValues.get(mType), content).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                // The answer can arrive after the screen has closed; then no toast or navigation
                // is attempted.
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
                // Not guarded by isFinishing, so the dialog is closed even while the screen is
                // leaving.
                closeProgressDialog();
            }
        });
    }
}
