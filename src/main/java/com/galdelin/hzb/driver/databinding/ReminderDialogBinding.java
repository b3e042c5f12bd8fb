/*
 * Binds R.layout.reminder_dialog: a LinearLayout root with a RelativeLayout header, a title, a
 * content text and two TextViews named ok and not. Callers use inflate, which inflates the layout
 * unattached, optionally adds it to the parent and passes its root to bind, or call bind on an
 * existing tree. bind looks up all five ids in order and returns only when each one is found;
 * otherwise it throws a NullPointerException naming the missing one.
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

public final class ReminderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView not;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvTitle;

  private ReminderDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView not,
      @NonNull TextView ok, @NonNull RelativeLayout rlHeader, @NonNull TextView tvDialogContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.not = not;
    this.ok = ok;
    this.rlHeader = rlHeader;
    this.tvDialogContent = tvDialogContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order not, ok, rl_header, tv_dialog_content, tv_title; for example, if
      // only tv_title is missing, the four earlier lookups succeed and the message names tv_title.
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

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ReminderDialogBinding((LinearLayout) rootView, not, ok, rlHeader, tvDialogContent,
          tvTitle);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
