package com.galdelin.hzb.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.location.BmapClient;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the host gives the app under Robolectric: the backend stand-in on loopback with the app pointed at it,
 * and Retrofit calling back on the main looper as on a phone.
 */
public final class TestHost {
    private static StubServer server;
    private static Context app;

    private TestHost() {
    }

    public static synchronized StubServer server() {
        if (app != RuntimeEnvironment.getApplication()) {
            // A new test is a new process for the app: the calls the last one left have ended (LeftCalls), and
            // its singletons start afresh, as on a phone.
            app = RuntimeEnvironment.getApplication();
            // What their answers started belongs to the last test, not to this one.
            shadowOf((android.app.Application) app).clearStartedServices();
            shadowOf((android.app.Application) app).clearNextStartedActivities();
            clear(MMKVManager.class, "mInstance");
            clear(BmapClient.class, "mInstance");
            clear(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
            ((java.util.Map<?, ?>) read(androidx.core.content.FileProvider.class, "sCache")).clear();
        }
        if (server == null) {
            server = new StubServer();
            try {
                System.setProperty("hzb.base.url", server.start());
                System.setProperty("hzb.captcha.url", server.baseUrl());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // OkHttp keeps the JVM's platform; Retrofit picks Android's, whose callbacks run on the main looper.
            okhttp3.internal.platform.Platform.Companion.get();
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, TestHost.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        return server;
    }

    /**
     * Robolectric runs this as each test's application is set up, before anything idles the main looper:
     * the calls the last test left end first, and what their answers posted is dropped, since it would
     * lay out that test's screens with no application behind them.
     */
    public static final class LeftCalls implements org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            // Before the first test the app has no client: reading MKClient would set it up without the stand-in.
            okhttp3.OkHttpClient client = server == null ? null : (okhttp3.OkHttpClient) read(MKClient.class, "sOkHttpClient");
            for (long end = System.currentTimeMillis() + 5000; client != null && System.currentTimeMillis() < end; ) {
                if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0) break;
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            org.robolectric.shadows.ShadowPausedLooper.resetLoopers();
        }
    }

    private static Object read(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            idleBriefly();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleBriefly() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees under root, one per line. */
    public static String text(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t != null && t.length() > 0) sb.append(t).append('\n');
            else if (hint != null && hint.length() > 0) sb.append('[').append(hint).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Taps the visible view under root that shows this text (its nearest clickable ancestor takes the tap, as a finger's would). */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Taps v, which must be on screen as for a finger, and lets the main looper run (ButterKnife ignores a second tap before that). */
    public static void tap(View v) {
        assertTrue("not on screen: " + v, v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the launcher activity from the manifest as the host does; agrees to the privacy terms if asked. */
    public static Activity start() {
        server();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && text(d.getWindow().getDecorView()).contains("温馨提示")) {
                click(d.getWindow().getDecorView(), "同意");
            }
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in from the start with an SMS code, as a user would; returns the screen that opens next. */
    public static Activity loginBySms(String phone) {
        Activity login = start();
        ((EditText) login.findViewById(R.id.et_phonenno)).setText(phone);
        String old = server().smsCodeFor(phone);
        tap(login.findViewById(R.id.tv_getverifycode));
        waitFor(() -> server().smsCodeFor(phone) != null && !server().smsCodeFor(phone).equals(old));
        ((EditText) login.findViewById(R.id.et_verifycode)).setText(server().smsCodeFor(phone));
        tap(login.findViewById(R.id.iv_user_agreement));
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Hands a picked picture, a solid blue 400 x 300 PNG, to the open photo picker's listener, as PictureSelector does. */
    public static void pickPicture() throws IOException {
        File f = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(m)));
    }

    /** Waits for an activity start that matches (dropping others, e.g. the upgrade dialog) and returns its intent. */
    public static Intent started(Activity a, java.util.function.Predicate<Intent> match) {
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(a).peekNextStartedActivity()) != null && !match.test(i)) shadowOf(a).getNextStartedActivity();
            return i != null;
        });
        return shadowOf(a).peekNextStartedActivity();
    }

    /** Creates the activity of this class that a started, as the system would. */
    public static <T extends Activity> T open(Activity a, Class<? extends T> cls) {
        started(a, i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()));
        return cls.cast(next(a));
    }

    /** Creates the activity that a started last, as the system would. */
    public static Activity next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
