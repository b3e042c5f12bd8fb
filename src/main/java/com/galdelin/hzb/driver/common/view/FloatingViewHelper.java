/*
 * Puts the library's floating scan button on a HomeActivity, and every call goes through the
 * FloatingView.get() instance. The constructor sets the custom layout, the icon and bottom-right
 * layout params, then adds the view. It then registers a listener whose click calls the activity's
 * scanQRCode, and attaches the view to the activity. show and hide attach and detach that same
 * view, while onDestory detaches it and then removes it.
 */
package com.galdelin.hzb.driver.common.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.MagnetViewListener;

public class FloatingViewHelper {

    private final HomeActivity mActivity;

    public FloatingViewHelper(HomeActivity activity) {
        this.mActivity = activity;
        FloatingView.get().customView(R.layout.layout_float_view);
        FloatingView.get().icon(R.drawable.ic_scan_float);
        FloatingView.get().layoutParams(getLayoutParams(activity));
        FloatingView.get()
                .add();
        FloatingView.get()
                .listener(new MagnetViewListener() {
                    @Override
                    public void onRemove(FloatingMagnetView magnetView) {

                    }

                    @Override
                    public void onClick(FloatingMagnetView magnetView) {
                        // A click goes straight to HomeActivity.scanQRCode, which is why the field
                        // is typed HomeActivity rather than plain Activity; onRemove does nothing.
                        mActivity.scanQRCode();
                    }
                });
        FloatingView.get().attach(activity);
    }

    private ViewGroup.LayoutParams getLayoutParams(Activity activity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // setMargins takes pixels. Left and top keep the fresh params' values, right becomes 0 and
        // bottom becomes 320 px, so the button sits 320 px above the bottom edge whatever the
        // screen density.
        params.setMargins(params.leftMargin, params.topMargin, 0, 320);
        return params;
    }

    public void onDestory() {
        FloatingView.get().detach(mActivity);
        FloatingView.get().remove();
    }

    public void show() {

        FloatingView.get().attach(mActivity);

    }

    public void hide() {
        FloatingView.get().detach(mActivity);
    }
}
