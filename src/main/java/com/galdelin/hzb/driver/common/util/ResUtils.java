/*
 * Resolves a colour resource to its ARGB int through ContextCompat, given a Context.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
