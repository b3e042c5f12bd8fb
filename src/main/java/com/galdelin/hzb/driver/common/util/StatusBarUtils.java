/*
 * Sets the status bar colour from a resource and, through setMode, turns the light-status-bar flag
 * on the window's decor view on or off while keeping its other system UI flags.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon tone. Light mode means dark icons and text on a light bar.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void setStatusBarLightMode(Window window, int colorRes) {
        setMode(window, colorRes, true);
    }

    public static void setStatusBarDarkMode(Window window, int colorRes) {
        setMode(window, colorRes, false);
    }

    private static void setMode(Window window, int colorRes, boolean light) {
        window.setStatusBarColor(ContextCompat.getColor(window.getContext(), colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes: OR sets it and AND with its complement clears it,
        // so other bits already set, such as fullscreen bits, are kept.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
