/*
 * Finds MyBiddingActivity's tab bar and pager in a view tree, writes them into the activity's
 * fields and routes taps on the back icon to back(). unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as the tree.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class MyBiddingActivity_ViewBinding implements Unbinder {
    private MyBiddingActivity target;

    /**
     * Kept only so unbind can detach the click listener after the target reference is gone.
     */
    private View backView;

    public MyBiddingActivity_ViewBinding(MyBiddingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBiddingActivity_ViewBinding(final MyBiddingActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here instead of leaving a null field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        // ButterKnife's debouncing listener drops a second tap that arrives within the same frame.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MyBiddingActivity target = this.target;
        // Unbinding is one-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clear out views
        target.mTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
