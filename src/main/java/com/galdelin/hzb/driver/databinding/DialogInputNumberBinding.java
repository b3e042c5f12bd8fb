/*
 * Binds the dialog_input_number layout, rooted in a LinearLayout, to an EditText, three TextView
 * fields and a ProgressBar. inflate builds the tree and passes it to bind, which looks up the five
 * ids in order and constructs the binding only after each returned a view; the first missing id is
 * reported in a NullPointerException.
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

public final class DialogInputNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * not and ok are both TextView, so the argument order in bind's constructor call decides which
   * view each field receives; swapping them would compile without error.
   */
  @NonNull
  public final TextView not;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ProgressBar updateProgress;

  private DialogInputNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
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
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned for bind; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup; if et_content is missing, the first break leaves with id
    // equal to R.id.et_content and none of the four later views is looked up.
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

      return new DialogInputNumberBinding((LinearLayout) rootView, etContent, not, ok, tvTip,
          updateProgress);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
