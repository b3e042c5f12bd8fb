/*
 * A screen that lets the driver delete their account. A button opens a confirmation popup.
 * Confirming sends an asynchronous cancellation request while a progress dialog is shown. On
 * success, location tracking stops, the stored token is blanked and the login screen opens. On
 * failure, the server message is shown as a toast. The completion callback closes the progress
 * dialog unless the screen is already finishing.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class AccountCancelActivity extends BaseToolbarActivity {

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Starts this screen from the caller, with a slide-in-from-right animation.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, AccountCancelActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancel;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; the request is made directly from the activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen registers with EventBus before super.onCreate. The isRegistered check avoids
        // the error EventBus raises on a second registration, and onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The progress dialog helper is created here, before the button can trigger a cancellation
        // that uses it.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("注销账号");
    }

    @OnClick(R.id.btn_cancellation)
    void cancelAccount() {
        // The popup passes no cancel callback, so choosing "取消" just closes it, and only "确定"
        // starts the request.
        new XPopup.Builder(this)
                .asConfirm("注销账号", "注销账号后将无法恢复，请确认已备份相关信息和数据", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                cancellation();
                            }
                        }, null, false)
                .show();
    }

    private void cancellation() {
        mProgressDialogUtil.showProgressDialog();
        MKClient
                .getDownloadService()
                .cancellation(TAG)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        // A reply that arrives after the screen began finishing is ignored, so no
                        // toast or navigation happens on a closing activity.
                        if (isFinishing()) return;
                        // 取消位置服务
                        LocationService.stopLocationService();
                        ToastUtil.showShortToast(AccountCancelActivity.this, "注销账号成功");
                        // 清除token 跳转登录
                        MMKVManager.get().encode("token", "");
                        LoginActivity.runActivity(AccountCancelActivity.this);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        ToastUtil.showLongToast(AccountCancelActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        // The progress dialog is closed on both success and failure, except when
                        // the activity is finishing.
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                        Log.d(AccountCancelActivity.this.TAG, "onComplete");
                    }
                });
    }

}
