// Stand-in for XPopup's ConfirmPopupView: title, content and cancel/confirm buttons that call the app's listeners.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final TextView mContentTextView;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelBtnText,
                            CharSequence confirmBtnText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setMinimumWidth(dp(280));
        TextView titleView = text(title, 18, Color.parseColor("#333333"), null);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        }
        box.addView(titleView);
        // Content may carry clickable spans (links to agreements).
        mContentTextView = text(content, 15, Color.parseColor("#666666"), null);
        mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        box.addView(mContentTextView);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = text(cancelBtnText, 16, Color.parseColor("#888888"), v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        if (isHideCancel) {
            cancel.setVisibility(GONE);
        }
        TextView confirm = text(confirmBtnText, 16, Color.parseColor("#3F61BF"), v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // In this stub, confirm always dismisses the popup; XPopup dismisses after confirm
            // only when autoDismiss is on, which is the default.
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        addView(box);
    }

    public TextView getContentTextView() {
        return mContentTextView;
    }
}
