/*
 * Binds ArrivedReportSuccessActivity's views by id into its fields: the title, the reject and
 * continue buttons, the countdown text, the divider and the button row. Reject, continue and the
 * close icon get debouncing listeners that call rejectWaybill, continueWaybill and close. unbind
 * clears all six fields and all three listeners, and throws if the bindings were already cleared.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ArrivedReportSuccessActivity_ViewBinding implements Unbinder {
    private ArrivedReportSuccessActivity target;

    private View view7f09104d;
    private View view7f090f8a;
    private View view7f0908b6;

    @UiThread
    public ArrivedReportSuccessActivity_ViewBinding(ArrivedReportSuccessActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArrivedReportSuccessActivity_ViewBinding(final ArrivedReportSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'rejectWaybill'");
        target.tv_reject = Utils.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
        view7f09104d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rejectWaybill();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueWaybill'");
        target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
        view7f090f8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueWaybill();
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // view_divider is declared as a plain View, so findRequiredView is enough and no type cast
        // is needed.
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
        // The close icon has no field in the activity. view7f0908b6 keeps it only so that unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        view7f0908b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        ArrivedReportSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_reject = null;
        target.tv_continue = null;
        target.tv_time = null;
        target.view_divider = null;
        target.ll_button = null;

        // Removing the listeners drops the anonymous listeners, which hold the final target, so
        // these views stop referencing the activity.
        view7f09104d.setOnClickListener(null);
        view7f09104d = null;
        view7f090f8a.setOnClickListener(null);
        view7f090f8a = null;
        view7f0908b6.setOnClickListener(null);
        view7f0908b6 = null;
    }
}
