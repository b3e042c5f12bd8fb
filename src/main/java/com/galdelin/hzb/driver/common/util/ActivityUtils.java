/*
 * Starts an activity from any context; the slide animation and the optional finish apply only when
 * that context is an Activity, so from other contexts the flag has no effect.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galdelin.hzb.driver.R;

public class ActivityUtils {

    /**
     * Opens cls with the app's slide-in animation; finishCurrent also closes the calling activity.
     */
    public static void startActivity(Context context, Class<?> cls, boolean finishCurrent) {
        context.startActivity(new Intent(context, cls));
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Must come right after startActivity to apply to this transition.
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            if (finishCurrent) {
                activity.finish();
            }
        }
    }
}
