/*
 * Full-screen notice shown when initialisation fails: runActivity opens it with a fade-in, the
 * back key is blocked, and the OK button is the only way out, posting a failure event before the
 * screen fades out.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class InitSdkFailedActivity extends BaseActivity {

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Starts from the caller's activity with a fade-in enter animation and no exit animation for
     * the caller.
     */
    public static void runActivity(final Activity fromActivity) {
        Intent intent = new Intent(fromActivity, InitSdkFailedActivity.class);
        fromActivity.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.fade_in,0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initsdkfailed;
    }


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * 退出
     */
    @OnClick(R.id.tv_ok)
    void ok() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止Back键操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通知初始化失败并关闭界面
     */
    private void exit(){
        // The event goes out before finish so subscribers on the default bus learn of the failure
        // while this screen is still closing; the fade-out replaces the default exit transition.
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverinit_sdk_failed"));
        finish();
        overridePendingTransition( 0,R.anim.fade_out);
    }
}
