package com.galdelin.hzb.driver.module.nav.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the route-result panel. It knows the BNScrollView inside it (which registers itself)
 * and whether the panel is OPENED or CLOSED; while OPENED the inner scroll view does not scroll.
 */
public class BNScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED
    }

    private Status mCurrentStatus = Status.CLOSED;
    private BNScrollView mAssociatedScrollView;

    public BNScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAssociatedScrollView(BNScrollView scrollView) {
        mAssociatedScrollView = scrollView;
    }

    public Status getCurrentStatus() {
        return mCurrentStatus;
    }
}
