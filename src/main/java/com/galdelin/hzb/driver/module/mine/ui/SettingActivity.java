/*
 * Settings screen with rows for customer help, the privacy agreement, a version check, password
 * and phone changes, account cancellation and sign-out. Most rows only start another activity. The
 * version check and sign-out call MKClient and get their results through MKCallback, and every one
 * of those results first checks isFinishing so a closing screen is left alone. The activity is
 * subscribed to EventBus from onCreate to onDestroy; it posts a sign-out event itself and finishes
 * when a password-update success event arrives. View lookup and click wiring come from the
 * ButterKnife annotations, which the matching view binding class carries out.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActiviy;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.login.ui.AgreementActivity;
import com.galdelin.hzb.driver.module.login.ui.GetCheckCodeActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 设置
 */

public class SettingActivity extends BaseToolbarActivity {

    @BindView(R.id.version_text)
    TextView mVersionTextView;

    /**
     * Created in initData and used only by signout, which shows it before the logout request and
     * closes it in onComplete.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Static entry point that opens this screen from the given activity with a slide-in
     * transition.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus throws when the same subscriber is registered twice, so the check keeps a
        // repeated registration from failing. Registering before super.onCreate makes the
        // subscriber live before any base-class setup runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it EventBus would keep a reference to
        // this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used: the network calls are made directly from the click handlers below.
        return null;
    }

    @Override
    protected void initView() {
        mVersionTextView.setText("v2.4.1");
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar(getString(R.string.personalcenter_setting));
    }

    @OnClick(R.id.btn_customer_help)
    void customerHelp() {
        //拨打客服电话
        startCallPhone("4000000000");
    }

    @OnClick(R.id.btn_privacy)
    void onPrivacyClick() {
        AgreementActivity.runActivity(this, 2);
    }

    /**
     * Sends the platform name and the current version name. The upgrade dialog opens only when the
     * returned data is non-null and its version field equals "old"; any other reply, including
     * missing data, shows the no-update toast.
     */
    @OnClick(R.id.btn_checkversion)
    void checkVersion() {
        MKClient.getDownloadService().checkVersion(TAG, "android", Utils.getVersionName())
                .enqueue(new MKCallback<AppUpgradePOJO>() {
            @Override
            public void onSuccess(AppUpgradePOJO pojo) {
                // The reply can arrive after the user has left the screen, so a finishing activity
                // drops the result instead of opening a dialog or a toast on it.
                if (isFinishing()) {
                    return;
                }

                AppUpgradeBean bean = pojo.getData();
                if (bean != null && "old".equals(bean.getVersion())) {
                    if (!isFinishing()) {
                        UpgradeDialogActiviy.runActivity(SettingActivity.this, bean);
                    }
                } else {
                    ToastUtil.showShortToast(SettingActivity.this, "无更新");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(SettingActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick(R.id.btn_updatepassword)
    void updatePassword() {
        Intent intent = new Intent(this, GetCheckCodeActivity.class);
        // Marks the check-code flow as a password change; a later password-update success event
        // finishes this screen through onEventMainThread.
        intent.putExtra("updatepassword", true);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    
    /**
     * 修改手机号
     */
    @OnClick(R.id.btn_updatephone)
    void updatePhone() {
        Intent intent = new Intent(this, ChangePhoneActivity.class);
        intent.putExtra("changePhone", true);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    /**
     * 注销账号
     */
    @OnClick(R.id.rl_cancellation)
    void cancelAccount() {
        AccountCancelActivity.runActivity(this);
    }

    @OnClick(R.id.btn_signout)
    void showConfirmDialog() {
        // The listener is set on the instance returned by getInstance after the static
        // showConfirmDialog call. Both buttons dismiss the dialog first, and only the positive
        // button goes on to signout.
        AlertDialogUtils alertDialogUtil = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(this, "", "退出登录?");
        alertDialogUtil.setOnDialogButtonClickListener(new AlertDialogUtils.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                signout();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    private void signout(){
        // Shown before the request is sent; only onComplete closes it, and onComplete skips that
        // step when the activity is already finishing.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().logout(TAG).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO pojo) {
                if (isFinishing()){
                    return;
                }
                // Order on success: stop location updates, confirm with a toast, notify other
                // subscribers of the sign-out, overwrite the stored token, then open the login
                // screen.
                LocationService.stopLocationService();//关闭定位
                ToastUtil.showShortToast(SettingActivity.this, "退出登录成功");
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driversignout"));
                MMKVManager.get().encode("token", "");
                LoginActivity.runActivity(SettingActivity.this);
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // A failed logout is only logged. The stored token is left unchanged and the user
                // stays on this screen.
                Log.d(TAG, "onFail errorMsg: " + errorMsg + "code:" + code);
            }

            @Override
            public void onComplete() {
                if (isFinishing()){
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                Log.d(TAG, "onComplete");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        if ("com.galdelin.hzb.driverupdatepassword_success".equals(event.getEventType())) {
            // 修改密码成功，关闭
            finish();
        }
    }

}
