/*
 * Static helpers with no shared state: empty checks, amount, phone and card-number formatting,
 * string parsing that falls back to 0, unit and screen metrics, and intents that open a Word file
 * or a URL. When no app can handle such an intent, a short toast is shown instead.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.galdelin.hzb.driver.MKApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Locale;

public class Utils {
    /**
     * Must match the FileProvider authority in the manifest (as in UpgradeDialogActiviy).
     */
    private static final String FILE_PROVIDER = "com.jinyu.driver.translate.fileprovider";

    /**
     * True for null, an empty text and an empty collection; any other object counts as present.
     */
    public static boolean isEmpty(Object value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        // Null fails both instanceof tests and ends here; an empty array or a zero number is
        // neither text nor a collection, so it counts as present.
        return value == null;
    }

    public static void hideSoftKeyb(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Two decimals, e.g. 1200.5 gives "1200.50".
     */
    public static String formatAmount(double amount) {
        // DecimalFormat rounds half-even and uses the default locale's separator, so 0.125 gives
        // "0.12".
        return new DecimalFormat("0.00").format(amount);
    }

    public static String formatAmount2(float amount) {
        return formatAmount(amount);
    }

    /**
     * Up to two decimals without trailing zeros, e.g. 30.0 gives "30".
     */
    public static String formatNumber(double number) {
        // For example 3.456 gives "3.46" and 2.5 gives "2.5".
        return new DecimalFormat("0.##").format(number);
    }

    public static String formatGps(double value) {
        // Locale.US keeps a dot as the separator whatever the device locale, e.g. 116.4 gives
        // "116.400000".
        return String.format(Locale.US, "%.6f", value);
    }

    /**
     * 138****1234 for an 11-digit number; anything else is returned as it is.
     */
    public static String formatPhoneno(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Indices 3 to 6 are replaced, so the masked text is still 11 characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Keeps the first and last four characters of a long number; a short one is masked whole.
     */
    public static String hideCardNo(String cardNo) {
        // cardNo must not be null; 6222021234567890 gives "6222****7890", so any number longer
        // than 8 becomes 12 characters.
        int len = cardNo.length();
        if (len <= 8) {
            return "******";
        }
        return cardNo.substring(0, 4) + "****" + cardNo.substring(len - 4);
    }

    public static String getVersionName() {
        Context context = MKApplication.getInstance();
        try {
            // Any failure, such as the package not being found, gives an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static Intent getWordFileIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file must lie under a path configured for this provider; the content URI plus the
        // read grant let the viewer app open it.
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void openWordFile(Activity activity, File file) {
        try {
            activity.startActivity(getWordFileIntent(activity, file));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(activity, "未找到可以打开Word文档的应用");
        }
    }

    public static void openBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(context, "未找到浏览器");
        }
    }

    public static double parseStringToDouble(String text) {
        try {
            // A null trim and bad text both land in the catch, so " 12.5 " gives 12.5 while "abc"
            // or null gives 0.
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float parseStringToFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseStringToInt(String text) {
        try {
            // parseInt accepts no decimals and no values out of int range, so "3.5" and
            // "3000000000" both give 0.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds positive results to the nearest pixel, e.g. 10 dp at
        // density 2.75 is 27.5 and becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
