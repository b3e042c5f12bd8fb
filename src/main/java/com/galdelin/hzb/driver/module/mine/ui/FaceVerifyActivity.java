/*
 * Runs the face-verification step of real-name checks for the driver whose id is stored in MMKV
 * under "driver_id". A fresh launch shows a button; clicking it fetches a verification URL, opens
 * FaceScanActivity with it and finishes this screen. When launched with the callback flag set,
 * initData instead queries the result. A positive result chains into startVerify, which announces
 * success and opens SubmitSuccessActivity. A negative result swaps to the failure layout, so the
 * same button can retry. One progress dialog is shared across these chained requests.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams;
import com.galdelin.hzb.driver.module.verify.bean.FaceVerifyUrlPOJO;
import com.galdelin.hzb.driver.module.verify.bean.GetFaceUrlParams;
import com.galdelin.hzb.driver.module.verify.bean.QueryFaceVerifyPOJO;

import org.greenrobot.eventbus.EventBus;

public class FaceVerifyActivity extends BaseToolbarActivity {

    /**
     * Key of the boolean extra that runActivity writes and initData reads; a missing extra reads
     * as false, which means fresh-launch mode.
     */
    public static final String EXTRA_ISFACEVERIFYCALLBACK = "extra_isFaceVerifyCallback";

    @BindView(R.id.btn_faceverify)
    Button mFaceVerifyBtn;
    @BindView(R.id.ll_faceverify)
    LinearLayout mFaceVerifyLayout;
    @BindView(R.id.ll_faceverify_failed)
    LinearLayout mFaceVerifyFailedLayout;

    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Set only in initData from the intent; true means the screen was opened to check a finished
     * scan rather than to start one.
     */
    private boolean mIsFaceVerifyCallback = false;

    /**
     * Pass true when returning from a face scan so the result is queried as soon as the screen
     * starts.
     */
    public static void runActivity(Activity fromActivity, boolean isFaceVerifyCallback) {
        Intent intent = new Intent(fromActivity, FaceVerifyActivity.class);
        intent.putExtra(EXTRA_ISFACEVERIFYCALLBACK, isFaceVerifyCallback);
        fromActivity.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; every request in this class goes straight through MKClient.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faceverify;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mIsFaceVerifyCallback = getIntent().getBooleanExtra(EXTRA_ISFACEVERIFYCALLBACK, false);
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("实名认证");
        // In callback mode the dialog opened here is closed by whichever later callback ends the
        // query and verify chain, not by this method.
        if (mIsFaceVerifyCallback) {
            mProgressDialogUtil.showProgressDialog();
            queryFaceVerify();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_faceverify)
    void faceVerify() {
        // The dialog is closed either in onComplete or just before finishing on success, depending
        // on which runs first.
        mProgressDialogUtil.showProgressDialog();
        GetFaceUrlParams params = new GetFaceUrlParams();
        // All three requests read the driver id from the same MMKV key, so the URL, the query and
        // the submission refer to one driver.
        params.setUserId(MMKVManager.get().decodeInt("driver_id"));
        params.setCallbackUrl("https://faceverify.example/");
        MKClient.getDownloadService().getFaceVerifyUrl(TAG, params)
                .enqueue(new MKCallback<FaceVerifyUrlPOJO>() {
                    @Override
                    public void onSuccess(FaceVerifyUrlPOJO faceVerifyUrlPOJO) {
                        // Each callback returns early when the activity is finishing, so no toast,
                        // dialog change or navigation touches a closing screen.
                        if (isFinishing()) return;
                        // A null body, null data and an empty URL are treated alike: a toast and
                        // no navigation. The dialog is then left for onComplete to close.
                        if (faceVerifyUrlPOJO == null || faceVerifyUrlPOJO.getData() == null || Utils.isEmpty(faceVerifyUrlPOJO.getData().getUrl())) {
                            ToastUtil.showShortToast(FaceVerifyActivity.this, "url 为空");
                            return;
                        }
                        FaceScanActivity.runActivity(FaceVerifyActivity.this, faceVerifyUrlPOJO.getData().getUrl());
                        // The dialog is closed before finish so it is not left attached to the
                        // finishing window.
                        mProgressDialogUtil.closeProgressDialog();
                        finish();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) return;
                        ToastUtil.showShortToast(FaceVerifyActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }
    private void queryFaceVerify() {
        MKClient.getDownloadService().queryFaceVerify(TAG, MMKVManager.get().decodeInt("driver_id"))
                .enqueue(new MKCallback<QueryFaceVerifyPOJO>() {
                    @Override
                    public void onSuccess(QueryFaceVerifyPOJO queryFaceVerifyPOJO) {
                        if (isFinishing()) return;
                        if (queryFaceVerifyPOJO == null) {
                            mProgressDialogUtil.closeProgressDialog();
                            return;
                        }
                        // The progress dialog opened in initData stays up on this branch, because
                        // startVerify's onComplete closes it. Only the null body, the failed branch
                        // and onFail close it here.
                        if (queryFaceVerifyPOJO.isData()) {
                            startVerify();
                        } else {
                            mProgressDialogUtil.closeProgressDialog();
                            // The failure layout replaces the prompt, and the relabelled button
                            // still triggers faceVerify, so a retry requests a fresh URL.
                            mFaceVerifyLayout.setVisibility(View.GONE);
                            mFaceVerifyFailedLayout.setVisibility(View.VISIBLE);
                            mFaceVerifyBtn.setText("重新进行人脸识别");
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                        ToastUtil.showShortToast(FaceVerifyActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void startVerify() {
        MKClient.getDownloadService().startVerify(TAG, new StartPersonalParams(MMKVManager.get().decodeInt("driver_id"), 4))
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if (isFinishing()) return;
                        // The event is posted before the success screen opens so that subscribers
                        // can react. This activity is not finished here.
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverpersonal_submit_success"));
                        SubmitSuccessActivity.runActivity(FaceVerifyActivity.this, SubmitSuccessActivity.TYPE_1);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) return;
                        // A failed submission only shows the message; the layouts stay as they are
                        // and onComplete closes the dialog.
                        ToastUtil.showShortToast(FaceVerifyActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();

                    }
                });
    }
}
