package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An information dialog: title, scrolling text and one "确定" button that closes it and calls the
 * listener.
 */
public class BaseDialog extends AlertDialog {

    public interface OnSureClickedLisener {
        void onSureClick();
    }

    public BaseDialog(Context context, String title, String content, OnSureClickedLisener lisener) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (lisener != null) {
                lisener.onSureClick();
            }
        });
    }
}
