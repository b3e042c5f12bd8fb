/*
 * Binds the fragment_billlist_dqr2 layout: a RelativeLayout root with a SmartRefreshLayout, a
 * RecyclerView, a nested RelativeLayout and eight TextViews, all required. Either inflate overload
 * produces the view tree and passes it to bind. bind resolves the eleven children by id one after
 * another and throws on the first that is absent. Otherwise it stores them in final fields of a
 * new holder. Callers read the public fields and use getRoot for the view to display.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBilllistDqr2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAdddissent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvMessage4;

  @NonNull
  public final TextView tvTotalamount;

  private FragmentBilllistDqr2Binding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
      @NonNull RecyclerView commonRecyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvAdddissent, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvMessage1, @NonNull TextView tvMessage2, @NonNull TextView tvMessage3,
      @NonNull TextView tvMessage4, @NonNull TextView tvTotalamount) {
    this.rootView = rootView;
    this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
    this.commonRecyclerView = commonRecyclerView;
    this.rlBottom = rlBottom;
    this.tvAdddissent = tvAdddissent;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvMessage4 = tvMessage4;
    this.tvTotalamount = tvTotalamount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBilllistDqr2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBilllistDqr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind
    // casts. Attaching here would return the parent instead. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_billlist_dqr2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBilllistDqr2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout lacks tv_count, the first five lookups succeed and id is set to
      // R.id.tv_count. That search returns null, and the break skips the remaining five lookups
      // and the constructor, so the exception names tv_count.
      id = R.id.common_layout_smartrefreshlayout;
      // Assigning the generic result performs an unchecked cast, so a view with this id but
      // another class throws ClassCastException instead of taking the break path.
      SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_adddissent;
      TextView tvAdddissent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdddissent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message3;
      TextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_message4;
      TextView tvMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage4 == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentBilllistDqr2Binding((RelativeLayout) rootView,
          commonLayoutSmartrefreshlayout, commonRecyclerView, rlBottom, tvAdddissent, tvConfirm,
          tvCount, tvMessage1, tvMessage2, tvMessage3, tvMessage4, tvTotalamount);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
