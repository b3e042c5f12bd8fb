/*
 * Builds a two-button confirm dialog and sends both buttons to one listener held by the single
 * shared instance. The listener is looked up when a button is tapped, not when the dialog is
 * built. It is never cleared, so it stays in place after a tap until a caller replaces it.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * One confirm dialog at a time. Callers show it and then set the listener on the shared instance;
 * a button tap goes to the listener set at that moment.
 */
public class AlertDialogUtils {
    private static final AlertDialogUtils INSTANCE = new AlertDialogUtils();
    private OnDialogButtonClickListener mListener;

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }

    public static AlertDialogUtils getInstance() {
        return INSTANCE;
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mListener = listener;
    }

    public static void showConfirmDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Without a listener the button only closes the dialog.
                    if (INSTANCE.mListener != null) {
                        INSTANCE.mListener.onPositiveButtonClick((AlertDialog) dialog);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (INSTANCE.mListener != null) {
                        INSTANCE.mListener.onNegativeButtonClick((AlertDialog) dialog);
                    }
                });
        // A null or empty title leaves the dialog without title text; the message is always set.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
