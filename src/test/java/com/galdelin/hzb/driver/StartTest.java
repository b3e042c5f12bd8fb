/*
 * Checks the privacy consent flow at launch: the first start of the launcher activity must show a
 * consent dialog, and agreeing must close it, store the choice and leave the login form on screen.
 * A later start must show no new dialog. launch builds the activity from the manifest's launcher
 * intent, and setUp readies the test server and fresh singletons before each test.
 */
package com.galdelin.hzb.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.galdelin.hzb.driver.common.util.MMKVManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The program's start: the launcher activity from the manifest, as the host creates it. Prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before every test: resets the app singletons when the application is new and starts
        // the server on first use.
        TestHost.server();
    }

    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so renaming the start screen needs
        // no change here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so any dialog it
        // opens is already shown.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void firstStartAsksForConsentWhichIsRememberedOnTheNextStart() throws Exception {
        Activity login = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        String shown = TestHost.text(consent.getWindow().getDecorView());
        System.out.println("== " + login.getClass().getSimpleName() + ", first start:\n" + shown);
        assertTrue(shown.contains("温馨提示") && shown.contains("《用户服务协议》") && shown.contains("《隐私政策》"));

        TestHost.click(consent.getWindow().getDecorView(), "同意");
        assertFalse(consent.isShowing());
        // The flag is read back from MMKV under the app's key; false is the default if it was
        // never written.
        assertTrue(MMKVManager.get().decodeBool("is_privacy_agreed", false));
        String form = TestHost.text(login.getWindow().getDecorView());
        System.out.println("== after 同意:\n" + form);
        assertTrue(form.contains("登录"));

        // Counting the dialogs shown so far lets the second launch prove it added none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity again = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        System.out.println("== next start:\n" + TestHost.text(again.getWindow().getDecorView()));
    }
}
