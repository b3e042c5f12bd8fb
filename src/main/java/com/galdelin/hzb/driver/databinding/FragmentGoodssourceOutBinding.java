/*
 * Binds the outer goods-source fragment layout: a RelativeLayout root with two FrameLayouts, a
 * LinearLayout, a nested RelativeLayout and two TextViews. inflate builds the layout and passes it
 * to bind. bind looks up the six children in order and returns a binding only if every one is
 * found, otherwise it throws naming the first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class FragmentGoodssourceOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout scanParent;

  @NonNull
  public final TextView snatchOrders;

  @NonNull
  public final LinearLayout tabTop;

  @NonNull
  public final RelativeLayout topParent;

  @NonNull
  public final TextView tvBidding;

  private FragmentGoodssourceOutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull FrameLayout scanParent,
      @NonNull TextView snatchOrders, @NonNull LinearLayout tabTop,
      @NonNull RelativeLayout topParent, @NonNull TextView tvBidding) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.scanParent = scanParent;
    this.snatchOrders = snatchOrders;
    this.tabTop = tabTop;
    this.topParent = topParent;
    this.tvBidding = tvBidding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodssourceOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodssourceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, and false keeps the returned view the
    // layout root rather than the parent. Attaching follows explicitly, so attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_goodssource_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodssourceOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break carries the failing id out of the block. For
    // example, with only tv_bidding missing, five lookups succeed and id ends as tv_bidding.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.scan_parent;
      FrameLayout scanParent = ViewBindings.findChildViewById(rootView, id);
      if (scanParent == null) {
        break missingId;
      }

      id = R.id.snatch_orders;
      TextView snatchOrders = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrders == null) {
        break missingId;
      }

      id = R.id.tab_top;
      LinearLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.top_parent;
      // This nested RelativeLayout is a child found by id, unlike the root, which bind only casts.
      RelativeLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.tv_bidding;
      TextView tvBidding = ViewBindings.findChildViewById(rootView, id);
      if (tvBidding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentGoodssourceOutBinding((RelativeLayout) rootView, fragment, scanParent,
          snatchOrders, tabTop, topParent, tvBidding);
    }
    // Only a break reaches here; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
