/*
 * runActivity passes a SaveCarVerifyInfoParams as a Serializable extra, and initData reads it back
 * into mParams, which the click handlers and upload callbacks then change. A picture tap hands off
 * to PhotoUtil with a type code, and onUploadSuccess uses that code to store the returned URL in
 * the matching field and preview the local file. The date picker stores the chosen time as
 * millisecond text. submit checks the compulsory picture, the expiry date and the company in that
 * order, then runs SubmitCarTask. On success it posts an EventBus event and opens
 * SubmitSuccessActivity; on failure it shows the error message.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.task.SubmitCarTask;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加车辆最后一步：交强险（必填）、商业险保单照片，保险有效期与保险公司，然后提交车辆
 */
public class InsureInfoActivity extends BaseToolbarActivity implements UploadListener {
    /**
     * Upload type codes are passed to PhotoUtil and come back in onUploadSuccess, which treats any
     * code other than TYPE_COMPULSORY as commercial.
     */
    private static final int TYPE_COMPULSORY = 1;
    private static final int TYPE_COMMERCIAL = 2;
    /**
     * Assigned in initData; handlers and callbacks read it and assume it is non-null by the time
     * they run.
     */
    private SaveCarVerifyInfoParams mParams;
    private ImageView mCompulsoryIv;
    private ImageView mCommercialIv;
    private TextView mExpireDateTv;
    private EditText mInsureCompanyEt;

    public static void runActivity(Activity activity, SaveCarVerifyInfoParams params) {
        Intent intent = new Intent(activity, InsureInfoActivity.class);
        // initData reads this same key, so both sides must match or getSerializableExtra returns
        // null and mParams is null.
        intent.putExtra("extra_savecarparams", params);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insure_info;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mCompulsoryIv = findViewById(R.id.iv_compulsory);
        mCommercialIv = findViewById(R.id.iv_commercial);
        mExpireDateTv = findViewById(R.id.tv_expire_date);
        mInsureCompanyEt = findViewById(R.id.et_insure_company);
        mCompulsoryIv.setOnClickListener(v -> PhotoUtil.get().upload(this, TYPE_COMPULSORY, this));
        mCommercialIv.setOnClickListener(v -> PhotoUtil.get().upload(this, TYPE_COMMERCIAL, this));
        mExpireDateTv.setOnClickListener(v -> {
            Calendar end = Calendar.getInstance();
            // The picker range runs from now to ten years ahead, so a picker opened in year N
            // allows dates up to year N+10.
            end.add(Calendar.YEAR, 10);
            chooseDate("保险有效期至", Calendar.getInstance(), end, (date, view) -> {
                // Stores epoch milliseconds as text, which submit checks for emptiness; the label
                // shows a formatted date separately.
                mParams.setCompulsoryInsuranceExpireDate(String.valueOf(date.getTime()));
                mExpireDateTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            });
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        initToolBar("保险信息");
        mParams = (SaveCarVerifyInfoParams) getIntent().getSerializableExtra("extra_savecarparams");
    }

    private void submit() {
        // Checks run in this order and stop at the first failure, so only one toast shows; the
        // commercial picture is optional.
        if (Utils.isEmpty(mParams.getCompulsoryInsurancePic())) {
            ToastUtil.showShortToast(this, "请上传交强险保单照片");
            return;
        }
        if (Utils.isEmpty(mParams.getCompulsoryInsuranceExpireDate())) {
            ToastUtil.showShortToast(this, "请选择保险有效期");
            return;
        }
        String company = mInsureCompanyEt.getText().toString().trim();
        if (Utils.isEmpty(company)) {
            ToastUtil.showShortToast(this, "请输入保险公司");
            return;
        }
        // The company is written only after every check passes, so a rejected submit does not
        // change this field.
        mParams.setInsureCompany(company);
        showProgressDialog();
        TaskExecutor.executeMain(new SubmitCarTask(mParams), result -> {
            // closeProgressDialog runs in both the success and failure callbacks, so the dialog is
            // closed either way.
            closeProgressDialog();
            // Any subscriber that compares against this event string must use exactly the same
            // text.
            EventBus.getDefault().post(new EventBusItem("com.galdelin.hzb.driveraddcar_success"));
            SubmitSuccessActivity.runActivity(this, SubmitSuccessActivity.TYPE_2);
        }, exception -> {
            closeProgressDialog();
            ToastUtil.showShortToast(this, exception.getErrMsg());
        });
    }

    @Override
    public void onUploadSuccess(String localPath, int type, String url) {
        // runOnUiThread keeps the field write and the Glide load on the UI thread even if the
        // upload callback arrives on another thread.
        runOnUiThread(() -> {
            if (type == TYPE_COMPULSORY) {
                mParams.setCompulsoryInsurancePic(url);
                // Shows the local file rather than the uploaded URL, so the preview needs no
                // download.
                Glide.with(this).load(localPath).into(mCompulsoryIv);
            } else {
                mParams.setCommercialInsurancePic(url);
                Glide.with(this).load(localPath).into(mCommercialIv);
            }
        });
    }

    @Override
    public void onUploadFailed(String error) {
        // Only shows the message and leaves the field as it was, so submit still blocks until a
        // compulsory picture uploads.
        runOnUiThread(() -> ToastUtil.showShortToast(this, error));
    }
}
