/*
 * Lets a user set a new password with a phone number, an SMS code and the new password entered
 * twice, using three chained network calls. getSmsCaptcha requests the code under a fresh
 * captchaToken, verifySms sends that token with the typed code and receives a verify token, and
 * updatePassword sends that verify token with both passwords encrypted. confirm checks the inputs
 * locally before starting the chain. captchaToken is shared as a field because the request and the
 * verification must carry the same value, and it can also arrive in the launching intent. A
 * single-thread scheduler runs a 60-second countdown on the get-code button, and a global layout
 * listener sets the scroll view's bottom margin to the screen height left below the window's
 * visible frame.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DESUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.login.bean.UpdatePasswordParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsParams;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UpdatePasswordActivity extends BaseActivity {

  @BindView(R.id.scroll_view)
  NestedScrollView mNestedScrollView;
  @BindView(R.id.et_phonenno)
  EditText et_phonenno;
  @BindView(R.id.et_verifycode)
  EditText et_verifycode;
  @BindView(R.id.tv_getverifycode)
  TextView mGetVerifycodeTv;
  @BindView(R.id.tv_appversion)
  TextView mAppversionTv;
  @BindView(R.id.et_password)
  EditText et_password;
  @BindView(R.id.iv_clearpassword)
  ImageView iv_clearpassword;
  @BindView(R.id.iv_showpassword)
  ImageView iv_showpassword;
  @BindView(R.id.et_confirmpassword)
  EditText et_confirmpassword;
  @BindView(R.id.iv_clearconfirmpassword)
  ImageView iv_clearconfirmpassword;
  @BindView(R.id.iv_showconfirmpassword)
  ImageView iv_showconfirmpassword;
  @BindView(R.id.tv_gotologin)
  TextView tv_gotologin;
  /**
   * Both flags start false, meaning the field is masked, and each click on its eye icon inverts
   * it.
   */
  private boolean showPassword = false, showConfirmPassword = false;
  /**
   * Seconds left before another code can be requested; initGetVerifycodeTv and an SMS failure
   * reset it to 60.
   */
  private int mWaitTime = 60;
  /**
   * Created again for each code request in waitTime, and shut down in initGetVerifycodeTv and in
   * onDestroy.
   */
  private ScheduledExecutorService mWaitService;
  /**
   * Last visible window frame handled by the layout listener, kept so that unchanged layout passes
   * are skipped.
   */
  private Rect mRect;
  /**
   * captchaToken is set by getSmsCaptcha or from the intent and must be the one sent with the SMS
   * request for verifySms to match it.
   */
  private String mPhoneNo, password, confirmPassword, captchaToken;
  private ProgressDialogUtil mProgressDialogUtil;

  /**
   * The updatePassword flag is read back in initData: when true the phone field is locked and the
   * go-to-login link is hidden.
   */
  public static void runActivity(Activity activity, boolean updatePassword) {
    Intent intent = new Intent(activity, UpdatePasswordActivity.class);
    intent.putExtra("updatepassword", updatePassword);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  /**
   * Stops the countdown so its ticks no longer reach the activity; the null check covers screens
   * where no code was ever requested.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mWaitService != null) {
      mWaitService.shutdown();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_updatepassword;
  }

  @Override
  protected void initView() {
    updateScrollView();
  }

  private boolean isUpdatePassword = false;

  @Override
  public void initData() {
    // Defaults to false, so a launch without the extra leaves the phone field editable and shows
    // the login link.
    isUpdatePassword = getIntent().getBooleanExtra("updatepassword", false);
    // The saved number is only a default, because the extras below overwrite it when present.
    et_phonenno.setText(MMKVManager.get().decodeString("driver_phoneno"));
    // Opened from ForgetPasswordActivity/GetCheckCodeActivity with the number, token and code
    // already entered there.
    if (getIntent().hasExtra("mPhoneNo")) {
      et_phonenno.setText(getIntent().getStringExtra("mPhoneNo"));
      et_verifycode.setText(getIntent().getStringExtra("verifyCode"));
      captchaToken = getIntent().getStringExtra("captchaToken");
    }
    et_phonenno.setEnabled(!isUpdatePassword);
    tv_gotologin.setVisibility(isUpdatePassword ? View.GONE : View.VISIBLE);
    mProgressDialogUtil = new ProgressDialogUtil(this);
    mAppversionTv.setText("Version " + Utils.getVersionName());
  }

  /**
   * Checks run in order and the first failure shows its toast and stops; passwords must be 6 to 16
   * characters, so 5 is rejected and 16 accepted. The progress dialog shown here stays open until
   * a callback in the chain closes it.
   */
  @OnClick(R.id.btn_confirm)
  void confirm() {
    mPhoneNo = et_phonenno.getText().toString();
    String verifyCode = et_verifycode.getText().toString();
    password = et_password.getText().toString();
    confirmPassword = et_confirmpassword.getText().toString();
    if (Utils.isEmpty(mPhoneNo)) {
      ToastUtil.showShortToast(this, "请输入手机号");
    } else if (Utils.isEmpty(verifyCode)) {
      ToastUtil.showShortToast(this, "请输入验证码");
    } else if (Utils.isEmpty(password)) {
      ToastUtil.showShortToast(this, "请输入新密码");
    } else if (password.length() < 6 || password.length() > 16) {
      ToastUtil.showShortToast(this, "密码必须6-16位！");
    } else if (Utils.isEmpty(confirmPassword)) {
      ToastUtil.showShortToast(this, "请输入确认新密码");
    } else if (!password.equals(confirmPassword)) {
      ToastUtil.showShortToast(this, "两次密码输入不一致");
    } else {
      mProgressDialogUtil.showProgressDialog();
      verifySms();
    }
  }

  @OnClick(R.id.tv_gotologin)
  void gotoLogin() {
    LoginActivity.runActivity(this);
  }

  @OnClick(R.id.iv_clearpassword)
  void clearPassword() {
    et_password.setText("");
  }

  @OnClick(R.id.iv_clearconfirmpassword)
  void clearConfirmPassword() {
    et_confirmpassword.setText("");
  }

  /**
   * Switching the transformation method changes only how the text is drawn, never the text itself.
   */
  @OnClick(R.id.iv_showpassword)
  void showPassword() {
    showPassword = !showPassword;
    if (showPassword) {
      iv_showpassword.setImageResource(R.drawable.ic_show);
      et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      iv_showpassword.setImageResource(R.drawable.ic_hide);
      et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    // Puts the cursor back at the end of the text after the switch.
    et_password.setSelection(et_password.length());
  }

  /**
   * Same toggle as showPassword, applied to the confirmation field with its own flag.
   */
  @OnClick(R.id.iv_showconfirmpassword)
  void showConfirmPassword() {
    showConfirmPassword = !showConfirmPassword;
    if (showConfirmPassword) {
      iv_showconfirmpassword.setImageResource(R.drawable.ic_show);
      et_confirmpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      iv_showconfirmpassword.setImageResource(R.drawable.ic_hide);
      et_confirmpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    et_confirmpassword.setSelection(et_confirmpassword.length());
  }

  /**
   * Focus moves to the code field even when validation fails; the number must be non-empty and
   * exactly 11 characters, so a 10-digit entry is rejected.
   */
  @OnClick(R.id.tv_getverifycode)
  void getPhoneCaptcha() {
    et_verifycode.requestFocus();

    mPhoneNo = et_phonenno.getText().toString();
    if (Utils.isEmpty(mPhoneNo)) {
      ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
      return;
    }
    if (mPhoneNo.length() != 11) {
      ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
      return;
    }

    getSmsCaptcha();
  }

  /**
   * The countdown starts before the request is sent, so the button is already disabled while the
   * call is in flight.
   */
  private void getSmsCaptcha() {
    waitTime();
    // The current time in milliseconds becomes the token; a second request replaces it, so
    // verifySms always sends the token of the latest request.
    captchaToken = String.valueOf(System.currentTimeMillis());
    MKClient.getDownloadService()
            .getSms(TAG, captchaToken, mPhoneNo, true)
            .enqueue(new MKCallback<BasePOJO>() {
              @Override
              public void onSuccess(BasePOJO t) {
                if (isFinishing()) {
                  return;
                }
              }

              @Override
              public void onFail(String errMsg, int errCode) {
                if (isFinishing()) {
                  return;
                }
                // Resets the countdown, re-enables the button and stops the scheduler so the user
                // can ask for a new code at once.
                mWaitTime = 60;
                initGetVerifycodeTv();
                ToastUtil.showShortToast(UpdatePasswordActivity.this, errMsg);
              }

              @Override
              public void onComplete() {
              }
            });
  }

  /**
   * Sends the typed code, captchaToken, the number saved in mPhoneNo by confirm, and role 4; the
   * data in the reply is used as the verify token for the update.
   */
  private void verifySms() {
    VerifySmsParams verifySmsParams = new VerifySmsParams();
    verifySmsParams.setCaptchaText(et_verifycode.getText().toString());
    verifySmsParams.setCaptchaToken(captchaToken);
    verifySmsParams.setMobile(mPhoneNo);
    verifySmsParams.setRole(4);
    MKClient.getDownloadService()
            .verifySms(TAG, verifySmsParams)
            .enqueue(new MKCallback<VerifySmsPOJO>() {
              @Override
              public void onSuccess(VerifySmsPOJO t) {
                if (isFinishing()) {
                  return;
                }
                String encryptPasswd, encryptConfirmPasswd;
                // updatePassword is never reached if either encryption throws, so the dialog from
                // confirm must be closed here.
                try {
                  encryptPasswd = DESUtils.rsaEncrypt(password);
                  encryptConfirmPasswd = DESUtils.rsaEncrypt(confirmPassword);
                } catch (Exception e) {
                  mProgressDialogUtil.closeProgressDialog();
                  ToastUtil.showShortToast(UpdatePasswordActivity.this, "加密失败");
                  return;
                }
                UpdatePasswordParams updatePasswordParams = new UpdatePasswordParams();
                updatePasswordParams.setMobile(mPhoneNo);
                updatePasswordParams.setRole(4);
                updatePasswordParams.setTerminalType(402);
                // The token from the verification reply is sent here, not captchaToken.
                updatePasswordParams.setVerifyToken(t.getData());
                updatePasswordParams.setPassword(encryptPasswd);
                updatePasswordParams.setRePassword(encryptConfirmPasswd);
                updatePassword(updatePasswordParams);
              }

              @Override
              public void onFail(String errMsg, int errCode) {
                if (isFinishing()) {
                  return;
                }
                // On this failure path nothing further runs, so the dialog is closed here; the
                // success path leaves it to updatePassword.
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(UpdatePasswordActivity.this, errMsg);
              }

              @Override
              public void onComplete() {
              }
            });
  }

  /**
   * The last step of the chain; on success it closes the current session and returns to login.
   */
  private void updatePassword(UpdatePasswordParams updatePasswordParams) {
    MKClient.getDownloadService()
            .updatePassword(TAG, updatePasswordParams)
            .enqueue(new MKCallback<BasePOJO>() {
              @Override
              public void onSuccess(BasePOJO t) {
                if (isFinishing()) {
                  return;
                }
                // Clearing the stored token and password means the next login needs the new
                // password typed in.
                MMKVManager.get().encode("token", "");
                MMKVManager.get().encode("login_password", "");
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverupdatepassword_success"));
                LoginActivity.runActivity(UpdatePasswordActivity.this);
              }

              @Override
              public void onFail(String errMsg, int errCode) {
                if (isFinishing()) {
                  return;
                }
                ToastUtil.showShortToast(UpdatePasswordActivity.this, errMsg);
              }

              // The dialog opened in confirm is closed in this callback on this path, not in
              // onSuccess or onFail.
              @Override
              public void onComplete() {
                if (isFinishing()) {
                  return;
                }
                mProgressDialogUtil.closeProgressDialog();
              }
            });
  }

  /**
   * Ticks run every second with no initial delay, and each tick posts its work to the UI thread.
   * The first tick turns 60 into 59 at once. After 60 ticks the count reaches 0, and
   * initGetVerifycodeTv restores the button and stops the scheduler.
   */
  private void waitTime() {
    mGetVerifycodeTv.setEnabled(false);
    mWaitService = Executors.newSingleThreadScheduledExecutor();
    mWaitService.scheduleWithFixedDelay(new Runnable() {
      @Override
      public void run() {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (isFinishing()) {
              return;
            }
            // Example: a count of 1 becomes 0 and the button resets; a count of 30 becomes 29 and
            // is shown through the residue_time format.
            --mWaitTime;
            if (mWaitTime == 0) {
              initGetVerifycodeTv();
            } else {
              mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), mWaitTime));
            }
          }
        });
      }
    }, 0, 1, TimeUnit.SECONDS);
  }

  /**
   * mWaitService must be non-null here; getSmsCaptcha guarantees this by calling waitTime before
   * it sends the request.
   */
  private void initGetVerifycodeTv() {
    mWaitTime = 60;
    mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
    mGetVerifycodeTv.setEnabled(true);
    mWaitService.shutdown();
  }

  /**
   * The listener runs on every layout pass of the view tree, including window resizes.
   */
  private void updateScrollView() {
    mNestedScrollView.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                android.graphics.Rect r = new android.graphics.Rect();
                getWindow().getDecorView()
                        .getWindowVisibleDisplayFrame(r);
                // Skips the update when the visible frame matches the last one, so the margin is
                // only changed when the frame really moves.
                if (mRect != null) {
                  if ((mRect.left == r.left && mRect.top == r.top && mRect.right == r.right && mRect.bottom == r.bottom)) {
                    return;
                  }
                }
                mRect = r;
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                // Example: a screen height of 2000 with a visible bottom of 1200 gives a bottom
                // margin of 800, and it returns to 0 once the bottom is back at 2000.
                int heightDifferent = screenHeight - r.bottom;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                lp.setMargins(0, 0, 0, heightDifferent);
                mNestedScrollView.requestLayout();
              }
            });
  }

}
