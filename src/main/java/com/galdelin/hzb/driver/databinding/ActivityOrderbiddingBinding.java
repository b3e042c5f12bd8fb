/*
 * Binds the bidding screen layout, whose root is a RelativeLayout, to fifteen typed view fields,
 * including an EditText for the offer and a RecyclerView for history. Both inflate overloads
 * create the layout and hand its root to bind. bind resolves every required id in turn and builds
 * the holder only when all are present, or it throws naming the first absent id. After
 * construction the references never change, and getRoot returns the RelativeLayout to install as
 * the screen's content.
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

public final class ActivityOrderbiddingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout biddingLl;

  /**
   * Declared as plain View, so whichever widget class carries this id in the layout satisfies the
   * lookup without a type check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final RecyclerView historyRecycleview;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * An EditText rather than a TextView, so the lookup fails with ClassCastException if the layout
   * puts a read-only TextView on offer_num.
   */
  @NonNull
  public final EditText offerNum;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout sureBiddingLl;

  @NonNull
  public final TextView tvBiddingTime;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGoodsnameMessage;

  @NonNull
  public final TextView tvGoodsweightMessage;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * Reached only from bind, after all fifteen lookups have returned non-null views.
   */
  private ActivityOrderbiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout biddingLl, @NonNull View divider, @NonNull TextView goodsInfoTv,
      @NonNull RecyclerView historyRecycleview, @NonNull ImageView ivCloseinfo,
      @NonNull NestedScrollView nestedscrollview, @NonNull EditText offerNum,
      @NonNull TextView priceUnitText, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout sureBiddingLl, @NonNull TextView tvBiddingTime, @NonNull TextView tvDone,
      @NonNull TextView tvGoodsnameMessage, @NonNull TextView tvGoodsweightMessage,
      @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.biddingLl = biddingLl;
    this.divider = divider;
    this.goodsInfoTv = goodsInfoTv;
    this.historyRecycleview = historyRecycleview;
    this.ivCloseinfo = ivCloseinfo;
    this.nestedscrollview = nestedscrollview;
    this.offerNum = offerNum;
    this.priceUnitText = priceUnitText;
    this.rlHeader = rlHeader;
    this.sureBiddingLl = sureBiddingLl;
    this.tvBiddingTime = tvBiddingTime;
    this.tvDone = tvDone;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderbiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderbiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed; attachment is done by addView below, so bind always receives
    // the inflated root itself and not the parent. A true attachToParent with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_orderbidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderbiddingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Each id is assigned before its lookup, so at any break the variable holds exactly the id
    // that failed; for example, absent tv_done and tv_total_fee report tv_done, which is checked
    // first.
    missingId: {
      id = R.id.bidding_ll;
      // The generic result is cast to the variable's declared type on assignment, so an id bound
      // to another widget class throws ClassCastException rather than the missing-view error.
      LinearLayout biddingLl = ViewBindings.findChildViewById(rootView, id);
      if (biddingLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goods_info_tv;
      TextView goodsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTv == null) {
        break missingId;
      }

      id = R.id.history_recycleview;
      RecyclerView historyRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycleview == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.offer_num;
      EditText offerNum = ViewBindings.findChildViewById(rootView, id);
      if (offerNum == null) {
        break missingId;
      }

      id = R.id.price_unit_text;
      TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sure_bidding_ll;
      LinearLayout sureBiddingLl = ViewBindings.findChildViewById(rootView, id);
      if (sureBiddingLl == null) {
        break missingId;
      }

      id = R.id.tv_bidding_time;
      TextView tvBiddingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingTime == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_message;
      TextView tvGoodsnameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameMessage == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_message;
      TextView tvGoodsweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout; the argument order
      // must match the private constructor's parameter list.
      return new ActivityOrderbiddingBinding((RelativeLayout) rootView, biddingLl, divider,
          goodsInfoTv, historyRecycleview, ivCloseinfo, nestedscrollview, offerNum, priceUnitText,
          rlHeader, sureBiddingLl, tvBiddingTime, tvDone, tvGoodsnameMessage, tvGoodsweightMessage,
          tvTotalFee);
    }
    // Resolves the int id back to a name such as "com.galdelin.hzb.driver:id/tv_total_fee" so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
