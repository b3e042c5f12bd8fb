// Stand-in for the FloatingView library: one floating button laid over an activity's content, written from the app's calls.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * add() asks for the view; it is built from customView's layout when first attached to an
 * activity, and stays until remove().
 */
public class FloatingView {
    private static final FloatingView INSTANCE = new FloatingView();

    private int mLayoutId;
    private int mIconRes;
    private ViewGroup.LayoutParams mLayoutParams;
    private MagnetViewListener mListener;
    private boolean mAdded;
    private FloatingMagnetView mView;

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView customView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    /** Shown by the first ImageView of the custom layout. */
    public FloatingView icon(int resId) {
        mIconRes = resId;
        applyIcon();
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        if (mView != null) {
            mView.setLayoutParams(params);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener listener) {
        mListener = listener;
        return this;
    }

    public FloatingView add() {
        mAdded = true;
        return this;
    }

    public FloatingView attach(Activity activity) {
        if (!mAdded) {
            return this;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (mView == null) {
            // The view is built only here, at first attach, and cannot be dragged; the library
            // builds it in add() and lets the user drag it, snapping to a side.
            mView = new FloatingMagnetView(activity.getApplicationContext());
            LayoutInflater.from(mView.getContext()).inflate(mLayoutId, mView, true);
            mView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick(mView);
                }
            });
            applyIcon();
        }
        if (mView.getParent() != content) {
            detachView();
            content.addView(mView, mLayoutParams != null ? mLayoutParams
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public FloatingView detach(Activity activity) {
        if (mView != null && mView.getParent() == activity.findViewById(android.R.id.content)) {
            detachView();
        }
        return this;
    }

    public FloatingView remove() {
        mAdded = false;
        if (mView != null) {
            detachView();
            FloatingMagnetView view = mView;
            mView = null;
            if (mListener != null) {
                mListener.onRemove(view);
            }
        }
        return this;
    }

    private void detachView() {
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }

    private void applyIcon() {
        ImageView image = mView == null ? null : findImage(mView);
        if (image != null && mIconRes != 0) {
            image.setImageResource(mIconRes);
        }
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
