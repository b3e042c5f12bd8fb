/*
 * Binds the app-upgrade layout, a RelativeLayout root holding title, message, OK and cancel texts,
 * a progress row and the app's own NumberProgressBar. inflate always inflates
 * R.layout.activity_appupgrade unattached, adds it to the parent only when asked, then calls bind.
 * bind resolves eight required children by id, one after another. The first one that cannot be
 * found aborts with a NullPointerException carrying its resource name; when all are present, it
 * wraps them together with the root.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;

public final class ActivityAppupgradeBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView progressText;

  /**
   * Typed as the app's NumberProgressBar, so the element with id progressbar must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberProgressBar progressbar;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppupgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull TextView progressText,
      @NonNull NumberProgressBar progressbar, @NonNull LinearLayout rlBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.rlBottom = rlBottom;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; a true
    // attachToParent with a null parent would make addView throw.
    View root = inflater.inflate(R.layout.activity_appupgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppupgradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, ll_progress first and tv_title last, so when several views
    // are absent the message names the earliest. For example, if tv_ok and tv_title are both
    // missing, the exception names tv_ok.
    missingId: {
      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      NumberProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityAppupgradeBinding((RelativeLayout) rootView, llProgress, progressText,
          progressbar, rlBottom, tvCancel, tvMessage, tvOk, tvTitle);
    }
    // id still holds the failed lookup's id, which getResourceName renders as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
