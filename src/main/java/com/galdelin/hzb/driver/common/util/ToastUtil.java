/*
 * Shows short or long toasts with the application context, directly on the main thread or through
 * a static main-looper handler from other threads; a null context shows nothing.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts may be requested from network or worker threads; they are always shown on the main thread.
 */
public class ToastUtil {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showShortToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        // The posted lambda captures only the application context, so a caller such as an activity
        // is not held until the toast runs.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, duration).show();
        } else {
            sMainHandler.post(() -> Toast.makeText(appContext, message, duration).show());
        }
    }
}
