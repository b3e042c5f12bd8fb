/*
 * Binds the message-content dialog: a LinearLayout root holding TextViews named not and ok, a tip
 * TextView, a ProgressBar and a WebView. Callers get an instance from inflate or bind. bind looks
 * up the five children in order and either builds the binding with all of them or throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class DialogShowMsgcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView not;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final WebView webview;

  private DialogShowMsgcontentBinding(@NonNull LinearLayout rootView, @NonNull TextView not,
      @NonNull TextView ok, @NonNull TextView tvTip, @NonNull ProgressBar updateProgress,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.not = not;
    this.ok = ok;
    this.tvTip = tvTip;
    this.updateProgress = updateProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMsgcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMsgcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create matching layout params. Passing false keeps
    // the returned view the layout root, so attachment is done explicitly. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_msgcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMsgcontentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that breaking out carries the failing id to the code
    // after the block. Views are checked in the same order as the constructor arguments.
    missingId: {
      id = R.id.not;
      TextView not = ViewBindings.findChildViewById(rootView, id);
      if (not == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogShowMsgcontentBinding((LinearLayout) rootView, not, ok, tvTip,
          updateProgress, webview);
    }
    // Converts the id left by the break into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
