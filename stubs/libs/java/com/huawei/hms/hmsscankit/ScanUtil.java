// Stand-in for Huawei Scan Kit's ScanUtil: no camera; the text of the code in front of it is set by a run (codeInView).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";

    /** Text of the code the next scan reads; null means none is found and the scan is cancelled. */
    public static String codeInView;

    /**
     * Opens no scan screen: the result comes back at once through the activity's
     * onActivityResult, RESULT_OK with an HmsScan under RESULT, or RESULT_CANCELED without data.
     */
    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        String text = codeInView;
        codeInView = null;
        Intent data = text == null ? null : new Intent().putExtra(RESULT, new HmsScan(text));
        int resultCode = text == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
