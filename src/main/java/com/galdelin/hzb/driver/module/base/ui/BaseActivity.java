/*
 * Base activity that sets up each screen in a fixed order and tears it down in reverse. onCreate
 * registers with EventBus, keeps the screen on, attaches the presenter, inflates and binds the
 * layout, makes the status bar transparent, then calls initView before initData. onDestroy
 * unregisters, cancels requests tagged with TAG, unbinds views and detaches the presenter. It also
 * offers shared helpers: permission checks that run a callback only when every permission is
 * granted, an upgrade check, a date picker, phone dialing, and a driver status check. The status
 * check routes the user by result code.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ResUtils;
import com.galdelin.hzb.driver.common.util.StatusBarUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;
import com.galdelin.hzb.driver.module.home.ui.CheckResult;
import com.galdelin.hzb.driver.module.home.ui.CheckStatusTask;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActiviy;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.luck.picture.lib.Permissions;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe BaseActivity
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Holds the simple name of the concrete subclass, not of BaseActivity. checkUpgrade tags its
     * request with it and onDestroy cancels by it, so each screen cancels only its own requests.
     */
    protected String TAG = getClass().getSimpleName();

    private Unbinder mUnbinder;
    protected P mPresenter;
    /**
     * Created lazily by the first showProgressDialog call. closeProgressDialog does nothing before
     * then, so calling it without a prior show is harmless.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard matters because greenrobot EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The presenter is attached before setContentView, initView and initData, so those hooks
        // may already call mPresenter. getPresenter may return null for screens without one, and
        // the null checks here and in onDestroy allow that.
        mPresenter = getPresenter();
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
        setContentView(getLayoutId());
        // Binding must follow setContentView because it looks up views in the inflated layout. The
        // Unbinder is kept so onDestroy can release the bound fields.
        mUnbinder = ButterKnife.bind(this);
        // 沉浸式状态栏：布局延伸到状态栏下方，状态栏透明
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect while the window draws system bar backgrounds, so
        // this flag must come before the transparent color is applied.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        // Light mode gives dark status bar icons over the transparent bar. The color passed comes
        // from statusBarColor(), which subclasses can override.
        StatusBarUtils.setStatusBarLightMode(getWindow(), statusBarColor());
        // initView runs before initData, and both run after binding, so bound view fields are
        // non-null in both.
        initView();
        initData();
    }

    /**
     * If the location service is off, this only shows the dialog for turning it on and requests no
     * permission. Otherwise both coarse and fine location are requested, and the consumer runs
     * only when all are granted. A null consumer is allowed, and a denial just lists the denied
     * permissions in a toast.
     */
    public void checkLocationPermission(Consumer<Void> consumer) {
        if (Utils.isLocServiceEnable(this)) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置"))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            if (consumer != null) {
                                consumer.accept(null);
                            }
                        } else {
                            ToastUtil.showShortToast(BaseActivity.this, "您拒绝了如下权限：" + deniedList);
                        }
                    });
        } else {
            DialogUtil.showOpenLocationDialog(this);
        }
    }

    /**
     * Requests the photo and camera permission list with the same flow as the location check, but
     * with no service check first.
     */
    public void checkScanPermission(Consumer<Void> consumer) {
        PermissionX.init(this)
                .permissions(Permissions.getPhotoAndCameraPermissionList())
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "申请的权限是扫码功能必须依赖的权限", "去设置"))
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (consumer != null) {
                            consumer.accept(null);
                        }
                    } else {
                        ToastUtil.showShortToast(BaseActivity.this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Requests the same permission list as checkScanPermission; only the explanation text differs.
     */
    public void checkCameraPermission(Consumer<Void> consumer) {
        PermissionX.init(this)
                .permissions(Permissions.getPhotoAndCameraPermissionList())
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "申请的权限是拍照功能必须依赖的权限", "去设置"))
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (consumer != null) {
                            consumer.accept(null);
                        }
                    } else {
                        ToastUtil.showShortToast(BaseActivity.this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    //获取布局id
    protected abstract int getLayoutId();

    //子类实现获取presenter
    protected abstract P getPresenter();

    //初始化控件
    protected abstract void initView();

    //初始化数据
    public abstract void initData();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching a screen that is being torn down.
        // Requests enqueued under this screen's TAG, such as the upgrade check, are then
        // cancelled.
        EventBus.getDefault().unregister(this);
        MKClient.cancelRequest(TAG);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            // Detaching before super.onDestroy keeps the presenter from holding this view after
            // destruction.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 捕获返回事件
        // Back is handled here so the screen closes with the left_in/right_out slide. Returning
        // true consumes the event, so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 模拟手机 back键
            finish();//返回键销毁
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every BaseActivity registers in onCreate, so a token-expire event closes all open screens at
     * once, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        if ("com.galdelin.hzb.drivertoken_expire".equals(item.getEventType())) {
            finish();
        }
    }

    //--------------------------沉浸式状态栏相关start--------------------------
    protected int statusBarColor() {
        // Default used by onCreate and setStatusBarLightMode; a subclass overrides this to change
        // the color handed to StatusBarUtils.
        return R.color.transparent;
    }

    /**
     * Passing true adds the translucent status flag. Passing false removes it and, on API 21 and
     * above, paints the bar with colorPrimary.
     */
    @TargetApi(19)
    protected void updateSystemStatusBar(boolean translucent) {
        Window window = getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    /**
     * Picks the icon mode from a weighted brightness of the color's RGB bytes. For example,
     * 0xFFFFFF gives 255*0.299 + 255*0.578 + 255*0.114 ≈ 252.7, at least 192, so dark icons are
     * used. For 0x3F61BF, 63*0.299 + 97*0.578 + 191*0.114 ≈ 96.7, below 192, so light icons are
     * used.
     */
    private void setStatusBarColor(int color) {
        StatusBarUtils.setStatusBarColor(this, color);
        //当颜色值大于等于192时状态栏字体颜色设置为黑色显示
        int colorValue = ResUtils.getColor(this, color);
        int red = (colorValue & 0xff0000) >> 16;
        int green = (colorValue & 0x00ff00) >> 8;
        int blue = (colorValue & 0x0000ff);
        double value = red * 0.299 + green * 0.578 + blue * 0.114;
        setStatusBarLightMode(value >= 192);
    }

    /**
     * True selects dark icons and text, false selects light ones. Both branches pass
     * statusBarColor(), not the color the caller computed brightness from.
     */
    protected void setStatusBarLightMode(boolean mode) {
        if (mode) {// 黑色状态栏的图标，文字
            StatusBarUtils.setStatusBarLightMode(this.getWindow(), statusBarColor());
        } else {
            StatusBarUtils.setStatusBarDarkMode(this.getWindow(), statusBarColor());
        }
    }
    //--------------------------沉浸式状态栏相关end--------------------------


    public void checkUpgrade() {
        // Sends the platform "android" and the installed version name, and tags the request with
        // TAG so onDestroy can cancel it.
        MKClient.getDownloadService()
                .checkVersion(TAG, "android", Utils.getVersionName())
                .enqueue(new MKCallback<AppUpgradePOJO>() {

                    @Override
                    public void onSuccess(AppUpgradePOJO upgradePOJO) {
                        // The response can arrive after the user has left this screen; launching a
                        // dialog activity from a finishing one is skipped.
                        if (isFinishing()) {
                            return;
                        }
                        AppUpgradeBean upgradeBean = upgradePOJO.getData();

                        // The server marks the installed version as outdated by returning the
                        // version "old", which opens the upgrade screen. Any other answer, or
                        // missing data, means no upgrade is pending, so cached APK files are
                        // deleted.
                        if (upgradeBean != null && "old".equals(upgradeBean.getVersion()) && !isFinishing()) {
                            UpgradeDialogActiviy.runActivity(BaseActivity.this, upgradeBean);
                        } else {
                            // 删除缓存的apk
                            FileUtil.deleteAllFiles(new File(FileUtil.getApkPath(BaseActivity.this)));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Both completion and failure do nothing, so a failed check stays silent to
                    // the user.
                    @Override
                    public void onFail(@NonNull String errorMsg, int code) {

                    }
                });
    }


    /**
     * Hides the keyboard, then builds a picker limited to the range from startCalendar to
     * endCalendar and preselects the current time. The chosen value reaches the caller only
     * through timeSelectListener.
     */
    public void chooseDate(String title, Calendar startCalendar, Calendar endCalendar, OnTimeSelectListener timeSelectListener) {
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, timeSelectListener)
                .setDecorView((ViewGroup) findViewById((getLayoutId())))
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this,R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this,R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(this,R.color.gray_888888))
                .setRangDate(startCalendar, endCalendar)
                .build();
        Calendar startDate = Calendar.getInstance();
        pvTime.setDate(startDate);
        pvTime.show();
    }

    /**
     * Dials only after CALL_PHONE is granted; a denial shows a toast and no intent is sent.
     */
    protected void startCallPhone(String phone) {
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callPhone(phone);
                    } else {
                        ToastUtil.showShortToast(this, "无拨打电话权限，请授权");
                    }
                });
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
        // example, "10086" becomes the URI tel:10086.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void checkDriverStatus(Consumer<Void> consumer) {
        // Runs CheckStatusTask through TaskExecutor, with results handled in the callbacks. A null
        // result is treated as a network problem. SUCCESS runs the consumer, and any other code
        // shows the status dialog. The consumer is called without a null check here, so callers
        // must pass one.
        TaskExecutor.executeMain(new CheckStatusTask(),
                checkResult -> {
                    if (checkResult == null) {
                        ToastUtil.showShortToast(this, "请检查网络是否正常");
                        return;
                    }

                    if (CheckResult.SUCCESS == checkResult.getCode()) {
                        consumer.accept(null);
                    } else {
                        showCheckStatusDialog(checkResult);
                    }
                },
                ex -> ToastUtil.showShortToast(this, ex.getErrMsg()));
    }


    protected void showCheckStatusDialog(CheckResult checkResult) {
        // A finishing activity cannot host a new dialog, so the request is dropped.
        if (checkResult == null || isFinishing()) {
            return;
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.NoBgDialog);
        // Inflated with a null parent because the AlertDialog supplies its own container once
        // setView is applied.
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_check_status, null);
        builder1.setView(view1);
        builder1.setCancelable(true);
        TextView tvMessage = view1.findViewById(R.id.tv_message);
        TextView tvCancel = view1.findViewById(R.id.tv_cancel);
        TextView tvOk = view1.findViewById(R.id.tv_ok);

        AlertDialog mCheckStatusDialog = builder1.create();
        mCheckStatusDialog.show();
        tvMessage.setText(checkResult.getMsg());
        mCheckStatusDialog.setCanceledOnTouchOutside(true);
        // 取消
        tvCancel.setVisibility(View.GONE);
        tvOk.setText(checkResult.getBtnText());
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is not left open behind whatever screen
                // doCheckStatus starts.
                mCheckStatusDialog.dismiss();
                doCheckStatus(checkResult);
            }
        });
    }

    /**
     * Maps a status code to a destination. NO_VERIFY, NO_DRIVING_LICENSE, NO_CONTRACT and
     * VEHICLE_INFORMATION_INCOMPLETE open the driver data screen. WALLET_NO_OPEN and BANK_NO_BIND
     * open the wallet screen. SUCCESS, VERIFYING, WALLET_OPENING, DRIVER_LICENSE_PAST and any
     * unlisted code only leave the dialog closed.
     */
    private void doCheckStatus(CheckResult checkResult) {
        if (CheckResult.SUCCESS == checkResult.getCode()) {
            // do nothing
        } else if (CheckResult.NO_VERIFY == checkResult.getCode()) {// 未认证
            ActivityUtils.startActivity(BaseActivity.this, DriverDataHomeActivity.class, false);
        } else if (CheckResult.NO_DRIVING_LICENSE == checkResult.getCode()) {
            ActivityUtils.startActivity(BaseActivity.this, DriverDataHomeActivity.class, false);
        } else if (CheckResult.NO_CONTRACT == checkResult.getCode()) {
            ActivityUtils.startActivity(BaseActivity.this, DriverDataHomeActivity.class, false);
        } else if (CheckResult.VEHICLE_INFORMATION_INCOMPLETE == checkResult.getCode()) {
            ActivityUtils.startActivity(BaseActivity.this, DriverDataHomeActivity.class, false);
        } else if (CheckResult.VERIFYING == checkResult.getCode()) {// 认证中
            // do nothing
        } else if (CheckResult.WALLET_OPENING == checkResult.getCode()) {// 钱包开通中
            // do nothing
        } else if (CheckResult.WALLET_NO_OPEN == checkResult.getCode()) {// 钱包未开通

            WalletActivity.runActivity(BaseActivity.this);
        } else if (CheckResult.BANK_NO_BIND == checkResult.getCode()) { //用户银行卡未绑定
            // 跳转到绑定银行卡页面
            WalletActivity.runActivity(BaseActivity.this);
        } else if (CheckResult.DRIVER_LICENSE_PAST == checkResult.getCode()) {
            // do nothing
        }
    }
}
