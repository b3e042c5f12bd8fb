/*
 * Gives typed access to the views of the activity_goodssourcedetail layout, so callers use fields
 * instead of repeated findViewById calls. Instances come only from the static methods, because the
 * constructor is private. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required id under that root, wraps the toolbar view in its own nested
 * binding, and passes everything to the constructor. If any id cannot be found, bind throws
 * instead of returning a partial binding, so every field of a returned instance is non-null and,
 * being final, never changes.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityGoodssourcedetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be a RelativeLayout or bind fails with a ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout addressGroup;

  /**
   * The only Button among the fields. Views such as add and minus are ImageViews, so click
   * handling on them is wired to plain views rather than buttons.
   */
  @NonNull
  public final Button btnGraborder;

  /**
   * The only EditText in this binding, so it is the only field here whose text the user can type
   * into directly.
   */
  @NonNull
  public final EditText etGrabweight;

  @NonNull
  public final LinearLayout goodsWeightGroup;

  @NonNull
  public final TextView goodsWeightText;

  @NonNull
  public final TextView labelGoodsNo;

  /**
   * Declared as a RelativeLayout, not a LinearLayout, because bind looks it up by id and assigns
   * it to a RelativeLayout variable. The field type follows the view type, not the ll prefix of
   * the id.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsinfo;

  @NonNull
  public final LinearLayout llOrderinfo;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llRouteinfo;

  @NonNull
  public final LinearLayout llTransportinfo;

  @NonNull
  public final TextView maximum;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final RelativeLayout rlGrabweight;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * NestedScrollView that bind finds by its own id under the root. It is looked up on its own and
   * is not derived from scrollContent.
   */
  @NonNull
  public final NestedScrollView scroller;

  /**
   * A nested binding, not a View. bind finds the toolbar view by id and passes it to
   * IncludeToolbarWhiteBgBinding.bind, so the toolbar's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeToolbarWhiteBgBinding toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCanallocationgoodsweight;

  @NonNull
  public final TextView tvCanallocationgoodsweightTitle;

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
  public final TextView tvGrabweightTitle;

  @NonNull
  public final TextView tvInsuranceCost;

  @NonNull
  public final TextView tvInsuranceCostKey;

  @NonNull
  public final TextView tvInsurancecostAgreement;

  @NonNull
  public final TextView tvPricetaxunitdown;

  @NonNull
  public final TextView tvPricetaxunitdownTitle;

  @NonNull
  public final TextView tvProjectCustomTon;

  @NonNull
  public final TextView tvProjectLoseTon;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectRemark;

  @NonNull
  public final TextView tvProjectRiseTon;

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

  @NonNull
  public final TextView tvTransportAgreement;

  @NonNull
  public final TextView tvTransportpay;

  @NonNull
  public final TextView tvTransportpayTitle;

  /**
   * Only bind calls this constructor. Most parameters are TextViews and they match positionally,
   * so swapping two of them in the call inside bind still compiles but silently wires the wrong
   * views to the wrong fields. Keep the parameter order, the field order and the argument order in
   * bind identical.
   */
  private ActivityGoodssourcedetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout addressGroup, @NonNull Button btnGraborder,
      @NonNull EditText etGrabweight, @NonNull LinearLayout goodsWeightGroup,
      @NonNull TextView goodsWeightText, @NonNull TextView labelGoodsNo,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llGoodsinfo,
      @NonNull LinearLayout llOrderinfo, @NonNull LinearLayout llProject,
      @NonNull LinearLayout llRouteinfo, @NonNull LinearLayout llTransportinfo,
      @NonNull TextView maximum, @NonNull ImageView minus, @NonNull RelativeLayout rlGrabweight,
      @NonNull LinearLayout scrollContent, @NonNull NestedScrollView scroller,
      @NonNull IncludeToolbarWhiteBgBinding toolbar, @NonNull TextView tvAgree,
      @NonNull TextView tvCanallocationgoodsweight,
      @NonNull TextView tvCanallocationgoodsweightTitle, @NonNull TextView tvGoodsNo,
      @NonNull TextView tvGoodsname, @NonNull TextView tvGoodsnameTitle,
      @NonNull TextView tvGoodstype, @NonNull TextView tvGoodstypeTitle,
      @NonNull TextView tvGoodsweight, @NonNull TextView tvGoodsweightTitle,
      @NonNull TextView tvGrabweightTitle, @NonNull TextView tvInsuranceCost,
      @NonNull TextView tvInsuranceCostKey, @NonNull TextView tvInsurancecostAgreement,
      @NonNull TextView tvPricetaxunitdown, @NonNull TextView tvPricetaxunitdownTitle,
      @NonNull TextView tvProjectCustomTon, @NonNull TextView tvProjectLoseTon,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectRemark,
      @NonNull TextView tvProjectRiseTon, @NonNull TextView tvRequirecarlength,
      @NonNull TextView tvRequirecarlengthTitle, @NonNull TextView tvRequirecartype,
      @NonNull TextView tvRequirecartypeTitle, @NonNull TextView tvRequirelastarrivaltime,
      @NonNull TextView tvRequirelastarrivaltimeTitle,
      @NonNull TextView tvRequirelastentruckingtime,
      @NonNull TextView tvRequirelastentruckingtimeTitle, @NonNull TextView tvShowmap,
      @NonNull TextView tvTransportAgreement, @NonNull TextView tvTransportpay,
      @NonNull TextView tvTransportpayTitle) {
    // No null checks are made here. The @NonNull promise holds only because bind returns early
    // with an exception before reaching the constructor when any lookup fails.
    this.rootView = rootView;
    this.add = add;
    this.addressGroup = addressGroup;
    this.btnGraborder = btnGraborder;
    this.etGrabweight = etGrabweight;
    this.goodsWeightGroup = goodsWeightGroup;
    this.goodsWeightText = goodsWeightText;
    this.labelGoodsNo = labelGoodsNo;
    this.llBottom = llBottom;
    this.llGoodsinfo = llGoodsinfo;
    this.llOrderinfo = llOrderinfo;
    this.llProject = llProject;
    this.llRouteinfo = llRouteinfo;
    this.llTransportinfo = llTransportinfo;
    this.maximum = maximum;
    this.minus = minus;
    this.rlGrabweight = rlGrabweight;
    this.scrollContent = scrollContent;
    this.scroller = scroller;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvCanallocationgoodsweight = tvCanallocationgoodsweight;
    this.tvCanallocationgoodsweightTitle = tvCanallocationgoodsweightTitle;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameTitle = tvGoodsnameTitle;
    this.tvGoodstype = tvGoodstype;
    this.tvGoodstypeTitle = tvGoodstypeTitle;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightTitle = tvGoodsweightTitle;
    this.tvGrabweightTitle = tvGrabweightTitle;
    this.tvInsuranceCost = tvInsuranceCost;
    this.tvInsuranceCostKey = tvInsuranceCostKey;
    this.tvInsurancecostAgreement = tvInsurancecostAgreement;
    this.tvPricetaxunitdown = tvPricetaxunitdown;
    this.tvPricetaxunitdownTitle = tvPricetaxunitdownTitle;
    this.tvProjectCustomTon = tvProjectCustomTon;
    this.tvProjectLoseTon = tvProjectLoseTon;
    this.tvProjectName = tvProjectName;
    this.tvProjectRemark = tvProjectRemark;
    this.tvProjectRiseTon = tvProjectRiseTon;
    this.tvRequirecarlength = tvRequirecarlength;
    this.tvRequirecarlengthTitle = tvRequirecarlengthTitle;
    this.tvRequirecartype = tvRequirecartype;
    this.tvRequirecartypeTitle = tvRequirecartypeTitle;
    this.tvRequirelastarrivaltime = tvRequirelastarrivaltime;
    this.tvRequirelastarrivaltimeTitle = tvRequirelastarrivaltimeTitle;
    this.tvRequirelastentruckingtime = tvRequirelastentruckingtime;
    this.tvRequirelastentruckingtimeTitle = tvRequirelastentruckingtimeTitle;
    this.tvShowmap = tvShowmap;
    this.tvTransportAgreement = tvTransportAgreement;
    this.tvTransportpay = tvTransportpay;
    this.tvTransportpayTitle = tvTransportpayTitle;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type to RelativeLayout, so callers
   * get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater has nothing to build
   * layout params from, so the root element's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityGoodssourcedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout_ attributes are resolved against it.
   * When attachToParent is true, parent is dereferenced, so a caller passing true must also pass a
   * non-null parent.
   */
  @NonNull
  public static ActivityGoodssourcedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. bind then receives the RelativeLayout it expects, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_goodssourcedetail, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params the inflater built from
      // the parent.
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any externally supplied view, so a layout
    // that lacks a required id fails here rather than producing a partial binding.
    return bind(root);
  }

  /**
   * Can be used on a view tree inflated elsewhere, as long as it has the same ids. On success it
   * returns a new binding holding every looked-up view. Otherwise it throws, and no instance is
   * created.
   */
  @NonNull
  public static ActivityGoodssourcedetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: each break exits straight to the code after the block while id still holds
    // the failing id, which avoids a flag or a deeper chain of nested ifs.
    missingId: {
      // Lookups run in the alphabetical order of the id names. Example: if both address_group and
      // tv_agree are absent, the check for address_group runs first, so the exception names
      // address_group and tv_agree is never searched.
      id = R.id.add;
      // ViewBindings.findChildViewById searches below rootView for a view with this id. A match of
      // the wrong class surfaces as a ClassCastException on this assignment, not as the
      // missing-view error.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address_group;
      LinearLayout addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.btn_graborder;
      Button btnGraborder = ViewBindings.findChildViewById(rootView, id);
      if (btnGraborder == null) {
        break missingId;
      }

      id = R.id.et_grabweight;
      EditText etGrabweight = ViewBindings.findChildViewById(rootView, id);
      if (etGrabweight == null) {
        break missingId;
      }

      // Field names come from ids by dropping each underscore and capitalizing the letter that
      // follows it. For example, goods_weight_group becomes goodsWeightGroup.
      id = R.id.goods_weight_group;
      LinearLayout goodsWeightGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsWeightGroup == null) {
        break missingId;
      }

      id = R.id.goods_weight_text;
      TextView goodsWeightText = ViewBindings.findChildViewById(rootView, id);
      if (goodsWeightText == null) {
        break missingId;
      }

      id = R.id.label_goods_no;
      TextView labelGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsNo == null) {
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

      id = R.id.ll_orderinfo;
      LinearLayout llOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderinfo == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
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

      id = R.id.maximum;
      TextView maximum = ViewBindings.findChildViewById(rootView, id);
      if (maximum == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.rl_grabweight;
      RelativeLayout rlGrabweight = ViewBindings.findChildViewById(rootView, id);
      if (rlGrabweight == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View because its views are reached through a nested
      // binding, not through a typed reference to the toolbar itself.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built immediately after the null check, so the nested bind only ever receives a non-null
      // view. Any failure inside it is that class's own and propagates out of this method before
      // the remaining lookups run.
      IncludeToolbarWhiteBgBinding binding_toolbar = IncludeToolbarWhiteBgBinding.bind(toolbar);

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_canallocationgoodsweight;
      TextView tvCanallocationgoodsweight = ViewBindings.findChildViewById(rootView, id);
      if (tvCanallocationgoodsweight == null) {
        break missingId;
      }

      id = R.id.tv_canallocationgoodsweight_title;
      TextView tvCanallocationgoodsweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanallocationgoodsweightTitle == null) {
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

      id = R.id.tv_grabweight_title;
      TextView tvGrabweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabweightTitle == null) {
        break missingId;
      }

      // The id keeps its capital C, and the name mapping preserves it: tv_insuranceCost becomes
      // tvInsuranceCost. In case-sensitive order this id sorts before tv_insurancecost_agreement,
      // which is why it is checked first.
      id = R.id.tv_insuranceCost;
      TextView tvInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCost == null) {
        break missingId;
      }

      // tv_insuranceCost_key maps to tvInsuranceCostKey. It sorts between tv_insuranceCost and
      // tv_insurancecost_agreement because an uppercase C orders before a lowercase c.
      id = R.id.tv_insuranceCost_key;
      TextView tvInsuranceCostKey = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCostKey == null) {
        break missingId;
      }

      id = R.id.tv_insurancecost_agreement;
      TextView tvInsurancecostAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancecostAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pricetaxunitdown;
      TextView tvPricetaxunitdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPricetaxunitdown == null) {
        break missingId;
      }

      id = R.id.tv_pricetaxunitdown_title;
      TextView tvPricetaxunitdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricetaxunitdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_custom_ton;
      TextView tvProjectCustomTon = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCustomTon == null) {
        break missingId;
      }

      id = R.id.tv_project_lose_ton;
      TextView tvProjectLoseTon = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLoseTon == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_remark;
      TextView tvProjectRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRemark == null) {
        break missingId;
      }

      id = R.id.tv_project_rise_ton;
      TextView tvProjectRiseTon = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRiseTon == null) {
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

      // Any of these lookups, down to the last one, can still abort the whole bind. Earlier
      // successful lookups are discarded, because the instance is only built once all of them
      // pass.
      id = R.id.tv_showmap;
      TextView tvShowmap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmap == null) {
        break missingId;
      }

      id = R.id.tv_transport_agreement;
      TextView tvTransportAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportAgreement == null) {
        break missingId;
      }

      id = R.id.tv_transportpay;
      TextView tvTransportpay = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportpay == null) {
        break missingId;
      }

      id = R.id.tv_transportpay_title;
      TextView tvTransportpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportpayTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast fixes the root type for getRoot,
      // and binding_toolbar goes in place of the raw toolbar view so the toolbar field holds the
      // nested binding.
      return new ActivityGoodssourcedetailBinding((RelativeLayout) rootView, add, addressGroup,
          btnGraborder, etGrabweight, goodsWeightGroup, goodsWeightText, labelGoodsNo, llBottom,
          llGoodsinfo, llOrderinfo, llProject, llRouteinfo, llTransportinfo, maximum, minus,
          rlGrabweight, scrollContent, scroller, binding_toolbar, tvAgree,
          tvCanallocationgoodsweight, tvCanallocationgoodsweightTitle, tvGoodsNo, tvGoodsname,
          tvGoodsnameTitle, tvGoodstype, tvGoodstypeTitle, tvGoodsweight, tvGoodsweightTitle,
          tvGrabweightTitle, tvInsuranceCost, tvInsuranceCostKey, tvInsurancecostAgreement,
          tvPricetaxunitdown, tvPricetaxunitdownTitle, tvProjectCustomTon, tvProjectLoseTon,
          tvProjectName, tvProjectRemark, tvProjectRiseTon, tvRequirecarlength,
          tvRequirecarlengthTitle, tvRequirecartype, tvRequirecartypeTitle, tvRequirelastarrivaltime,
          tvRequirelastarrivaltimeTitle, tvRequirelastentruckingtime,
          tvRequirelastentruckingtimeTitle, tvShowmap, tvTransportAgreement, tvTransportpay,
          tvTransportpayTitle);
    }
    // Reached only through a break, with id naming the first lookup that failed. Turning it into
    // its resource name makes the message readable. For example, a failure on R.id.tv_showmap
    // reports a name ending in tv_showmap rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException that callers are not forced to catch. A layout without the
    // ids this binding requires fails on the first bind, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
