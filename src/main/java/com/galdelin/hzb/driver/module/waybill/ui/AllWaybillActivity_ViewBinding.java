/*
 * Wires AllWaybillActivity's views by finding the tab layout and the pager by id and assigning
 * them to its fields. Clicks on the back icon are routed to back() through a debouncing listener.
 * unbind clears those fields and the listener, and it can succeed only once: a second call throws
 * IllegalStateException.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class AllWaybillActivity_ViewBinding implements Unbinder {
    private AllWaybillActivity target;

    private View view7f0908ad;

    @UiThread
    public AllWaybillActivity_ViewBinding(AllWaybillActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllWaybillActivity_ViewBinding(final AllWaybillActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
        // The back icon has no field in the activity. It is kept in view7f0908ad only so that
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f0908ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AllWaybillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listener drops the anonymous listener that holds the final target, so the
        // back icon no longer references the activity.
        view7f0908ad.setOnClickListener(null);
        view7f0908ad = null;
    }
}
