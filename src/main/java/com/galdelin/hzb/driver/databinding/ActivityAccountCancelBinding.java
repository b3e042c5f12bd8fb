/*
 * Binds the account cancellation layout to typed fields for two buttons, three text views and an
 * icon. inflate inflates R.layout.activity_account_cancel, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each of the six required children by id in a fixed order
 * and stops at the first one that is absent. In that case it throws a NullPointerException naming
 * that resource; otherwise it builds the binding around the root, cast to LinearLayout. Callers
 * pass getRoot to setContentView and reach the views through the public fields.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityAccountCancelBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView labelTextView2;

  private ActivityAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancellation, @NonNull Button btnReturn,
      @NonNull TextView contentTextView, @NonNull ImageView iconView,
      @NonNull TextView labelTextView, @NonNull TextView labelTextView2) {
    this.rootView = rootView;
    this.btnCancellation = btnCancellation;
    this.btnReturn = btnReturn;
    this.contentTextView = contentTextView;
    this.iconView = iconView;
    this.labelTextView = labelTextView;
    this.labelTextView2 = labelTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the usual form for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout's own root rather than the
    // parent. A true attachToParent then adds it by hand, which needs a non-null parent or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.btn_cancellation;
      Button btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView2;
      TextView labelTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView2 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; binding any other view type throws
      // ClassCastException here.
      return new ActivityAccountCancelBinding((LinearLayout) rootView, btnCancellation, btnReturn,
          contentTextView, iconView, labelTextView, labelTextView2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
