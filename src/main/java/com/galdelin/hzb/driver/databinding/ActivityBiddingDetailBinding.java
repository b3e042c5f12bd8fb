/*
 * Wraps the inflated activity_bidding_detail layout in an object that holds a typed reference to
 * each of its views, so callers read fields instead of looking views up themselves. Callers either
 * call inflate, which inflates the layout and hands its root to bind, or call bind directly on a
 * root that is already inflated. bind looks up each view by id in a fixed order, stops at the
 * first one it cannot find and throws, so an instance only exists when every referenced view was
 * found. The toolbar is held as a nested IncludeToolbarWhiteBgBinding built from the included
 * view, not as a raw view.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so bind is the only way to obtain an instance.
 */
public final class ActivityBiddingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * as the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a view that bind found
   * under the root, so a field keeps pointing at the same view object for the life of this
   * binding.
   */
  @NonNull
  public final ImageView address;

  @NonNull
  public final ImageView address2;

  @NonNull
  public final LinearLayout biddingLl;

  @NonNull
  public final Button btnGraborder;

  @NonNull
  public final TextView consignerDial;

  @NonNull
  public final TextView consignerTv;

  /**
   * Only the RecyclerView instance is bound here; this class attaches no adapter or layout
   * manager, so the caller must set them before any rows can be shown.
   */
  @NonNull
  public final RecyclerView historyRecycleview;

  @NonNull
  public final TextView ivLoadicon;

  @NonNull
  public final TextView ivUnloadicon;

  @NonNull
  public final TextView labelGoodsNo;

  /**
   * Held as a plain View, so only View-level methods such as visibility changes are available on
   * it without a cast; the same holds for receiverLine.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsinfo;

  @NonNull
  public final LinearLayout llRouteinfo;

  @NonNull
  public final LinearLayout llTransportinfo;

  @NonNull
  public final ImageView people;

  @NonNull
  public final TextView receiverDial;

  @NonNull
  public final ImageView receiverIv;

  @NonNull
  public final View receiverLine;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final TextView receiverTv;

  @NonNull
  public final RelativeLayout rlConsignerinfo;

  @NonNull
  public final RelativeLayout rlReceiverinfo;

  /**
   * Not a view but a nested binding for the included toolbar layout, built from the view found
   * under R.id.toolbar; the toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final IncludeToolbarWhiteBgBinding toolbar;

  @NonNull
  public final TextView tvConsignerName;

  @NonNull
  public final TextView tvConsignerPhone;

  @NonNull
  public final TextView tvConsigneraddress;

  @NonNull
  public final TextView tvGoodsNo;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnameTitle;

  @NonNull
  public final TextView tvGoodstype;

  @NonNull
  public final TextView tvGoodstypeTitle;

  @NonNull
  public final TextView tvGoodsweight;

  @NonNull
  public final TextView tvGoodsweightTitle;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiveraddress;

  @NonNull
  public final TextView tvRequirecarlength;

  @NonNull
  public final TextView tvRequirecarlengthTitle;

  @NonNull
  public final TextView tvRequirecartype;

  @NonNull
  public final TextView tvRequirecartypeTitle;

  @NonNull
  public final TextView tvRequirelastarrivaltime;

  @NonNull
  public final TextView tvRequirelastarrivaltimeTitle;

  @NonNull
  public final TextView tvRequirelastentruckingtime;

  @NonNull
  public final TextView tvRequirelastentruckingtimeTitle;

  @NonNull
  public final TextView tvShowmap;

  /**
   * Only called from bind, with views it has already found. The parameter order must match the
   * argument list in bind's return statement: many parameters share the TextView type, so a
   * swapped pair would still compile but wire the wrong views.
   */
  private ActivityBiddingDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView address,
      @NonNull ImageView address2, @NonNull LinearLayout biddingLl, @NonNull Button btnGraborder,
      @NonNull TextView consignerDial, @NonNull TextView consignerTv,
      @NonNull RecyclerView historyRecycleview, @NonNull TextView ivLoadicon,
      @NonNull TextView ivUnloadicon, @NonNull TextView labelGoodsNo, @NonNull View line,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llGoodsinfo,
      @NonNull LinearLayout llRouteinfo, @NonNull LinearLayout llTransportinfo,
      @NonNull ImageView people, @NonNull TextView receiverDial, @NonNull ImageView receiverIv,
      @NonNull View receiverLine, @NonNull TextView receiverPhone, @NonNull TextView receiverTv,
      @NonNull RelativeLayout rlConsignerinfo, @NonNull RelativeLayout rlReceiverinfo,
      @NonNull IncludeToolbarWhiteBgBinding toolbar, @NonNull TextView tvConsignerName,
      @NonNull TextView tvConsignerPhone, @NonNull TextView tvConsigneraddress,
      @NonNull TextView tvGoodsNo, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnameTitle, @NonNull TextView tvGoodstype,
      @NonNull TextView tvGoodstypeTitle, @NonNull TextView tvGoodsweight,
      @NonNull TextView tvGoodsweightTitle, @NonNull TextView tvReceiverName,
      @NonNull TextView tvReceiveraddress, @NonNull TextView tvRequirecarlength,
      @NonNull TextView tvRequirecarlengthTitle, @NonNull TextView tvRequirecartype,
      @NonNull TextView tvRequirecartypeTitle, @NonNull TextView tvRequirelastarrivaltime,
      @NonNull TextView tvRequirelastarrivaltimeTitle,
      @NonNull TextView tvRequirelastentruckingtime,
      @NonNull TextView tvRequirelastentruckingtimeTitle, @NonNull TextView tvShowmap) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which never
    // reaches the constructor if any lookup returned null.
    this.rootView = rootView;
    this.address = address;
    this.address2 = address2;
    this.biddingLl = biddingLl;
    this.btnGraborder = btnGraborder;
    this.consignerDial = consignerDial;
    this.consignerTv = consignerTv;
    this.historyRecycleview = historyRecycleview;
    this.ivLoadicon = ivLoadicon;
    this.ivUnloadicon = ivUnloadicon;
    this.labelGoodsNo = labelGoodsNo;
    this.line = line;
    this.llBottom = llBottom;
    this.llGoodsinfo = llGoodsinfo;
    this.llRouteinfo = llRouteinfo;
    this.llTransportinfo = llTransportinfo;
    this.people = people;
    this.receiverDial = receiverDial;
    this.receiverIv = receiverIv;
    this.receiverLine = receiverLine;
    this.receiverPhone = receiverPhone;
    this.receiverTv = receiverTv;
    this.rlConsignerinfo = rlConsignerinfo;
    this.rlReceiverinfo = rlReceiverinfo;
    this.toolbar = toolbar;
    this.tvConsignerName = tvConsignerName;
    this.tvConsignerPhone = tvConsignerPhone;
    this.tvConsigneraddress = tvConsigneraddress;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameTitle = tvGoodsnameTitle;
    this.tvGoodstype = tvGoodstype;
    this.tvGoodstypeTitle = tvGoodstypeTitle;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightTitle = tvGoodsweightTitle;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiveraddress = tvReceiveraddress;
    this.tvRequirecarlength = tvRequirecarlength;
    this.tvRequirecarlengthTitle = tvRequirecarlengthTitle;
    this.tvRequirecartype = tvRequirecartype;
    this.tvRequirecartypeTitle = tvRequirecartypeTitle;
    this.tvRequirelastarrivaltime = tvRequirelastarrivaltime;
    this.tvRequirelastarrivaltimeTitle = tvRequirelastarrivaltimeTitle;
    this.tvRequirelastentruckingtime = tvRequirelastentruckingtime;
    this.tvRequirelastentruckingtimeTitle = tvRequirelastentruckingtimeTitle;
    this.tvShowmap = tvShowmap;
  }

  /**
   * Narrows ViewBinding's getRoot return type to RelativeLayout and returns exactly the view that
   * bind received, not a copy or a child of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: delegates with a null parent and attachToParent false, so the
   * caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityBiddingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when attaching is requested. Passing parent
    // still lets LayoutInflater build LayoutParams for the root from its layout_ attributes.
    // Attaching is done separately below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_bidding_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; with false, parent may be null and only affects layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a hierarchy that is already inflated and whose root contains all the ids looked up
   * below; the root must also be a RelativeLayout, because it is cast to one when the binding is
   * built.
   */
  @NonNull
  public static ActivityBiddingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Success
    // leaves the block only through the return, so reaching the code after the block means some
    // lookup returned null.
    missingId: {
      // id is assigned before each lookup and left unchanged on a break, which is how the error
      // path knows which view was missing.
      id = R.id.address;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result is assigned to the declared local type, so a view of an incompatible
      // type under this id throws ClassCastException here instead of yielding null.
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Lookups run top to bottom and the first null ends the search; for example, if both
      // address2 and tv_showmap were absent, only address2 would be reported.
      id = R.id.address2;
      ImageView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.bidding_ll;
      LinearLayout biddingLl = ViewBindings.findChildViewById(rootView, id);
      if (biddingLl == null) {
        break missingId;
      }

      id = R.id.btn_graborder;
      Button btnGraborder = ViewBindings.findChildViewById(rootView, id);
      if (btnGraborder == null) {
        break missingId;
      }

      id = R.id.consigner_dial;
      TextView consignerDial = ViewBindings.findChildViewById(rootView, id);
      if (consignerDial == null) {
        break missingId;
      }

      id = R.id.consigner_tv;
      TextView consignerTv = ViewBindings.findChildViewById(rootView, id);
      if (consignerTv == null) {
        break missingId;
      }

      id = R.id.history_recycleview;
      RecyclerView historyRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycleview == null) {
        break missingId;
      }

      id = R.id.iv_loadicon;
      TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadicon == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon;
      TextView ivUnloadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon == null) {
        break missingId;
      }

      id = R.id.label_goods_no;
      TextView labelGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsNo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goodsinfo;
      LinearLayout llGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsinfo == null) {
        break missingId;
      }

      id = R.id.ll_routeinfo;
      LinearLayout llRouteinfo = ViewBindings.findChildViewById(rootView, id);
      if (llRouteinfo == null) {
        break missingId;
      }

      id = R.id.ll_transportinfo;
      LinearLayout llTransportinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransportinfo == null) {
        break missingId;
      }

      id = R.id.people;
      ImageView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.receiver_dial;
      TextView receiverDial = ViewBindings.findChildViewById(rootView, id);
      if (receiverDial == null) {
        break missingId;
      }

      id = R.id.receiver_iv;
      ImageView receiverIv = ViewBindings.findChildViewById(rootView, id);
      if (receiverIv == null) {
        break missingId;
      }

      id = R.id.receiver_line;
      View receiverLine = ViewBindings.findChildViewById(rootView, id);
      if (receiverLine == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      TextView receiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.receiver_tv;
      TextView receiverTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
        break missingId;
      }

      id = R.id.rl_consignerinfo;
      RelativeLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignerinfo == null) {
        break missingId;
      }

      id = R.id.rl_receiverinfo;
      RelativeLayout rlReceiverinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiverinfo == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to IncludeToolbarWhiteBgBinding.bind
      // instead of being stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before the remaining lookups; if a later
      // lookup fails, this nested binding is dropped when the exception is thrown.
      IncludeToolbarWhiteBgBinding binding_toolbar = IncludeToolbarWhiteBgBinding.bind(toolbar);

      id = R.id.tv_consigner_name;
      TextView tvConsignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerName == null) {
        break missingId;
      }

      id = R.id.tv_consigner_phone;
      TextView tvConsignerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerPhone == null) {
        break missingId;
      }

      id = R.id.tv_consigneraddress;
      TextView tvConsigneraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneraddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_no;
      TextView tvGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNo == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_title;
      TextView tvGoodsnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodstype;
      TextView tvGoodstype = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodstype == null) {
        break missingId;
      }

      id = R.id.tv_goodstype_title;
      TextView tvGoodstypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodstypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight;
      TextView tvGoodsweight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweight == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_title;
      TextView tvGoodsweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiveraddress;
      TextView tvReceiveraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveraddress == null) {
        break missingId;
      }

      id = R.id.tv_requirecarlength;
      TextView tvRequirecarlength = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecarlength == null) {
        break missingId;
      }

      id = R.id.tv_requirecarlength_title;
      TextView tvRequirecarlengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecarlengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_requirecartype;
      TextView tvRequirecartype = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecartype == null) {
        break missingId;
      }

      id = R.id.tv_requirecartype_title;
      TextView tvRequirecartypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecartypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_requirelastarrivaltime;
      TextView tvRequirelastarrivaltime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastarrivaltime == null) {
        break missingId;
      }

      id = R.id.tv_requirelastarrivaltime_title;
      TextView tvRequirelastarrivaltimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastarrivaltimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_requirelastentruckingtime;
      TextView tvRequirelastentruckingtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastentruckingtime == null) {
        break missingId;
      }

      id = R.id.tv_requirelastentruckingtime_title;
      TextView tvRequirelastentruckingtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirelastentruckingtimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_showmap;
      TextView tvShowmap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmap == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, with binding_toolbar passed in the toolbar's
      // slot. The cast still throws ClassCastException if the root is some other layout type, even
      // though all the child views were found.
      return new ActivityBiddingDetailBinding((RelativeLayout) rootView, address, address2,
          biddingLl, btnGraborder, consignerDial, consignerTv, historyRecycleview, ivLoadicon,
          ivUnloadicon, labelGoodsNo, line, llBottom, llGoodsinfo, llRouteinfo, llTransportinfo,
          people, receiverDial, receiverIv, receiverLine, receiverPhone, receiverTv,
          rlConsignerinfo, rlReceiverinfo, binding_toolbar, tvConsignerName, tvConsignerPhone,
          tvConsigneraddress, tvGoodsNo, tvGoodsname, tvGoodsnameTitle, tvGoodstype,
          tvGoodstypeTitle, tvGoodsweight, tvGoodsweightTitle, tvReceiverName, tvReceiveraddress,
          tvRequirecarlength, tvRequirecarlengthTitle, tvRequirecartype, tvRequirecartypeTitle,
          tvRequirelastarrivaltime, tvRequirelastarrivaltimeTitle, tvRequirelastentruckingtime,
          tvRequirelastentruckingtimeTitle, tvShowmap);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the missing view instead of printing a raw integer;
    // this String local reuses the label's name but is separate from it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
