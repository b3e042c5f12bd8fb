/*
 * Android base screen that builds its content from a ViewBinding supplied by the subclass, lays
 * the window out edge to edge under a transparent light-mode status bar and keeps the screen on.
 * onCreate registers the instance with the default EventBus, inflates the binding, then calls
 * initView before initData, so subclasses can use mViewBinding in both. onDestroy undoes the
 * registration and cancels network requests tagged with TAG. It also offers a lazily created
 * progress dialog, a back key that finishes with a slide animation, a token-expiry event that
 * closes the screen, and a camera permission check.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.StatusBarUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.luck.picture.lib.Permissions;
import com.permissionx.guolindev.PermissionX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 使用 ViewBinding 优化的 ui 基类
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Built from the runtime class name, so each subclass gets its own tag; onDestroy cancels
     * requests by this tag.
     */
    protected String TAG = this.getClass().getName();
    protected VB mViewBinding;
    /**
     * Created on the first showProgressDialog call; closeProgressDialog does nothing before that.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    public void showProgressDialog() {
        if (mProgressDialogUtil == null) {
            mProgressDialogUtil = new ProgressDialogUtil(this);
        }
        mProgressDialogUtil.showProgressDialog();
    }

    public void closeProgressDialog() {
        if (mProgressDialogUtil != null) {
            mProgressDialogUtil.closeProgressDialog();
        }
    }

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps EventBus from throwing when the same subscriber would be
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding must exist before setContentView reads its root and before initView and
        // initData run.
        mViewBinding = onCreateViewBinding();
        setContentView(mViewBinding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        StatusBarUtils.setStatusBarLightMode(getWindow(), R.color.transparent);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    protected abstract VB onCreateViewBinding();

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        MKClient.cancelRequest(TAG);
        super.onDestroy();
    }

    public abstract void initData();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and returns true, so the default back handling never runs; the exit
        // animation is applied right after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        // Every screen built on this class closes when the token-expiry event arrives.
        if ("com.galdelin.hzb.drivertoken_expire".equals(eventBusItem.getEventType())) {
            finish();
        }
    }

    /**
     * Calls voidConsumer with a null argument only when every requested photo and camera
     * permission is granted; otherwise the denied permissions are listed in a toast. A null
     * consumer is allowed and simply skipped.
     */
    public void checkCameraPermission(Consumer<Void> voidConsumer) {
        PermissionX.init(this)
                .permissions(
                        Permissions.getPhotoAndCameraPermissionList()
                )
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "申请的权限是拍照功能必须依赖的权限", "去设置"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (voidConsumer != null) {
                            voidConsumer.accept(null);
                        }
                    } else {
                        ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

}
