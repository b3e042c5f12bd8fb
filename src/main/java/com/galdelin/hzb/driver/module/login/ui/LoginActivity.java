/*
 * Drives a driver login screen with two modes: an SMS code, or a password plus an image captcha.
 * The mode flag decides which input rows are shown and which request login() builds. On the first
 * launch, a consent dialog must be accepted before the application's consent-dependent setup runs.
 * After a successful login, session fields are written to MMKV. Tax source configuration is then
 * fetched into LitePal, then operator status, and only then is HomeActivity opened. A
 * single-thread scheduler runs the 60-second resend countdown for the SMS code and updates the
 * button on the UI thread.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.DESUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.MyPasswordTransformationMethod;
import com.galdelin.hzb.driver.common.util.PassWordUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.util.ViewUtils;
import com.galdelin.hzb.driver.common.view.OneClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.login.bean.LoginPOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginParamsBean;
import com.galdelin.hzb.driver.module.login.bean.OperatorPOJO;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    /**
     * Each field is injected by ButterKnife from the layout that getLayoutId returns, matched to
     * the R.id in its annotation.
     */
    @BindView(R.id.rl_phoneno)           RelativeLayout rl_phoneno;
    @BindView(R.id.password_line)        View password_line;
    @BindView(R.id.rl_password)          RelativeLayout rl_password;
    @BindView(R.id.tv_tab_name)          TextView tabNameTextView;
    @BindView(R.id.tv_change_tab)        TextView changeTabTextView;
    @BindView(R.id.et_imagecaptcha)      EditText et_imagecaptcha;
    @BindView(R.id.et_password)          EditText et_password;
    @BindView(R.id.password_tips)        TextView password_tips;
    @BindView(R.id.et_phonenno)          EditText mPhoneNoEt;
    @BindView(R.id.tv_forgetpassword)      TextView tv_forgetpassword;          //忘记密码
    @BindView(R.id.iv_showpassword)        ImageView iv_showpassword;           //显示密码
    @BindView(R.id.iv_delete_password)     ImageView iv_delete_password;
    @BindView(R.id.rl_imagecaptcha)        RelativeLayout rl_imagecaptcha;      //输入图形验证码
    @BindView(R.id.iv_imagecaptcha)        ImageView iv_imagecaptcha;           //显示图形验证码
    @BindView(R.id.rl_verifycode)          RelativeLayout rl_verifycode;
    @BindView(R.id.et_verifycode)          EditText mVerifycodeEt;
    @BindView(R.id.iv_phone_remove)        View     mPhoneRemove;
    @BindView(R.id.tv_getverifycode)       TextView mGetVerifycodeTv;
    @BindView(R.id.tv_rememberpassword)    TextView tv_rememberpassword;        //记住密码状态
    @BindView(R.id.btn_login)              Button   btn_login;
    @BindView(R.id.tv_user_agreement)      TextView mUserAgreementTv;           //用户隐私协议
    @BindView(R.id.iv_user_agreement)      ImageView mUserAgreementIv;           //用户隐私协议
    /**
     * Created in initData. It is shown once local checks pass and closed either by a failure path
     * in driverLogin or by getOperatorInfo's onComplete at the end of the chain.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Set from the phone field by both login() and getPhoneCaptcha(), and later saved under
     * driver_phoneno by driverLogin.
     */
    private String mPhoneNo;
    /**
     * Assigned only in passwordLogin. After an SMS login, driverLogin stores whatever value it
     * still holds.
     */
    private String mPassword;
    /**
     * Seconds left before another SMS code may be requested. Each countdown tick lowers it, and
     * initGetVerifycodeTv resets it to 60.
     */
    private int mWaitTime = 60;
    /**
     * A new scheduler is made on each waitTime call. It is shut down by initGetVerifycodeTv and
     * onDestroy.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Starts true, so the screen opens in SMS mode. initUI and login() both branch on it.
     */
    private boolean mIsVerifyLogin = true; //true: 验证码登录 false: 密码登录
    /**
     * Loaded from MMKV in initData with a default of true. It decides whether driverLogin saves
     * the password.
     */
    private boolean mIsRememberPassword = true; //记住密码
    private boolean showPassword = false; //是否显示密码
    /**
     * initData does not read this back from storage, so the box starts unticked on each launch and
     * login() refuses to proceed until it is ticked.
     */
    private boolean mIsAgreeAgreement = false; //是否同意隐私协议
    /**
     * Kept in step with the password field by its watcher and checked by deletePassword.
     */
    private boolean hasContent = false;
    /**
     * Set by the password watcher to the result of PassWordUtil for the current non-empty text.
     */
    private boolean isPasswordAvailable = false;
    /**
     * The timestamp string from getImageCaptcha. It is sent with a password login so the typed
     * captcha can be matched to the image that was loaded with it.
     */
    private String mCaptchaToken;
    private Rect mRect;

    /**
     * The flags clear the existing task, leaving login as the only activity, and the caller is
     * finished as well.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until an SMS code has been requested. Shutting it down stops further countdown
        // ticks.
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
        mProgressDialogUtil.closeProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_eh;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        //将密码transform为点
        et_password.setTransformationMethod(new MyPasswordTransformationMethod());
        // Checks consent first. For a returning user who already agreed, this only calls
        // onPrivacyAgreed.
        showPrivacyAgreeDialog();
    }

    /**
     * 展示隐私协议弹窗
     */
    private void showPrivacyAgreeDialog() {
        // The confirm callback below writes this key, so the dialog appears only until the user
        // agrees once.
        boolean isPrivacyAgreed = MMKVManager.get().decodeBool("is_privacy_agreed", false);
        if (isPrivacyAgreed) {
            onPrivacyAgreed();
            return;
        }
        String content = getString(R.string.tips_privacy_agreement);
        // Makes the two titles inside the tip text tappable. Codes 1 and 2 open the same
        // agreements as those titles in initUserAgreementTv.
        SpannableString agreement = ViewUtils.INSTANCE.addClickSpan(content, "《用户服务协议》", view -> AgreementActivity.runActivity(this, 1));
        agreement = ViewUtils.INSTANCE.addClickSpan(agreement, "《隐私政策》", view -> AgreementActivity.runActivity(this, 2));
        ConfirmPopupView confirmPopupView  = new XPopup.Builder(this)
                .asConfirm("温馨提示", agreement, "不同意并退出", "同意", () -> {
                    MMKVManager.get().encode("is_privacy_agreed", true);
                    onPrivacyAgreed();
                }, () -> quitApp(), false);
        // The content is set to 13sp and aligned left and top to suit the long tip text.
        confirmPopupView.getContentTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        confirmPopupView.getContentTextView().setGravity(Gravity.LEFT | Gravity.TOP);
        confirmPopupView.show();
    }

    /**
     * 用户已同意隐私协议
     */
    private void onPrivacyAgreed() {
        // Application setup that depends on consent runs here, either right away for a returning
        // user or after the user taps agree.
        MKApplication.getInstance().initOnPrivacyAgreed();
    }

    private void quitApp() {
        // Finishing the activity alone would leave the process alive, so System.exit ends it.
        finish();
        System.exit(0);
    }

    @Override
    public void initData() {
        // Restores the remember flag, the last phone number and the saved password. The password
        // is an empty string if remember was off at the last login.
        mIsRememberPassword = MMKVManager.get().decodeBool("remember_password", true);
        mPhoneNoEt.setText(MMKVManager.get().decodeString("driver_phoneno"));
        et_password.setText(MMKVManager.get().decodeString("login_password"));
        // Created here, before any request can show the dialog.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        showRememberPasswordUI();
        initUI();
        // Loads an image captcha and token up front, so they are ready if the user switches to
        // password mode.
        getImageCaptcha();
        showUserAgreementUI(); //隐私权限
        editTextChangeListener();
        // Clearing the field fires the phone watcher, which then hides this clear icon.
        mPhoneRemove.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                mPhoneNoEt.setText("");
            }
        });
    }

    /**
     * 手机号、密码输入框输入内容监听
     */
    private void editTextChangeListener() {
        mPhoneNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text. INVISIBLE keeps its layout
                // space so the row does not shift.
                if (TextUtils.isEmpty(editable.toString())) {
                    mPhoneRemove.setVisibility(View.INVISIBLE);
                } else {
                    mPhoneRemove.setVisibility(View.VISIBLE);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Revalidates on every edit. Empty input resets the underline to the neutral
                // colour and hides the tip instead of flagging an error.
                String password = editable.toString();
                if (TextUtils.isEmpty(password)) {
                    iv_delete_password.setVisibility(View.INVISIBLE);
                    hasContent = false;
                    password_line.setBackgroundResource(R.color.color_14000000);
                    password_tips.setVisibility(View.INVISIBLE);
                } else {
                    iv_delete_password.setVisibility(View.VISIBLE);
                    hasContent = true;
                    // Non-empty text that fails PassWordUtil gets a red underline and a visible
                    // tip.
                    boolean isValid = PassWordUtil.isPasswordValid(password);
                    if (isValid) {
                        password_line.setBackgroundResource(R.color.color_14000000);
                        password_tips.setVisibility(View.INVISIBLE);
                        isPasswordAvailable = true;
                    } else {
                        password_line.setBackgroundResource(R.color.color_FF4D4F);
                        password_tips.setVisibility(View.VISIBLE);
                        isPasswordAvailable = false;
                    }
                }
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        // Re-run on every mode switch. SMS mode hides the forgot-password and remember-password
        // controls.
        if (mIsVerifyLogin) {
            tabNameTextView.setText("验证码登录");
            changeTabTextView.setText("密码登录");
            tv_forgetpassword.setVisibility(View.GONE);
            tv_rememberpassword.setVisibility(View.GONE);

        } else {
            tabNameTextView.setText("密码登录");
            changeTabTextView.setText("验证码登录");
            // On entering password mode, the tip shows only while the field is empty. After that,
            // the password watcher controls it.
            password_tips.setVisibility(TextUtils.isEmpty(et_password.getText()) ? View.VISIBLE : View.GONE);
            tv_forgetpassword.setVisibility(View.VISIBLE);
            tv_rememberpassword.setVisibility(View.VISIBLE);
        }
        // The SMS code row is shown only in SMS mode, and the password and image captcha rows only
        // in password mode.
        rl_verifycode.setVisibility(mIsVerifyLogin ? View.VISIBLE : View.GONE);
        rl_password.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        rl_imagecaptcha.setVisibility(mIsVerifyLogin ? View.GONE : View.VISIBLE);
        // The label differs because the SMS flow also registers new numbers, while the password
        // flow only logs in.
        btn_login.setText(mIsVerifyLogin ? "同意协议并注册/登录" : "同意协议并登录");
        // Rebuilt here because the prefix wording depends on the mode.
        initUserAgreementTv();
    }

    /**
     * 密码登录/验证码登录切换
     */
    @OnClick(R.id.tv_change_tab)
    void showVerifyLogin() {
        // Only visibility and labels change, so text already typed in either mode is kept.
        mIsVerifyLogin = !mIsVerifyLogin;
        initUI();
    }

    @OnClick(R.id.btn_login)
    void login() {
        // Checks run in order: an empty phone, a length other than exactly 11, then an unticked
        // agreement. The first failure shows a toast and stops, so a 10-digit entry never reaches
        // the agreement check.
        mPhoneNo = String.valueOf(mPhoneNoEt.getText());
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }
        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }
        if (!mIsAgreeAgreement) {
            ToastUtil.showShortToast(this, "请同意隐私政策协议！");
            return;
        }
        if (mIsVerifyLogin) {
            verifyLogin();
        } else {
            passwordLogin();
        }
    }

    private void passwordLogin() {
        // Validates in order: an empty password, a password PassWordUtil rejects, then an empty
        // captcha. Only after all three pass is the password encrypted.
        mPassword = String.valueOf(et_password.getText());
        String captcha = String.valueOf(et_imagecaptcha.getText());
        if (Utils.isEmpty(mPassword)) {
            ToastUtil.showShortToast(this, "请输入密码");
            return;
        }
        if (!PassWordUtil.isPasswordValid(mPassword)) {
            ToastUtil.showShortToast(this, "请输入有效的密码");
            return;
        }
        if (Utils.isEmpty(captcha)) {
            ToastUtil.showShortToast(this, "请输入图形验证码");
            return;
        }
        String pwd;
        try {
            // If encryption throws, the method returns before the dialog is shown, so there is
            // nothing to close.
            pwd = DESUtils.rsaEncrypt(mPassword);
        } catch (Exception e) {
            ToastUtil.showShortToast(this, "加密失败");
            return;
        }
        // Shown only after all local checks pass. driverLogin's failure paths or the end of the
        // chain close it.
        mProgressDialogUtil.showProgressDialog();
        LoginParamsBean loginParamsBean = new LoginParamsBean();
        loginParamsBean.setMobile(mPhoneNo);
        // Pairs the typed text with the token of the image currently shown. getImageCaptcha
        // replaces the token after each failed attempt.
        loginParamsBean.setCaptchaToken(mCaptchaToken);
        loginParamsBean.setCaptchaText(captcha);
        // The same terminal type value is sent by the SMS flow.
        loginParamsBean.setTerminalType(402);
        loginParamsBean.setPassword(pwd);
        loginParamsBean.setSmsLogin(false);
        driverLogin(loginParamsBean);
    }

    /**
     * 验证码登录
     */
    private void verifyLogin() {
        // Only checks that a code was entered, since login() has already validated the phone.
        String captcha = String.valueOf(mVerifycodeEt.getText());
        if (Utils.isEmpty(captcha)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonecaptcha_error));
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        LoginParamsBean loginParamsBean = new LoginParamsBean();
        loginParamsBean.setMobile(mPhoneNo);
        // A fixed literal is sent in place of an image token. getSmsCaptcha sends the same
        // literal.
        loginParamsBean.setCaptchaToken("123");
        loginParamsBean.setCaptchaText(captcha);
        loginParamsBean.setTerminalType(402);
        loginParamsBean.setSmsLogin(true);
        driverLogin(loginParamsBean);
    }

    private void driverLogin(LoginParamsBean bean) {
        // First step of the chain: login, then tax config, then operator info, then home. Each
        // callback returns early if the activity is finishing, so no views are touched afterwards.
        MKClient.getDownloadService().login(TAG, bean).enqueue(new MKCallback<LoginPOJO>() {
            @Override
            public void onSuccess(LoginPOJO data) {
                if (isFinishing()) {
                    return;
                }
                // Succeeds only with a non-null payload. is_firstlogin is true when the server
                // sends an empty last login time. With remember off, an empty string overwrites
                // any previously saved password.
                if (data != null && data.getData() != null) {
                    DriverInfoBean bean = data.getData();
                    MMKVManager.get()
                            .encode("is_firstlogin", Utils.isEmpty(data.getData().getLastLoginTime())) //是否第一次登录
                            .encode("driver_phoneno", mPhoneNo)
                            .encode("token", bean.getToken())    //token
                            .encode("driver_type", bean.getType())      //司机类型
                            .encode("driver_id", bean.getId())         //司机ID
                            .encode("user_id", bean.getUserId())   //司机用户id
                            .encode("driver_name", bean.getName())      //司机名称
                            .encode("login_password", mIsRememberPassword ? mPassword : ""); //密码

                    // The dialog stays open here, because the following steps close it.
                    getTaxSourceConfig();
                } else {
                    mProgressDialogUtil.closeProgressDialog();
                    // Loads a new captcha image and token before the user retries.
                    getImageCaptcha();
                    ToastUtil.showShortToast(LoginActivity.this, "登录失败");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                Log.d(TAG, "driverLogin errorMsg: " + errorMsg + " code: " + code);
                getImageCaptcha();
                ToastUtil.showShortToast(LoginActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "driverLogin");
            }
        });
    }

    /**
     * 获取税源配置
     */
    private void getTaxSourceConfig() {
        // On a non-empty list, every stored TaxConfigBean row is replaced. An empty list or a
        // failure keeps the old rows. Both paths continue to getOperatorInfo, so this step cannot
        // stop the login.
        MKClient.getDownloadService().getTaxSourceConfig(TAG, null, null).enqueue(new MKCallback<TaxConfigPOJO>() {
            @Override
            public void onSuccess(TaxConfigPOJO data) {
                if (isFinishing()) {
                    return;
                }
                if (data != null && !Utils.isEmpty(data.getData())) {
                    LitePal.deleteAll(TaxConfigBean.class);
                    for (TaxConfigBean bean : data.getData()) {
                        bean.save();
                    }
                }
                getOperatorInfo();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                getOperatorInfo();
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getTaxSourceConfig");
            }
        });
    }

    /**
     * 运营商查询
     */
    private void getOperatorInfo() {
        MKClient.getDownloadService().getOperatorInfo(TAG).enqueue(new MKCallback<OperatorPOJO>() {
            @Override
            public void onSuccess(OperatorPOJO data) {
                // connect_operator is true only when a payload is present and its contract status
                // equals "2". Otherwise it is false.
                MMKVManager.get().encode("connect_operator", data.getData() != null && "2".equals(data.getData().getContractStatus()));
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // Only codes above 1000 write false. Lower codes leave the previously stored value
                // unchanged.
                if (code > 1000) {
                    MMKVManager.get().encode("connect_operator", false); //对接失败
                }
            }

            @Override
            public void onComplete() {
                // Home is opened from onComplete, not from onSuccess or onFail, so the result of
                // the operator query does not decide whether login proceeds.
                mProgressDialogUtil.closeProgressDialog();
                HomeActivity.runActivity(LoginActivity.this);
                MKApplication.getInstance().getConfig();
            }
        });
    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Focus moves to the code field first. The phone checks match login(), but the agreement
        // is not required to request a code.
        mVerifycodeEt.requestFocus();
        mPhoneNo = Objects.requireNonNull(mPhoneNoEt.getText()).toString();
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

    @OnClick(R.id.iv_imagecaptcha)
    void getImageCaptcha() {
        // A fresh timestamp token on each call, including each tap on the image, gives the server
        // a new key, and the token goes in as a query parameter of the image URL that Glide loads.
        mCaptchaToken = String.valueOf(System.currentTimeMillis());
        // The captcha host is a setting like MKClient.BASE_URL: system property "hzb.captcha.url".
        final String url = System.getProperty("hzb.captcha.url", "https://api.example/")
                + "ums/captcha/images?captchaToken=" + mCaptchaToken;
        Glide.with(this).load(url).into(iv_imagecaptcha);
        Log.d(TAG, "getImageCaptcha " + url);
    }

    @OnClick(R.id.iv_showpassword)
    void showOrHidePassword () {
        // HideReturnsTransformationMethod shows plain text. A new MyPasswordTransformationMethod
        // masks it again.
        this.showPassword = !this.showPassword;
        if (this.showPassword) {
            iv_showpassword.setImageResource(R.mipmap.password_show);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_showpassword.setImageResource(R.mipmap.password_hide);
            et_password.setTransformationMethod(new MyPasswordTransformationMethod());
        }
        //切换后将EditText光标置于末尾
        CharSequence charSequence = et_password.getText();
        // Swapping the transformation method resets the selection, so it is set again here.
        et_password.setSelection(charSequence.length());
    }

    @OnClick(R.id.iv_delete_password)
    void deletePassword () {
        // Does nothing when the field is already empty, which avoids firing the watcher.
        if (hasContent) {
            et_password.setText("");
        }
    }

    @OnClick(R.id.tv_rememberpassword)
    void onRememberPasswordStatusChange() {
        // Persisted right away. driverLogin reads the in-memory flag when deciding whether to save
        // the password.
        mIsRememberPassword = !mIsRememberPassword;
        MMKVManager.get().encode("remember_password", mIsRememberPassword);
        showRememberPasswordUI();
    }

    private void showRememberPasswordUI() {
        // Only the left compound drawable changes, between the checked and unchecked radio icons.
        if (mIsRememberPassword) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.radio_s);
            tv_rememberpassword.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.radio_us);
            tv_rememberpassword.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @OnClick(R.id.tv_forgetpassword)
    void gotoForgetPassword() {
        ActivityUtils.startActivity(this, ForgetPasswordActivity.class, false);
    }

    // 获取短信验证码
    private void getSmsCaptcha() {
        // The countdown starts before the request is sent, so the button is disabled at once.
        // onFail undoes it.
        waitTime();
        MKClient.getDownloadService().getSmsCaptcha(TAG, mPhoneNo, "123").enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                // On success, the countdown simply runs on.
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.d(TAG, "onFail");
                if (isFinishing()) {
                    return;
                }
                // Stops the countdown and re-enables the button so the user can request a code
                // again at once.
                mWaitTime = 60;
                initGetVerifycodeTv();
                ToastUtil.showShortToast(LoginActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete");
            }
        });
    }

    // 验证码倒计时
    private void waitTime() {
        // The first tick runs with zero delay and lowers 60 to 59, so the label starts at 59. The
        // 60th tick reaches 0 and restores the button. Each tick is posted to the UI thread
        // because the scheduler thread must not touch views.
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
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            // Fills the residue_time format with the seconds remaining.
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Called when the count reaches zero and when the SMS request fails. It restores the label,
     * re-enables the button and stops the scheduler.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    /** 初始化用户协议UI */
    private void initUserAgreementTv() {
        // Both branches give the same visible prefix. The SMS branch just splits it into two
        // appended pieces.
        String a, b;
        if (mIsVerifyLogin) {
            a = "已阅读并";
            b = "同意";
        } else {
            a = "已阅读并同意";
            b = "";
        }
        SpannableString s1 = new SpannableString("");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.black_0a0a0a));
            }
            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        s1.setSpan(clickableSpan1, 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Cleared first so that repeated initUI calls do not append the agreement text twice.
        mUserAgreementTv.setText("");
        mUserAgreementTv.append(s1);

        SpannableString s2 = new SpannableString(a);
        mUserAgreementTv.append(s2);
        SpannableString s3 = new SpannableString(b);
        mUserAgreementTv.append(s3);

        // The three titles open AgreementActivity with codes 2, 3 and 1 and are drawn in
        // colorPrimary.
        SpannableString s4 = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
            }
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.runActivity(LoginActivity.this, 2);
            }
        };
        s4.setSpan(clickableSpan4, 0, s4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s5 = new SpannableString("《用户授权协议》");
        ClickableSpan clickableSpan5 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
            }
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.runActivity(LoginActivity.this, 3);
            }
        };
        s5.setSpan(clickableSpan5, 0, s5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s6 = new SpannableString("《用户服务协议》");
        ClickableSpan clickableSpan6 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
            }
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.runActivity(LoginActivity.this, 1);
            }
        };
        s6.setSpan(clickableSpan6, 0, s6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mUserAgreementTv.append(s4);
        mUserAgreementTv.append(s5);
        mUserAgreementTv.append(s6);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        mUserAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.iv_user_agreement)
    void onUserAgreementStatusChange() {
        // The flag is persisted, but login() checks only the in-memory value.
        mIsAgreeAgreement = !mIsAgreeAgreement;
        MMKVManager.get().encode("user_agreement", mIsAgreeAgreement);
        showUserAgreementUI();
    }

    /** 显示用户协议状态UI */
    private void showUserAgreementUI() {
        // The icon reflects the in-memory flag, which initData leaves at false.
        if (mIsAgreeAgreement) {
            mUserAgreementIv.setImageResource(R.mipmap.radio_s);
        } else {
            mUserAgreementIv.setImageResource(R.mipmap.radio_us);
        }
    }

}
