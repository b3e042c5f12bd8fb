/*
 * Assigns HomeActivity's three view fields by id, from the window decor view or from a given root,
 * and fails if any view is missing or of the wrong type. unbind nulls those fields and throws if
 * it is called a second time.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mHomeLayout'", RelativeLayout.class);
    target.mHomeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mHomeTabLayout'", TabLayout.class);
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'mHomeViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLayout = null;
    target.mHomeTabLayout = null;
    target.mHomeViewPager = null;
  }
}
