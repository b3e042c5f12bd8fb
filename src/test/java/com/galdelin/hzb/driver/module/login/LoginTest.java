/*
 * Drives the login screens under Robolectric against the server that TestHost.server() returns.
 * The flows covered are the consent dialog, SMS login, password login with an image captcha, the
 * forgotten-password reset, checks on the password screens, and an expired token. Each test fills
 * fields, taps views and then polls with TestHost.waitFor, because answers to requests arrive
 * asynchronously. The helpers smsCode, passwordLogin and captchaToken read the code or captcha the
 * server actually issued, so the UI can be given real values. Tests share the MMKVManager store,
 * cleared around each test, and the server's JSON tables, read while holding the server's lock.
 */
package com.galdelin.hzb.driver.module.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.login.ui.AgreementActivity;
import com.galdelin.hzb.driver.module.login.ui.ForgetPasswordActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.login.ui.SettingPasswordActivity;
import com.galdelin.hzb.driver.module.login.ui.UpdatePasswordActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Consent, SMS and password login, forgotten password, token expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Class name compared with the component of the intent a successful login starts.
     */
    private static final String HOME = HomeActivity.class.getName();

    /** MMKVManager keeps one store for the whole JVM: each test starts and leaves it empty. */
    @Before
    @After
    public void clearStore() {
        // Runs both before and after each test, so stored token, phone and remembered password
        // never leak from one test into another.
        MMKVManager.get().clearAll();
        TestHost.server();
    }

    @Test
    public void consentLinksShowTheServersAgreementsAndDeclineQuits() {
        // setup() takes the activity through create, start and resume, which shows the consent
        // dialog; it is then the latest dialog.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Each row holds the link text in the dialog, the title the agreement screen must show,
        // and the agreement type to look up in the server's agreements table.
        for (String[] link : new String[][]{{"《用户服务协议》", "用户服务协议", "1"}, {"《隐私政策》", "隐私政策", "2"}}) {
            assertTrue(clickLink(consent, link[0]));
            Activity agreement = TestHost.next(login);
            assertTrue(agreement instanceof AgreementActivity);
            TextView content = agreement.findViewById(R.id.tv_content);
            // The agreement text is loaded asynchronously, so wait until the content view is
            // non-empty before comparing.
            TestHost.waitFor(() -> content.getText().length() > 0);
            assertEquals(link[1], ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
            // Expected text is the server's content passed through Html.fromHtml, so this checks
            // that the screen renders the agreement as HTML.
            assertEquals(android.text.Html.fromHtml(agreementOnServer(link[2])).toString(), content.getText().toString());
        }
        // Declining ends the process, so a SecurityManager turns checkExit into an exception
        // carrying the status. checkPermission is left empty so every other permission check,
        // including restoring the old manager, still passes.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            TestHost.click(consent, "不同意并退出");
            // Reached only if tapping decline never called System.exit.
            fail("no System.exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit-blocking manager.
            System.setSecurityManager(before);
        }
        assertTrue(login.isFinishing());
        // Declining must leave the consent flag unset, so the dialog appears again next time.
        assertFalse(MMKVManager.get().decodeBool("is_privacy_agreed", false));
    }

    @Test
    public void smsLoginStoresTheDriverAndOpensHome() {
        String phone = "13800000001";
        // Emptying the table first means the check at the end proves that the login itself fetched
        // the tax configuration.
        LitePal.deleteAll(TaxConfigBean.class);
        Activity login = TestHost.start();
        TextView getCode = login.findViewById(R.id.tv_getverifycode);
        ((EditText) login.findViewById(R.id.et_phonenno)).setText(phone);
        // The phone must be entered before this, since the tapped button sends a code to whatever
        // the phone field holds.
        String code = smsCode(phone, getCode);
        // Once a code is sent, the button turns into a countdown and stays disabled until it ends.
        TestHost.waitFor(() -> getCode.getText().toString().endsWith("s后重新获取"));
        assertFalse(getCode.isEnabled());
        ((EditText) login.findViewById(R.id.et_verifycode)).setText(code);
        // Ticks the agreement box; without it the login button only shows a toast.
        TestHost.tap(login.findViewById(R.id.iv_user_agreement));
        TestHost.tap(login.findViewById(R.id.btn_login));
        // The login request is asynchronous, so poll until a screen has been started.
        TestHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HOME, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MMKVManager.get().decodeString("token").isEmpty());
        // The server's driver record for this phone carries id 1 and type 1, which the app must
        // copy into the store.
        assertEquals(1, MMKVManager.get().decodeInt("driver_id"));
        assertEquals(1, MMKVManager.get().decodeInt("driver_type"));
        assertEquals(phone, MMKVManager.get().decodeString("driver_phoneno"));
        assertFalse(LitePal.findAll(TaxConfigBean.class).isEmpty());
        assertTrue(MMKVManager.get().decodeBool("connect_operator", false));
    }

    @Test
    public void smsLoginRefusesWrongCodeBadPhoneAndUntickedAgreement() {
        String phone = "13912340001";
        Activity login = TestHost.start();
        EditText phoneEt = login.findViewById(R.id.et_phonenno);
        View loginBtn = login.findViewById(R.id.btn_login);
        // The agreement is ticked first, so the only failure left in the phone cases is the phone
        // check.
        TestHost.tap(login.findViewById(R.id.iv_user_agreement));
        // Cases are an empty phone and a ten-digit one; each pairs the input with the toast
        // expected.
        String[][] cases = {{"", "请输入手机号"}, {"1380000000", "手机号格式不正确"}};
        for (String[] c : cases) {
            phoneEt.setText(c[0]);
            TestHost.tap(login.findViewById(R.id.tv_getverifycode));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // The login button applies the same phone check as the get-code button, with the same
            // toast.
            TestHost.tap(loginBtn);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        phoneEt.setText(phone);
        String code = smsCode(phone, login.findViewById(R.id.tv_getverifycode));
        ((EditText) login.findViewById(R.id.et_verifycode)).setText(code.equals("000000") ? "111111" : "000000");
        TestHost.tap(loginBtn);
        TestHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_verifycode)).setText(code);
        // The agreement image toggles, so this second tap unticks it.
        TestHost.tap(login.findViewById(R.id.iv_user_agreement));
        TestHost.tap(loginBtn);
        // Read without waiting because the agreement check runs before any request is made.
        assertEquals("请同意隐私政策协议！", ShadowToast.getTextOfLatestToast());
        // Runs any work posted to the main looper before asserting that nothing was started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLoginWithCaptchaRemembersOrForgetsThePassword() throws Exception {
        // Cast so captchaToken can read the activity's private captcha field.
        LoginActivity login = (LoginActivity) TestHost.start();
        EditText password = login.findViewById(R.id.et_password);
        TestHost.tap(login.findViewById(R.id.tv_change_tab));
        TestHost.tap(login.findViewById(R.id.iv_user_agreement));
        ImageView captcha = login.findViewById(R.id.iv_imagecaptcha);
        // The captcha image is fetched after switching to the password tab, so wait for its
        // drawable.
        TestHost.waitFor(() -> captcha.getDrawable() != null);
        password.setText("Abc");
        TestHost.tap(login.findViewById(R.id.iv_showpassword));
        // After the eye tap the transformation is HideReturnsTransformationMethod, which shows the
        // password as typed.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        TestHost.tap(login.findViewById(R.id.iv_delete_password));
        assertEquals("", password.getText().toString());
        // Remember-password starts on, so a successful login stores the password.
        assertEquals(HOME, passwordLogin(login, "13800000002", "Abc12345", true));
        assertEquals("Abc12345", MMKVManager.get().decodeString("login_password"));

        // A fresh login screen must prefill phone and password from the store.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000002", ((EditText) login.findViewById(R.id.et_phonenno)).getText().toString());
        assertEquals("Abc12345", ((EditText) login.findViewById(R.id.et_password)).getText().toString());
        TestHost.tap(login.findViewById(R.id.tv_change_tab));
        TestHost.tap(login.findViewById(R.id.iv_user_agreement));
        // Turns remember-password off, so the next login stores an empty password.
        TestHost.tap(login.findViewById(R.id.tv_rememberpassword));
        assertEquals(HOME, passwordLogin(login, "13800000002", "Abc12345", true));
        assertEquals("", MMKVManager.get().decodeString("login_password"));
    }

    @Test
    public void wrongPasswordOrCaptchaShowsTheServersMessageAndReloadsTheCaptcha() throws Exception {
        LoginActivity login = (LoginActivity) TestHost.start();
        TestHost.tap(login.findViewById(R.id.tv_change_tab));
        TestHost.tap(login.findViewById(R.id.iv_user_agreement));
        String token = captchaToken(login);
        assertNull(passwordLogin(login, "13800000001", "Wrong999", true));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // Java evaluates arguments left to right, so the first argument is the old token and the
        // second is the reloaded one, which is kept in token for the next comparison.
        assertNotEquals(token, token = captchaToken(login));
        // Right password but wrong captcha, to check that the server's captcha message reaches the
        // toast.
        assertNull(passwordLogin(login, "13800000001", "Abc12345", false));
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        assertNotEquals(token, captchaToken(login));
        assertEquals(HOME, passwordLogin(login, "13800000001", "Abc12345", true));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        String phone = "13800000003";
        // The server's tables outlive this test, so finally puts this driver's password back to
        // Abc12345 even when an assertion fails.
        try {
            LoginActivity login = (LoginActivity) TestHost.start();
            TestHost.tap(login.findViewById(R.id.tv_change_tab));
            TestHost.tap(login.findViewById(R.id.tv_forgetpassword));
            Activity forget = TestHost.next(login);
            assertTrue(forget instanceof ForgetPasswordActivity);
            ((EditText) forget.findViewById(R.id.et_phone_num)).setText(phone);
            ((EditText) forget.findViewById(R.id.et_verify_code)).setText(smsCode(phone, forget.findViewById(R.id.tv_getverifycode)));
            TestHost.tap(forget.findViewById(R.id.btn_confirm));
            Activity update = TestHost.next(forget);
            assertTrue(update instanceof UpdatePasswordActivity);
            ((EditText) update.findViewById(R.id.et_password)).setText("New67890");
            ((EditText) update.findViewById(R.id.et_confirmpassword)).setText("New67890");
            TestHost.tap(update.findViewById(R.id.btn_confirm));
            // The reset request is asynchronous; the screen started once it succeeds is the login
            // screen.
            TestHost.waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
            login = (LoginActivity) TestHost.next(update);
            TestHost.tap(login.findViewById(R.id.tv_change_tab));
            TestHost.tap(login.findViewById(R.id.iv_user_agreement));
            // The old password must now fail and the new one succeed.
            assertNull(passwordLogin(login, phone, "Abc12345", true));
            assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
            assertEquals(HOME, passwordLogin(login, phone, "New67890", true));
        } finally {
            // Tables are read and changed under the server's lock, the same lock every other
            // helper takes.
            synchronized (TestHost.server()) {
                for (JsonElement d : TestHost.server().table("drivers")) {
                    if (phone.equals(d.getAsJsonObject().get("mobile").getAsString())) {
                        d.getAsJsonObject().addProperty("password", "Abc12345");
                    }
                }
            }
        }
    }

    @Test
    public void passwordScreensStartWithTheirExtrasAndRefuseShortOrMismatchedPasswords() {
        // Extras a reset flow passes: phone, SMS code and captcha token.
        Intent intent = new Intent().putExtra("mPhoneNo", "13800000001").putExtra("verifyCode", "123456")
                .putExtra("captchaToken", "1");
        Activity update = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
        assertEquals("13800000001", ((EditText) update.findViewById(R.id.et_phonenno)).getText().toString());
        // Cases are a password under six characters and two entries that differ; each gives its
        // toast.
        String[][] cases = {{"abc", "abc", "密码必须6-16位！"}, {"Abc12345", "Abc12346", "两次密码输入不一致"}};
        for (String[] c : cases) {
            ((EditText) update.findViewById(R.id.et_password)).setText(c[0]);
            ((EditText) update.findViewById(R.id.et_confirmpassword)).setText(c[1]);
            TestHost.tap(update.findViewById(R.id.btn_confirm));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No failed case may start a screen.
        assertNull(shadowOf(update).peekNextStartedActivity());

        // In change mode the screens take the phone from the store, not from extras.
        MMKVManager.get().encode("driver_phoneno", "13800000002");
        update = Robolectric.buildActivity(UpdatePasswordActivity.class,
                new Intent().putExtra("updatepassword", true)).setup().get();
        assertFalse(update.findViewById(R.id.et_phonenno).isEnabled());
        assertEquals(View.GONE, update.findViewById(R.id.tv_gotologin).getVisibility());
        Activity setting = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        assertEquals("13800000002", ((EditText) setting.findViewById(R.id.et_phonenno)).getText().toString());
    }

    @Test
    public void tokenExpiryClosesTheScreensAndOpensLoginWithoutToken() throws Exception {
        Activity home = TestHost.loginBySms("13912340002");
        // Clears the application's started-activity queue so next(home) returns the settings
        // screen and not earlier starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SettingActivity.runActivity(home);
        Activity setting = TestHost.next(home);
        assertTrue(setting instanceof SettingActivity);
        // Logs the token out directly on the server, so the app still holds a token the server no
        // longer accepts.
        HttpURLConnection logout = (HttpURLConnection) new URL(TestHost.server().baseUrl() + "ums/sys/user/logout").openConnection();
        logout.setRequestProperty("CwToken", MMKVManager.get().decodeString("token"));
        assertEquals(200, logout.getResponseCode());
        TabLayout tabs = home.findViewById(R.id.tab_home);
        // Tapping the last tab makes a request with the dead token. Expiry must finish every open
        // screen, open login and clear the stored token.
        TestHost.tap(tabs.getTabAt(tabs.getTabCount() - 1).view);
        TestHost.waitFor(home::isFinishing);
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MMKVManager.get().decodeString("token"));
    }

    /** Logs in by password with the captcha the server drew (or a wrong one); returns the screen started, or null. */
    private static String passwordLogin(LoginActivity login, String phone, String password, boolean rightCaptcha)
            throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_phonenno)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((EditText) login.findViewById(R.id.et_imagecaptcha)).setText(rightCaptcha ? TestHost.server().captchaFor(captchaToken(login)) : "x");
        // Clears earlier starts so the result reflects only this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The sleep means a captcha reloaded after this tap cannot reuse the current token, which
        // the assertNotEquals checks in the tests rely on.
        Thread.sleep(2); // the next captcha token is the time in ms
        // The wait below ends on either outcome: a started screen or a toast beyond this count.
        int toasts = ShadowToast.shownToastCount();
        TestHost.tap(login.findViewById(R.id.btn_login));
        TestHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        Intent next = shadowOf(login).getNextStartedActivity();
        // A null result means the server refused the login and only a toast appeared.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps the get-code button and returns the new code the server sent to phone. */
    private static String smsCode(String phone, View button) {
        // The server may still hold an earlier code for this phone, so wait for a code different
        // from it.
        String old = TestHost.server().smsCodeFor(phone);
        TestHost.tap(button);
        TestHost.waitFor(() -> TestHost.server().smsCodeFor(phone) != null && !TestHost.server().smsCodeFor(phone).equals(old));
        return TestHost.server().smsCodeFor(phone);
    }

    /**
     * Reads the private mCaptchaToken field by reflection; this is the token the server keys its
     * captcha answer on.
     */
    private static String captchaToken(LoginActivity login) {
        try {
            java.lang.reflect.Field f = LoginActivity.class.getDeclaredField("mCaptchaToken");
            f.setAccessible(true);
            return (String) f.get(login);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked so a renamed field fails the test clearly.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Linear scan of the agreements table for the row with this type; returns its HTML content.
     */
    private static String agreementOnServer(String type) {
        synchronized (TestHost.server()) {
            for (JsonElement a : TestHost.server().table("agreements")) {
                if (type.equals(a.getAsJsonObject().get("type").getAsString())) {
                    return a.getAsJsonObject().get("content").getAsString();
                }
            }
        }
        // A missing agreement type fails the test here instead of comparing against nothing.
        throw new IllegalStateException("no agreement " + type);
    }

    /** Clicks the link span with this text in the first TextView under root that has it. */
    private static boolean clickLink(View root, String link) {
        // Depth-first search; onClick is called on the matching span directly, so the link text's
        // position on screen does not matter.
        if (root instanceof TextView && ((TextView) root).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) root).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                if (link.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) {
                    span.onClick(root);
                    return true;
                }
            }
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (clickLink(((android.view.ViewGroup) root).getChildAt(i), link)) return true;
            }
        }
        // False when no TextView under root has a clickable span whose text equals link.
        return false;
    }
}
