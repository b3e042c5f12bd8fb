/*
 * Gives typed access to the 22 required child views of R.layout.minimap_layout: buttons, layout
 * containers, an EditText, text and image views and two RecyclerViews. Callers either use an
 * inflate overload, which builds the view tree and passes its root to bind, or call bind on a tree
 * they already hold. bind looks up each id in a fixed order and passes every found view to the
 * private constructor, so a returned instance never has a null field. If a lookup fails, bind
 * stops at that id and throws a NullPointerException that names it, and no binding is created.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class MinimapLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnlarge;

  @NonNull
  public final Button btnFullView;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final Button btnHideBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnLayoutLeft;

  @NonNull
  public final Button btnMove;

  @NonNull
  public final Button btnNavimode;

  @NonNull
  public final Button btnOpenBg;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnTouchable;

  @NonNull
  public final RelativeLayout enlargeMapLayout;

  @NonNull
  public final EditText enlargeMapSize;

  @NonNull
  public final LinearLayout guideInfo;

  @NonNull
  public final ImageView guideinfoIcon;

  @NonNull
  public final TextView guideinfoTxt;

  @NonNull
  public final RecyclerView laneLineList;

  @NonNull
  public final LinearLayout naviMode;

  @NonNull
  public final RecyclerView naviModeTypeLayout;

  @NonNull
  public final RelativeLayout relativeBottomLayout;

  @NonNull
  public final RelativeLayout relativeTopLayout;

  @NonNull
  public final TextView speedTxt;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null. It only stores the references and does no lookups, so it cannot fail.
   */
  private MinimapLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnlarge,
      @NonNull Button btnFullView, @NonNull Button btnHide, @NonNull Button btnHideBtn,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout btnLayoutLeft, @NonNull Button btnMove,
      @NonNull Button btnNavimode, @NonNull Button btnOpenBg, @NonNull Button btnStop,
      @NonNull Button btnTouchable, @NonNull RelativeLayout enlargeMapLayout,
      @NonNull EditText enlargeMapSize, @NonNull LinearLayout guideInfo,
      @NonNull ImageView guideinfoIcon, @NonNull TextView guideinfoTxt,
      @NonNull RecyclerView laneLineList, @NonNull LinearLayout naviMode,
      @NonNull RecyclerView naviModeTypeLayout, @NonNull RelativeLayout relativeBottomLayout,
      @NonNull RelativeLayout relativeTopLayout, @NonNull TextView speedTxt) {
    this.rootView = rootView;
    this.btnEnlarge = btnEnlarge;
    this.btnFullView = btnFullView;
    this.btnHide = btnHide;
    this.btnHideBtn = btnHideBtn;
    this.btnLayout = btnLayout;
    this.btnLayoutLeft = btnLayoutLeft;
    this.btnMove = btnMove;
    this.btnNavimode = btnNavimode;
    this.btnOpenBg = btnOpenBg;
    this.btnStop = btnStop;
    this.btnTouchable = btnTouchable;
    this.enlargeMapLayout = enlargeMapLayout;
    this.enlargeMapSize = enlargeMapSize;
    this.guideInfo = guideInfo;
    this.guideinfoIcon = guideinfoIcon;
    this.guideinfoTxt = guideinfoTxt;
    this.laneLineList = laneLineList;
    this.naviMode = naviMode;
    this.naviModeTypeLayout = naviModeTypeLayout;
    this.relativeBottomLayout = relativeBottomLayout;
    this.relativeTopLayout = relativeTopLayout;
    this.speedTxt = speedTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the bound tree, which is the view to add to a window or parent; the
    // public fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static MinimapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout_ parameters have no container to be
    // resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own root rather than the
    // parent, and that root is what bind receives; the parent, when given, still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.minimap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimapLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break, it still holds the id of the first
    // view that was not found, so the error below can name it.
    int id;
    // Every lookup breaks out of this labeled block on null, and the block's only normal exit is
    // the return at its end. Reaching the code after the block therefore means a required view was
    // absent.
    missingId: {
      id = R.id.btn_enlarge;
      // Lookups run in this order and stop at the first failure; for example, if btn_move is
      // absent, the six earlier lookups succeed, id is left at R.id.btn_move, and later ids are
      // never checked.
      Button btnEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnEnlarge == null) {
        break missingId;
      }

      id = R.id.btn_fullView;
      Button btnFullView = ViewBindings.findChildViewById(rootView, id);
      if (btnFullView == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      Button btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_hide_btn;
      Button btnHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnHideBtn == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_layout_left;
      LinearLayout btnLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutLeft == null) {
        break missingId;
      }

      id = R.id.btn_move;
      Button btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btn_navimode;
      Button btnNavimode = ViewBindings.findChildViewById(rootView, id);
      if (btnNavimode == null) {
        break missingId;
      }

      id = R.id.btn_open_bg;
      Button btnOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBg == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_touchable;
      Button btnTouchable = ViewBindings.findChildViewById(rootView, id);
      if (btnTouchable == null) {
        break missingId;
      }

      id = R.id.enlarge_map_layout;
      RelativeLayout enlargeMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (enlargeMapLayout == null) {
        break missingId;
      }

      id = R.id.enlarge_map_size;
      EditText enlargeMapSize = ViewBindings.findChildViewById(rootView, id);
      if (enlargeMapSize == null) {
        break missingId;
      }

      id = R.id.guide_info;
      LinearLayout guideInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideInfo == null) {
        break missingId;
      }

      id = R.id.guideinfo_icon;
      ImageView guideinfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideinfoIcon == null) {
        break missingId;
      }

      id = R.id.guideinfo_txt;
      TextView guideinfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (guideinfoTxt == null) {
        break missingId;
      }

      id = R.id.lane_line_list;
      RecyclerView laneLineList = ViewBindings.findChildViewById(rootView, id);
      if (laneLineList == null) {
        break missingId;
      }

      id = R.id.navi_mode;
      LinearLayout naviMode = ViewBindings.findChildViewById(rootView, id);
      if (naviMode == null) {
        break missingId;
      }

      id = R.id.navi_mode_type_layout;
      RecyclerView naviModeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (naviModeTypeLayout == null) {
        break missingId;
      }

      id = R.id.relative_bottom_layout;
      RelativeLayout relativeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottomLayout == null) {
        break missingId;
      }

      id = R.id.relative_top_layout;
      RelativeLayout relativeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopLayout == null) {
        break missingId;
      }

      id = R.id.speed_txt;
      TextView speedTxt = ViewBindings.findChildViewById(rootView, id);
      if (speedTxt == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other view type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new MinimapLayoutBinding((RelativeLayout) rootView, btnEnlarge, btnFullView, btnHide,
          btnHideBtn, btnLayout, btnLayoutLeft, btnMove, btnNavimode, btnOpenBg, btnStop,
          btnTouchable, enlargeMapLayout, enlargeMapSize, guideInfo, guideinfoIcon, guideinfoTxt,
          laneLineList, naviMode, naviModeTypeLayout, relativeBottomLayout, relativeTopLayout,
          speedTxt);
    }
    // getResourceName turns the numeric id back into its full package:type/name string for the
    // message; it throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
