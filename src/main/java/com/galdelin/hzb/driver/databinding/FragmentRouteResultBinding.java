/*
 * Gives typed access to twenty-two entries of the fragment_route_result layout, whose root is a
 * RelativeLayout: buttons, layout containers, the nav module's BNScrollView and BNScrollLayout,
 * and a BNRecyclerView. Three entries, route_0 to route_2, are not views but nested
 * ItemRouteResultTabBinding objects built from sub-trees of the same layout, so their child views
 * are reached through a second binding. The inflate methods lead to bind, which resolves all
 * entries in a fixed order. It either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.ui.widget.recyclerview.BNRecyclerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.nav.view.BNScrollLayout;
import com.galdelin.hzb.driver.module.nav.view.BNScrollView;

public final class FragmentRouteResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bank;

  @NonNull
  public final Button btnFullView;

  @NonNull
  public final Button btnPrefer;

  @NonNull
  public final Button btnRoad;

  /**
   * Declared as a TextView, not a Button like its neighbours, so callers get only TextView methods
   * on it.
   */
  @NonNull
  public final TextView btnStartNavi;

  @NonNull
  public final Button checkpoint;

  @NonNull
  public final Button city;

  @NonNull
  public final BNScrollView contentScroll;

  @NonNull
  public final FrameLayout flRetry;

  @NonNull
  public final LinearLayout layout3tab;

  @NonNull
  public final BNScrollLayout layoutScroll;

  @NonNull
  public final LinearLayout ldContainer;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final Button route;

  /**
   * Holds a nested binding over the route_0 sub-tree rather than the view itself, so the tab's own
   * child views are reached through it; route1 and route2 work the same way.
   */
  @NonNull
  public final ItemRouteResultTabBinding route0;

  @NonNull
  public final ItemRouteResultTabBinding route1;

  @NonNull
  public final ItemRouteResultTabBinding route2;

  @NonNull
  public final BNRecyclerView rv;

  @NonNull
  public final Button service;

  @NonNull
  public final Button weather;

  @NonNull
  public final FrameLayout ybContainer;

  /**
   * Private and called only from bind once all twenty-two lookups have succeeded, which keeps
   * every public field non-null.
   */
  private FragmentRouteResultBinding(@NonNull RelativeLayout rootView, @NonNull Button bank,
      @NonNull Button btnFullView, @NonNull Button btnPrefer, @NonNull Button btnRoad,
      @NonNull TextView btnStartNavi, @NonNull Button checkpoint, @NonNull Button city,
      @NonNull BNScrollView contentScroll, @NonNull FrameLayout flRetry,
      @NonNull LinearLayout layout3tab, @NonNull BNScrollLayout layoutScroll,
      @NonNull LinearLayout ldContainer, @NonNull LinearLayout llRetry,
      @NonNull RelativeLayout rlButton, @NonNull Button route,
      @NonNull ItemRouteResultTabBinding route0, @NonNull ItemRouteResultTabBinding route1,
      @NonNull ItemRouteResultTabBinding route2, @NonNull BNRecyclerView rv,
      @NonNull Button service, @NonNull Button weather, @NonNull FrameLayout ybContainer) {
    this.rootView = rootView;
    this.bank = bank;
    this.btnFullView = btnFullView;
    this.btnPrefer = btnPrefer;
    this.btnRoad = btnRoad;
    this.btnStartNavi = btnStartNavi;
    this.checkpoint = checkpoint;
    this.city = city;
    this.contentScroll = contentScroll;
    this.flRetry = flRetry;
    this.layout3tab = layout3tab;
    this.layoutScroll = layoutScroll;
    this.ldContainer = ldContainer;
    this.llRetry = llRetry;
    this.rlButton = rlButton;
    this.route = route;
    this.route0 = route0;
    this.route1 = route1;
    this.route2 = route2;
    this.rv = rv;
    this.service = service;
    this.weather = weather;
    this.ybContainer = ybContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is always the
    // layout's own root, which is what bind expects. The parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_route_result, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the id that just failed; only the return at its
    // end produces a binding.
    missingId: {
      id = R.id.bank;
      Button bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.btn_fullView;
      Button btnFullView = ViewBindings.findChildViewById(rootView, id);
      if (btnFullView == null) {
        break missingId;
      }

      id = R.id.btn_prefer;
      Button btnPrefer = ViewBindings.findChildViewById(rootView, id);
      if (btnPrefer == null) {
        break missingId;
      }

      id = R.id.btn_road;
      Button btnRoad = ViewBindings.findChildViewById(rootView, id);
      if (btnRoad == null) {
        break missingId;
      }

      id = R.id.btn_start_navi;
      TextView btnStartNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavi == null) {
        break missingId;
      }

      id = R.id.checkpoint;
      Button checkpoint = ViewBindings.findChildViewById(rootView, id);
      if (checkpoint == null) {
        break missingId;
      }

      id = R.id.city;
      Button city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      BNScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.fl_retry;
      FrameLayout flRetry = ViewBindings.findChildViewById(rootView, id);
      if (flRetry == null) {
        break missingId;
      }

      id = R.id.layout_3tab;
      LinearLayout layout3tab = ViewBindings.findChildViewById(rootView, id);
      if (layout3tab == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      BNScrollLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.ld_container;
      LinearLayout ldContainer = ViewBindings.findChildViewById(rootView, id);
      if (ldContainer == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.route;
      Button route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.route_0;
      // Found as a plain View because it is only handed on to ItemRouteResultTabBinding.bind,
      // which builds the nested binding from it.
      View route0 = ViewBindings.findChildViewById(rootView, id);
      if (route0 == null) {
        break missingId;
      }
      // Runs before route_1 is looked up. If this nested bind throws, the exception passes
      // straight out of this method, and none of the later ids, from route_1 to yb_container, are
      // searched.
      ItemRouteResultTabBinding binding_route0 = ItemRouteResultTabBinding.bind(route0);

      id = R.id.route_1;
      View route1 = ViewBindings.findChildViewById(rootView, id);
      if (route1 == null) {
        break missingId;
      }
      ItemRouteResultTabBinding binding_route1 = ItemRouteResultTabBinding.bind(route1);

      id = R.id.route_2;
      View route2 = ViewBindings.findChildViewById(rootView, id);
      if (route2 == null) {
        break missingId;
      }
      ItemRouteResultTabBinding binding_route2 = ItemRouteResultTabBinding.bind(route2);

      id = R.id.rv;
      BNRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.service;
      Button service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.weather;
      Button weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.yb_container;
      FrameLayout ybContainer = ViewBindings.findChildViewById(rootView, id);
      if (ybContainer == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout; otherwise a
      // ClassCastException follows even though every lookup succeeded.
      return new FragmentRouteResultBinding((RelativeLayout) rootView, bank, btnFullView,
          btnPrefer, btnRoad, btnStartNavi, checkpoint, city, contentScroll, flRetry, layout3tab,
          layoutScroll, ldContainer, llRetry, rlButton, route, binding_route0, binding_route1,
          binding_route2, rv, service, weather, ybContainer);
    }
    // Reached only through a break. For example, if btn_prefer is missing, btn_road and everything
    // after it are never checked, and the message names btn_prefer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
