/*
 * Lets a logged-in driver request an SMS code for the phone number stored under driver_phoneno.
 * initData reads that number and shows it masked. A tap on the code button checks the number,
 * starts a 60-second countdown on that button and asks the server to text a code. Confirm then
 * opens UpdatePasswordActivity with the number, token, typed code and the updatepassword flag this
 * screen was started with. The countdown runs on a single-thread scheduler whose ticks are posted
 * to the UI thread; the button is enabled again at zero or on a failed request, and onDestroy
 * stops the scheduler.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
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
import com.galdelin.hzb.driver.module.login.bean.UpdatePasswordParams;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for changing the password of the logged-in driver. The phone number is taken from
 * storage, not typed. An SMS code is requested for that number, and the phone number, token and
 * typed code are passed on to UpdatePasswordActivity.
 */
public class GetCheckCodeActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.et_verifycode)
    EditText et_verifycode;

    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;

    private int mWaitTime = 60;
    private Rect mRect;


    private ScheduledExecutorService mWaitService;
    private String mPhoneNo;
    private String captchaToken;
    private String verifyCode;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Read from the launching intent in initData, where it defaults to false, and only forwarded
     * by confirm.
     */
    private boolean isUpdatePassword = false;

    /**
     * The flag given here is the one confirm later forwards to UpdatePasswordActivity; the screen
     * slides in with the right_in and left_out animations.
     */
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
        // Shutting down cancels the periodic tick so no updates are posted for a destroyed screen;
        // the null check covers a screen where no code was requested.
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
        initToolBar(getString(R.string.updatepassword));
        // The number comes from MMKV storage, so this screen has no phone field; it must already
        // have been saved under driver_phoneno.
        mPhoneNo = MMKVManager.get().decodeString("driver_phoneno");
        // Mask the middle four characters of the phone number
        final String newPhoneNo = mPhoneNo.replaceAll("([0-9A-Za-z]{3})[0-9A-Za-z]{4}([0-9A-Za-z]+)", "$1****$2");
        // For 13812345678 the pattern captures 138 and 5678 around the four middle characters,
        // giving 138****5678; a value under eight letters or digits does not match and is shown
        // unchanged.
        tv_phone.setText(newPhoneNo);

        isUpdatePassword = getIntent().getBooleanExtra("updatepassword", false);
    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // The same checks as on the forgot-password screen, applied to the stored number: empty
        // shows one message, and any length other than 11 shows another.
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
        } else if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
        } else {
            getSmsCaptcha();
        }
    }


    private void getSmsCaptcha() {
        // The countdown starts before the request is sent, so the button is disabled at once and
        // takes no further taps while this request is pending.
        waitTime();
        // The request time in milliseconds is the token; confirm later forwards it together with
        // the typed code.
        captchaToken = String.valueOf(System.currentTimeMillis());
        MKClient.getDownloadService()
                .getSms(TAG, captchaToken, mPhoneNo, true)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        // Success changes nothing here; the countdown continues to zero.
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
                        // message, so the user can retry without waiting.
                        mWaitTime = 60;
                        initGetVerifycodeTv();
                        ToastUtil.showShortToast(GetCheckCodeActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "getSmsCaptcha onComplete");
                    }
                });
    }

    private void updatePassword(UpdatePasswordParams updatePasswordParams) {
        MKClient.getDownloadService()
                .updatePassword(TAG, updatePasswordParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if (isFinishing()) {
                            return;
                        }
                        MMKVManager.get().encode("token", "");
                        MMKVManager.get().encode("login_password", "");
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverupdatepassword_success"));
                        LoginActivity.runActivity(GetCheckCodeActivity.this);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(GetCheckCodeActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    //计数
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        // With an initial delay of 0 the first tick runs at once and shows 59; the 60th tick,
        // about 59 seconds later, reaches 0 and calls the reset.
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        mWaitService.scheduleWithFixedDelay(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The scheduler thread only posts the work; the
                                                    // count and the button are changed on the main
                                                    // thread.
                                                    GetCheckCodeActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // A finishing activity skips the tick, so its views
                                                            // are not updated while it closes.
                                                            if (isFinishing()) {
                                                                return;
                                                            }
                                                            mWaitTime--;
                                                            if (mWaitTime == 0) {
                                                                initGetVerifycodeTv();
                                                            } else {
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

        verifyCode = et_verifycode.getText().toString();
        // Only the code is checked, because the number is the stored one; captchaToken stays null
        // until a code has been requested.
        if (Utils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }

        Intent intent = new Intent(GetCheckCodeActivity.this, UpdatePasswordActivity.class);
        intent.putExtra("mPhoneNo", mPhoneNo);
        intent.putExtra("captchaToken", captchaToken);
        intent.putExtra("verifyCode", verifyCode);
        // Forwarded so UpdatePasswordActivity receives the same flag this screen was launched
        // with.
        intent.putExtra("updatepassword", isUpdatePassword);
        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_getcheckcode;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Bound as a field as well; the button's clicks still go to confirm.
     */
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
}
