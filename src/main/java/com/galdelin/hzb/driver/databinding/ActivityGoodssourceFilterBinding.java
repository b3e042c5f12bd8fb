/*
 * Wraps the views of the goods source filter layout in typed, final fields, so callers avoid
 * repeated id lookups. Both inflate methods build the layout and hand its root to bind, and bind
 * can also be called directly on a view that already holds this layout. bind resolves 28 required
 * children one by one, in a fixed order. It calls the private constructor only when all of them
 * exist; otherwise it throws, naming the first missing id. The layout root is a RelativeLayout,
 * and the scrolling content sits in a NestedScrollView child exposed as its own field. Nothing
 * here sets listeners, adapters or text; that is left entirely to the caller.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityGoodssourceFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnConfirm and btnReset are typed as TextView, so callers get the TextView API for them, not
   * Button.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText etGoodsweightbegin;

  @NonNull
  public final EditText etGoodsweightend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivShowhideCarlength;

  @NonNull
  public final ImageView ivShowhideCartype;

  @NonNull
  public final LinearLayout llLoadgoodstime;

  @NonNull
  public final LinearLayout llWeightrange;

  @NonNull
  public final LinearLayout llWeightrange2;

  @NonNull
  public final LinearLayout llWeightrangeInput;

  /**
   * Unlike the root, this scroll view is an ordinary child found by id, so it is one of the 28
   * lookups that can fail in bind.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * bind only locates the two RecyclerViews. No layout manager or adapter is attached here, so
   * each must be set by the caller before its list can show items.
   */
  @NonNull
  public final RecyclerView recyclerviewCarlength;

  @NonNull
  public final RecyclerView recyclerviewCartype;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCarlengthMessage;

  @NonNull
  public final TextView tvCartypeMessage;

  @NonNull
  public final TextView tvLoadgoodstimeMessage;

  @NonNull
  public final TextView tvTimeAftertoday;

  @NonNull
  public final TextView tvTimeNolimit;

  @NonNull
  public final TextView tvTimeToday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeightrange030;

  @NonNull
  public final TextView tvWeightrange3060;

  @NonNull
  public final TextView tvWeightrange60;

  @NonNull
  public final TextView tvWeightrangeMessage;

  @NonNull
  public final TextView tvWeightrangeNolimit;

  /**
   * Private, so bind is the only way to build a binding. All 29 arguments are positional and must
   * keep the same order as the call at the end of bind. Two views of the same type in swapped
   * places would compile but end up in the wrong fields.
   */
  private ActivityGoodssourceFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset,
      @NonNull EditText etGoodsweightbegin, @NonNull EditText etGoodsweightend,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull ImageView ivShowhideCarlength, @NonNull ImageView ivShowhideCartype,
      @NonNull LinearLayout llLoadgoodstime, @NonNull LinearLayout llWeightrange,
      @NonNull LinearLayout llWeightrange2, @NonNull LinearLayout llWeightrangeInput,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView recyclerviewCarlength,
      @NonNull RecyclerView recyclerviewCartype, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvCarlengthMessage, @NonNull TextView tvCartypeMessage,
      @NonNull TextView tvLoadgoodstimeMessage, @NonNull TextView tvTimeAftertoday,
      @NonNull TextView tvTimeNolimit, @NonNull TextView tvTimeToday, @NonNull TextView tvTitle,
      @NonNull TextView tvWeightrange030, @NonNull TextView tvWeightrange3060,
      @NonNull TextView tvWeightrange60, @NonNull TextView tvWeightrangeMessage,
      @NonNull TextView tvWeightrangeNolimit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etGoodsweightbegin = etGoodsweightbegin;
    this.etGoodsweightend = etGoodsweightend;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivShowhideCarlength = ivShowhideCarlength;
    this.ivShowhideCartype = ivShowhideCartype;
    this.llLoadgoodstime = llLoadgoodstime;
    this.llWeightrange = llWeightrange;
    this.llWeightrange2 = llWeightrange2;
    this.llWeightrangeInput = llWeightrangeInput;
    this.nestedscrollview = nestedscrollview;
    this.recyclerviewCarlength = recyclerviewCarlength;
    this.recyclerviewCartype = recyclerviewCartype;
    this.rlBottom = rlBottom;
    this.tvCarlengthMessage = tvCarlengthMessage;
    this.tvCartypeMessage = tvCartypeMessage;
    this.tvLoadgoodstimeMessage = tvLoadgoodstimeMessage;
    this.tvTimeAftertoday = tvTimeAftertoday;
    this.tvTimeNolimit = tvTimeNolimit;
    this.tvTimeToday = tvTimeToday;
    this.tvTitle = tvTitle;
    this.tvWeightrange030 = tvWeightrange030;
    this.tvWeightrange3060 = tvWeightrange3060;
    this.tvWeightrange60 = tvWeightrange60;
    this.tvWeightrangeMessage = tvWeightrangeMessage;
    this.tvWeightrangeNolimit = tvWeightrangeNolimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodssourceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params. It stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodssourceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // parent only supplies layout params; the actual attach is the addView below.
    View root = inflater.inflate(R.layout.activity_goodssource_filter, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodssourceFilterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value, the id whose lookup failed, is still
    // available for the error message after a break.
    int id;
    // Each lookup returns null when no view with that id is found under rootView. The first null
    // breaks out, so the lookups after it never run.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_goodsweightbegin;
      EditText etGoodsweightbegin = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsweightbegin == null) {
        break missingId;
      }

      id = R.id.et_goodsweightend;
      EditText etGoodsweightend = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsweightend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_showhide_carlength;
      ImageView ivShowhideCarlength = ViewBindings.findChildViewById(rootView, id);
      if (ivShowhideCarlength == null) {
        break missingId;
      }

      id = R.id.iv_showhide_cartype;
      ImageView ivShowhideCartype = ViewBindings.findChildViewById(rootView, id);
      if (ivShowhideCartype == null) {
        break missingId;
      }

      id = R.id.ll_loadgoodstime;
      LinearLayout llLoadgoodstime = ViewBindings.findChildViewById(rootView, id);
      if (llLoadgoodstime == null) {
        break missingId;
      }

      id = R.id.ll_weightrange;
      LinearLayout llWeightrange = ViewBindings.findChildViewById(rootView, id);
      if (llWeightrange == null) {
        break missingId;
      }

      id = R.id.ll_weightrange2;
      LinearLayout llWeightrange2 = ViewBindings.findChildViewById(rootView, id);
      if (llWeightrange2 == null) {
        break missingId;
      }

      id = R.id.ll_weightrange_input;
      LinearLayout llWeightrangeInput = ViewBindings.findChildViewById(rootView, id);
      if (llWeightrangeInput == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_carlength;
      RecyclerView recyclerviewCarlength = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCarlength == null) {
        break missingId;
      }

      id = R.id.recyclerview_cartype;
      RecyclerView recyclerviewCartype = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCartype == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_carlength_message;
      TextView tvCarlengthMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarlengthMessage == null) {
        break missingId;
      }

      id = R.id.tv_cartype_message;
      TextView tvCartypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCartypeMessage == null) {
        break missingId;
      }

      id = R.id.tv_loadgoodstime_message;
      TextView tvLoadgoodstimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadgoodstimeMessage == null) {
        break missingId;
      }

      id = R.id.tv_time_aftertoday;
      TextView tvTimeAftertoday = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAftertoday == null) {
        break missingId;
      }

      id = R.id.tv_time_nolimit;
      TextView tvTimeNolimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNolimit == null) {
        break missingId;
      }

      id = R.id.tv_time_today;
      TextView tvTimeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three weight range choices and the no limit choice are all required. Removing any one
      // of them from the layout makes bind throw at that id.
      id = R.id.tv_weightrange_0_30;
      TextView tvWeightrange030 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightrange030 == null) {
        break missingId;
      }

      id = R.id.tv_weightrange_30_60;
      TextView tvWeightrange3060 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightrange3060 == null) {
        break missingId;
      }

      id = R.id.tv_weightrange_60;
      TextView tvWeightrange60 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightrange60 == null) {
        break missingId;
      }

      id = R.id.tv_weightrange_message;
      TextView tvWeightrangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightrangeMessage == null) {
        break missingId;
      }

      id = R.id.tv_weightrange_nolimit;
      TextView tvWeightrangeNolimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightrangeNolimit == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The RelativeLayout cast can still throw
      // ClassCastException if the layout root has another type.
      return new ActivityGoodssourceFilterBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          etGoodsweightbegin, etGoodsweightend, ivBack, ivHeader, ivShowhideCarlength,
          ivShowhideCartype, llLoadgoodstime, llWeightrange, llWeightrange2, llWeightrangeInput,
          nestedscrollview, recyclerviewCarlength, recyclerviewCartype, rlBottom, tvCarlengthMessage,
          tvCartypeMessage, tvLoadgoodstimeMessage, tvTimeAftertoday, tvTimeNolimit, tvTimeToday,
          tvTitle, tvWeightrange030, tvWeightrange3060, tvWeightrange60, tvWeightrangeMessage,
          tvWeightrangeNolimit);
    }
    // For example, if every view up to tv_title is found but tv_weightrange_0_30 is missing, id
    // still holds that id. The message then ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
