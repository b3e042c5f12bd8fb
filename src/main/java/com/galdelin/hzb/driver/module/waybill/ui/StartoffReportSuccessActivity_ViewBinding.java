/*
 * Wires StartoffReportSuccessActivity's views with ButterKnife: finds two text views and a close
 * button in the given view tree, and unbind releases them again. Each instance binds once and may
 * be unbound once.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class StartoffReportSuccessActivity_ViewBinding implements Unbinder {
    private StartoffReportSuccessActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View view7f0908b6;

    @UiThread
    public StartoffReportSuccessActivity_ViewBinding(StartoffReportSuccessActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartoffReportSuccessActivity_ViewBinding(final StartoffReportSuccessActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of another type, fails binding with an exception naming the
        // field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The view id is given as a plain number here, not through R.
        view = Utils.findRequiredView(source, 2131298486, "method 'close'");
        view7f0908b6 = view;
        // Debouncing drops further clicks until the main looper has run, so a double tap calls
        // close once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        StartoffReportSuccessActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;

        view7f0908b6.setOnClickListener(null);
        view7f0908b6 = null;
    }
}
