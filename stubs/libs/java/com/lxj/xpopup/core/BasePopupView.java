// Stand-in for XPopup's BasePopupView: the popup's content view, shown in an android Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BasePopupView extends FrameLayout {
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    /** A layout inflated into this view before onCreate, or 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, before the popup is first shown. */
    protected void onCreate() {
    }

    /** Where the popup sits in the window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (mDialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            Window window = mDialog.getWindow();
            window.setGravity(getPopupGravity());
            if (getPopupGravity() == Gravity.BOTTOM) {
                window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** A padded text line, tappable when a listener is given. */
    protected TextView text(CharSequence text, float sp, int color, OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        if (listener != null) {
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(listener);
        }
        return view;
    }
}
