/*
 * Binds the single-input dialog: a LinearLayout root with an EditText, TextViews named not and ok,
 * a tip TextView and a ProgressBar. Both inflate methods create the layout and pass it to bind.
 * bind searches for each child in a fixed order and returns a binding only when all five exist,
 * otherwise it throws naming the first missing one.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class DialogSingleinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView not;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ProgressBar updateProgress;

  private DialogSingleinputBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView not, @NonNull TextView ok, @NonNull TextView tvTip,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.not = not;
    this.ok = ok;
    this.tvTip = tvTip;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleinputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the false flag makes the inflater return the layout
    // root instead of the parent. Attachment happens on the next lines, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_singleinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleinputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was not found. For
    // example, a layout lacking only ok ends the block after et_content and not are found, with id
    // set to ok.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSingleinputBinding((LinearLayout) rootView, etContent, not, ok, tvTip,
          updateProgress);
    }
    // Only a break arrives here; the id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
