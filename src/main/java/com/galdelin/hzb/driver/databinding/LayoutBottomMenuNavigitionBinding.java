/*
 * Binds the layout_bottom_menu_navigition layout, whose root is a LinearLayout, to five TextView
 * fields: four numbered menu entries and one cancel entry. inflate builds the layout and passes
 * its root to bind, and bind may also be called on a view that already holds the layout. bind
 * looks up each id in turn and throws with the name of the first one it cannot find, so an
 * instance only exists when all five views are present.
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

public final class LayoutBottomMenuNavigitionBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1BottomMenu;

  @NonNull
  public final TextView btn2BottomMenu;

  @NonNull
  public final TextView btn3BottomMenu;

  @NonNull
  public final TextView btn4BottomMenu;

  @NonNull
  public final TextView btnBottomMenuCancel;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private LayoutBottomMenuNavigitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn1BottomMenu, @NonNull TextView btn2BottomMenu,
      @NonNull TextView btn3BottomMenu, @NonNull TextView btn4BottomMenu,
      @NonNull TextView btnBottomMenuCancel) {
    this.rootView = rootView;
    this.btn1BottomMenu = btn1BottomMenu;
    this.btn2BottomMenu = btn2BottomMenu;
    this.btn3BottomMenu = btn3BottomMenu;
    this.btn4BottomMenu = btn4BottomMenu;
    this.btnBottomMenuCancel = btnBottomMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMenuNavigitionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given layout params from a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuNavigitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; attaching happens on the next
    // line, and only if it was requested.
    View root = inflater.inflate(R.layout.layout_bottom_menu_navigition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMenuNavigitionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was missing.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing:
      // btn1 first, the cancel entry last.
      id = R.id.btn1_bottom_menu;
      TextView btn1BottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (btn1BottomMenu == null) {
        break missingId;
      }

      id = R.id.btn2_bottom_menu;
      TextView btn2BottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (btn2BottomMenu == null) {
        break missingId;
      }

      id = R.id.btn3_bottom_menu;
      TextView btn3BottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (btn3BottomMenu == null) {
        break missingId;
      }

      id = R.id.btn4_bottom_menu;
      TextView btn4BottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (btn4BottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_bottom_menu_cancel;
      TextView btnBottomMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMenuCancel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new LayoutBottomMenuNavigitionBinding((LinearLayout) rootView, btn1BottomMenu,
          btn2BottomMenu, btn3BottomMenu, btn4BottomMenu, btnBottomMenuCancel);
    }
    // For example, if only btn3_bottom_menu is missing, the message ends with a name of the form
    // package:id/btn3_bottom_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
