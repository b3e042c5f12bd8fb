/*
 * Lets a user who cannot log in start a password reset. A tap on the code button checks the typed
 * phone number, starts a 60-second countdown on that button and asks the server to text a code.
 * The countdown runs on a single-thread scheduler whose ticks are posted to the UI thread. The
 * button is enabled again when the count reaches zero or when the request fails. Confirm then
 * checks the number and the typed code and opens UpdatePasswordActivity with the number, token and
 * code as extras; the number sent is the one captured at the last code request, not a fresh read
 * of the field.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Forgot-password screen. The user types a phone number and requests an SMS code, then types the
 * code. The phone number, the request token and the code are passed on to UpdatePasswordActivity.
 */
public class ForgetPasswordActivity extends BaseToolbarActivity {

    @BindView(R.id.et_verify_code)
    EditText et_verify_code;

    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;

    /**
     * Seconds left before another code may be requested. The ticks count it down and the reset
     * sets it back to 60.
     */
    private int mWaitTime = 60;


    /**
     * Created anew for each code request and shut down by the reset or by onDestroy; null until
     * the first request.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Read from the input field only when the code button is tapped, even if the number then fails
     * validation, so confirm sees that value rather than what the field holds now.
     */
    private String mPhoneNo;
    private String captchaToken;
    private String verifyCode;

    private ProgressDialogUtil mProgressDialogUtil;

    public static void runActivity(Activity activity, boolean isUpdatePassword) {
        Intent intent = new Intent(activity, GetCheckCodeActivity.class);
        intent.putExtra("updatepassword", isUpdatePassword);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutting down cancels the periodic tick, so no further updates are posted for a
        // destroyed screen; the null check covers a screen where no code was ever requested.
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        initToolBar("忘记密码");
        mProgressDialogUtil = new ProgressDialogUtil(this);
    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        mPhoneNo = et_phone_num.getText().toString();
        // Only emptiness and a length of exactly 11 are checked here: 13812345678 goes on to the
        // request, while a 10-digit entry shows the format error.
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
        } else if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
        } else {
            getSmsCaptcha();
        }
    }


    private void getSmsCaptcha() {
        // The countdown starts before the request is sent, so the button is disabled at once and a
        // disabled view takes no further taps while this request is pending.
        waitTime();
        // The current time in milliseconds serves as the token for this code request. The same
        // token is later handed to UpdatePasswordActivity along with the typed code.
        captchaToken = String.valueOf(System.currentTimeMillis());
        // TAG is passed along with the token and number. Each callback branch first returns if the
        // screen is finishing, so no views of a closing activity are touched.
        MKClient.getDownloadService()
                .getSms(TAG, captchaToken, mPhoneNo, true)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        // Success changes nothing here; the countdown keeps running until it
                        // reaches zero.
                        if (isFinishing()) {
                            return;
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        // A failed send enables the button again at once and shows the server's
                        // message, so the user can retry without waiting out the countdown.
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(ForgetPasswordActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "getSmsCaptcha onComplete");
                    }
                });
    }


    //计数
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        // With an initial delay of 0 the first tick runs at once, so the button shows 59 right
        // away; the 60th tick, about 59 seconds later, brings the count to 0 and triggers the
        // reset.
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        mWaitService.scheduleWithFixedDelay(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Ticks run on the scheduler thread, so the count
                                                    // and the button are changed only through
                                                    // runOnUiThread, on the main thread.
                                                    ForgetPasswordActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (isFinishing()) {
                                                                return;
                                                            }
                                                            mWaitTime--;
                                                            if (mWaitTime == 0) {
                                                                initGetVerifycodeTv();
                                                            } else {
                                                                // residue_time is a format string that takes the
                                                                // remaining seconds as its argument.
                                                                mGetVerifycodeTv.setText
                                                                        (String.format
                                                                                (getString(R.string.residue_time),
                                                                                        mWaitTime));
                                                            }
                                                        }
                                                    });
                                                }
                                            },
                0, 1, TimeUnit.SECONDS
        );
    }

    //计数初始化
    private void initGetVerifycodeTv() {
        // Restores the button's label and enabled state and stops the scheduler; called from the
        // final tick and from a failed request.
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        verifyCode = et_verify_code.getText().toString();
        // mPhoneNo stays null until a code has been requested, so confirming before any request
        // stops at one of these checks.
        if (Utils.isEmpty(mPhoneNo)) {

            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        if (!PhoneUtils.isMobile(mPhoneNo)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号");
            return;
        }
        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        // The extras are keyed mPhoneNo, captchaToken and verifyCode; unlike GetCheckCodeActivity,
        // no updatepassword flag is added here.
        Intent intent = new Intent(ForgetPasswordActivity.this, UpdatePasswordActivity.class);
        intent.putExtra("mPhoneNo", mPhoneNo);
        intent.putExtra("captchaToken", captchaToken);
        intent.putExtra("verifyCode", verifyCode);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}
