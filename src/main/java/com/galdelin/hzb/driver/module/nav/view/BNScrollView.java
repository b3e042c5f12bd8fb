/*
 * A ScrollView that links itself to the nearest enclosing BNScrollLayout once attached. It stops
 * handling touches while its direct parent layout reports OPENED, and forwards every scroll change
 * to one optional listener.
 */
package com.galdelin.hzb.driver.module.nav.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * 与外层 BNScrollLayout 关联的 ScrollView，并对外通知滚动变化
 */
public class BNScrollView extends ScrollView {

    /**
     * Single listener slot: setting a new one replaces the old one, and null turns forwarding off.
     */
    private OnScrollChangedListener listener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public BNScrollView(Context context) {
        super(context);
    }

    public BNScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BNScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Walks up from the direct parent and registers with the first BNScrollLayout it finds.
        // The break leaves any outer ones untouched, and with none found the view stays unlinked.
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof BNScrollLayout) {
                ((BNScrollLayout) parent).setAssociatedScrollView(this);
                break;
            }
            parent = parent.getParent();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        // Only the direct parent is checked. Returning false while it is OPENED makes this view
        // decline the gesture, so its content does not scroll then.
        if (parent instanceof BNScrollLayout
                && ((BNScrollLayout) parent).getCurrentStatus() == BNScrollLayout.Status.OPENED) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollChangeListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
