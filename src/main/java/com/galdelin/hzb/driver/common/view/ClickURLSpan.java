/*
 * Lets styled text carry a tap handler: onClick passes the tapped widget to the listener, and a
 * null listener ignores the tap.
 */
package com.galdelin.hzb.driver.common.view;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link-styled span that passes taps to the listener.
 */
public class ClickURLSpan extends ClickableSpan {
    private final View.OnClickListener mListener;

    public ClickURLSpan(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }
}
