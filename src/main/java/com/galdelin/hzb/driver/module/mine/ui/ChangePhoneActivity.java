/*
 * Changes the logged-in driver's phone number using SMS verification. The current number is read
 * from MMKV and shown masked. Requesting a code validates the new number, starts a 60-second
 * countdown on the button and sends the SMS request; a failed request resets the countdown.
 * Confirming sends the old number, the new number and the code, and on success the session ends
 * and the login screen opens with the new number stored. The countdown ticks run on a
 * single-thread scheduler and are posted to the UI thread; the scheduler is shut down when the
 * count reaches zero, on failure, or on destroy.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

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
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.mine.bean.ChangePhoneParams;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换手机号码界面
 */
public class ChangePhoneActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.et_phonenno)
    EditText mPhoneNoEt;
    @BindView(R.id.et_verifycode)
    EditText mVerifycodeEt;
    @BindView(R.id.tv_phone)
    TextView tvPhoneOld;
    private String phoneNo_old;
    //当前等待时间
    private int mWaitTime = 60;
    /**
     * A new scheduler is created for each code request. initGetVerifycodeTv and onDestroy shut
     * down whichever one is stored here; it is null before the first request.
     */
    private ScheduledExecutorService mWaitService;

    private ProgressDialogUtil mProgressDialogUtil;
    private String mPhoneNo_new;

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar(getString(R.string.update_phonenum));
        // The stored number is used directly, and replaceAll below needs it to be non-null.
        phoneNo_old = MMKVManager.get().decodeString("driver_phoneno");
        // Masks the four characters after the first three, so "13812345678" becomes "138****5678".
        // A run of fewer than eight letters or digits is shown unchanged.
        String hideMobile = phoneNo_old.replaceAll("([0-9A-Za-z]{3})[0-9A-Za-z]{4}([0-9A-Za-z]+)", "$1****$2");
        tvPhoneOld.setText(hideMobile);
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Focus moves to the code field even when validation then fails.
        mVerifycodeEt.requestFocus();
        mPhoneNo_new = Objects.requireNonNull(mPhoneNoEt.getText()).toString();
        if (Utils.isEmpty(mPhoneNo_new)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }

        // Only the length is checked here, so any non-empty text of exactly 11 characters is sent.
        if (mPhoneNo_new.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }

        getSmsCaptcha();
    }

    /**
     * 发送短信获取验证码
     */
    private void getSmsCaptcha() {
        // The countdown starts before the request. The disabled button blocks a second request
        // until the count ends or the request fails.
        waitTime();
        MKClient.getDownloadService()
                .getSmsCaptcha(TAG, mPhoneNo_new, "123")
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO POJO) {
                        if (isFinishing()) {
                            return;
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.d(TAG, "onFail");
                        if (isFinishing()) {
                            return;
                        }

                        // On failure the button is restored straight away, so the user can retry
                        // without waiting out the countdown.
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(ChangePhoneActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 获取验证码等待时间
     */
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // With an initial delay of 0, the first tick runs at once and shows 59. After 59 more
        // one-second ticks the count reaches 0, which restores the button and shuts this scheduler
        // down.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                //切换到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks posted after the screen starts finishing are dropped without
                        // touching views.
                        if (isFinishing()) {
                            return;
                        }

                        mWaitTime--;
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        if (null != mWaitService) {
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the screen is destroyed, so no further
        // ticks are posted.
        if (null != mWaitService) {
            mWaitService.shutdown();
        }
        mProgressDialogUtil.closeProgressDialog();
    }

    @OnClick(R.id.btn_confirm)
    void clickConfirm() {
        // Only emptiness is checked for the code; its format is left to the server.
        String verifyCode = String.valueOf(mVerifycodeEt.getText());
        // The new number is read from the field again here instead of reusing the value from the
        // code request, and it is not validated a second time.
        mPhoneNo_new = Objects.requireNonNull(mPhoneNoEt.getText()).toString();

        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_inputverifycode));
            return;
        }

        ChangePhoneParams params = new ChangePhoneParams();
        params.setNewMobile(mPhoneNo_new);
        params.setOldMobile(phoneNo_old);
        params.setCaptchaText(verifyCode);
        params.setCaptchaToken("123");

        MKClient.getDownloadService()
                .changePhoneNum(TAG, params)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO POJO) {
                        if (isFinishing()) {
                            return;
                        }
                        jumpToLogin(mPhoneNo_new);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.d(TAG, "onFail msg=" + msg);
                        if (isFinishing()) {
                            return;
                        }

                        // A failed change also clears any running countdown, so a new code can be
                        // requested at once.
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(ChangePhoneActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    //跳转至登录界面，销毁当前界面
    void jumpToLogin(String phoneNo) {
        //停止定位
        LocationService.stopLocationService();
        //通知退出登录
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driversignout"));
        //清除token
        MMKVManager.get().encode("token", "");
        // The token is cleared and the new number is stored before the login screen starts.
        MMKVManager.get().encode("driver_phoneno", phoneNo);
        Intent intent = new Intent(this, LoginActivity.class);
        // Combining CLEAR_TASK with NEW_TASK removes every existing activity in the task, this one
        // included, so Back cannot return to logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}
