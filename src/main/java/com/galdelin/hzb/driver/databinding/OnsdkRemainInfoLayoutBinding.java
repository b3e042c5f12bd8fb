/*
 * Binds R.layout.onsdk_remain_info_layout, exposing two TextViews, arriveInfo and remainInfo,
 * under a LinearLayout root. The inflate overloads inflate the layout unattached, attach it only
 * on request and pass its root to bind. bind requires both ids and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class OnsdkRemainInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arriveInfo;

  @NonNull
  public final TextView remainInfo;

  private OnsdkRemainInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView arriveInfo,
      @NonNull TextView remainInfo) {
    this.rootView = rootView;
    this.arriveInfo = arriveInfo;
    this.remainInfo = remainInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsdkRemainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnsdkRemainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onsdk_remain_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnsdkRemainInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrive_info is looked up before remain_info, so when both are absent, the error names
      // arrive_info.
      id = R.id.arrive_info;
      TextView arriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (arriveInfo == null) {
        break missingId;
      }

      id = R.id.remain_info;
      TextView remainInfo = ViewBindings.findChildViewById(rootView, id);
      if (remainInfo == null) {
        break missingId;
      }

      // Both TextViews are non-null at this point; the cast requires the root to be a
      // LinearLayout.
      return new OnsdkRemainInfoLayoutBinding((LinearLayout) rootView, arriveInfo, remainInfo);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
