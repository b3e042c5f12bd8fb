/*
 * Binds the goods-source detail layout to GoodsSourceDetailActivity with ButterKnife and undoes
 * that binding on request. The constructor first lets the base toolbar binding run, then looks up
 * each required view by id, casts it, stores it in an activity field, and for interactive views
 * attaches a debouncing click listener or a text watcher that calls the matching activity method.
 * Views that carry listeners are also kept in this object's own fields so that unbind can detach
 * exactly those listeners. unbind clears the activity fields and the listeners, then the base
 * bindings, and may run only once per instance.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class GoodsSourceDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared" and throws.
   */
  private GoodsSourceDetailActivity target;

  /**
   * The watcher instance is kept because removeTextChangedListener removes by identity, so unbind
   * must pass the same object that was added.
   */
  private View etGrabweightView;
  private TextWatcher etGrabweightTextWatcher;
  /**
   * These hold the views that have click listeners; for tv_showmap and tv_transport_agreement they
   * are the only references, since the activity has no field for them.
   */
  private View tvAgreeView;
  private View btnGraborderView;
  private View minusView;
  private View addView;
  private View maximumView;
  private View tvInsuranceCostAgreementView;
  private View tvShowmapView;
  private View tvTransportAgreementView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity hierarchy, toolbar included.
   */
  public GoodsSourceDetailActivity_ViewBinding(GoodsSourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is absent or the view has the wrong type; the quoted
   * text names the field or method for that error, e.g. a layout without tv_project_name fails
   * here citing 'mTvProjectName'.
   */
  public GoodsSourceDetailActivity_ViewBinding(final GoodsSourceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener, so the lookup happens once and
    // the cast and listener use the same object.
    View view;
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectRiseTom = Utils.findRequiredViewAsType(source, R.id.tv_project_rise_ton, "field 'mTvProjectRiseTom'", TextView.class);
    target.mTvProjectLoseTom = Utils.findRequiredViewAsType(source, R.id.tv_project_lose_ton, "field 'mTvProjectLoseTom'", TextView.class);
    target.mTvProjectCustomTom = Utils.findRequiredViewAsType(source, R.id.tv_project_custom_ton, "field 'mTvProjectCustomTom'", TextView.class);
    target.mTvProjectRemark = Utils.findRequiredViewAsType(source, R.id.tv_project_remark, "field 'mTvProjectRemark'", TextView.class);
    target.tv_requirecartype = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'tv_requirecartype'", TextView.class);
    target.tv_requirecarlength = Utils.findRequiredViewAsType(source, R.id.tv_requirecarlength, "field 'tv_requirecarlength'", TextView.class);
    target.tv_requirelastentruckingtime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastentruckingtime, "field 'tv_requirelastentruckingtime'", TextView.class);
    target.tv_requirelastarrivaltime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastarrivaltime, "field 'tv_requirelastarrivaltime'", TextView.class);
    target.mGoodsNoText = Utils.findRequiredViewAsType(source, R.id.tv_goods_no, "field 'mGoodsNoText'", TextView.class);
    target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, "field 'tv_goodstype'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);
    target.tv_canallocationgoodsweight = Utils.findRequiredViewAsType(source, R.id.tv_canallocationgoodsweight, "field 'tv_canallocationgoodsweight'", TextView.class);
    // Looked up untyped first because the same view feeds both the EditText field and the watcher
    // registration below.
    view = Utils.findRequiredView(source, R.id.et_grabweight, "field 'et_grabweight' and method 'onGrabweightChange'");
    target.et_grabweight = Utils.castView(view, R.id.et_grabweight, "field 'et_grabweight'", EditText.class);
    etGrabweightView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty. It fires on every edit,
    // including programmatic setText calls, so onGrabweightChange also runs when the activity
    // writes the field itself.
    etGrabweightTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is passed on as a CharSequence; castParam checks that type before the call.
        target.onGrabweightChange(Utils.castParam(p0, "afterTextChanged", 0, "onGrabweightChange", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etGrabweightTextWatcher);
    target.tv_pricetaxunitdown = Utils.findRequiredViewAsType(source, R.id.tv_pricetaxunitdown, "field 'tv_pricetaxunitdown'", TextView.class);
    target.tv_transportpay_title = Utils.findRequiredViewAsType(source, R.id.tv_transportpay_title, "field 'tv_transportpay_title'", TextView.class);
    target.tv_transportpay = Utils.findRequiredViewAsType(source, R.id.tv_transportpay, "field 'tv_transportpay'", TextView.class);
    target.tvInsuranceCost = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCost, "field 'tvInsuranceCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'agreeTransportAgreement'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    tvAgreeView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls agreeTransportAgreement once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeTransportAgreement();
      }
    });
    // Same debouncing pattern, which keeps a quick double tap from calling grabOrder twice.
    view = Utils.findRequiredView(source, R.id.btn_graborder, "field 'btn_graborder' and method 'grabOrder'");
    target.btn_graborder = Utils.castView(view, R.id.btn_graborder, "field 'btn_graborder'", Button.class);
    btnGraborderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabOrder();
      }
    });
    // The field and the handler share the name minus; the listener only forwards to the activity
    // method.
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'minus'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    // As with minus, this listener only forwards taps to the activity's add method.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'add'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // Typed as TextView yet clickable; taps go to the activity's maximum method.
    view = Utils.findRequiredView(source, R.id.maximum, "field 'maximum' and method 'maximum'");
    target.maximum = Utils.castView(view, R.id.maximum, "field 'maximum'", TextView.class);
    maximumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maximum();
      }
    });
    // Plain field bindings with no listeners; unbind only needs to null them on the activity.
    target.goodsWeightGroup = Utils.findRequiredViewAsType(source, R.id.goods_weight_group, "field 'goodsWeightGroup'", ViewGroup.class);
    target.goodsWeightText = Utils.findRequiredViewAsType(source, R.id.goods_weight_text, "field 'goodsWeightText'", TextView.class);
    target.mAddressGroup = Utils.findRequiredViewAsType(source, R.id.address_group, "field 'mAddressGroup'", LinearLayout.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'mScroller'", NestedScrollView.class);
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'mScrollContent'", ViewGroup.class);
    // Bound both as a field and as a click target for showInsuranceAgreement, so it is listed in
    // both parts of unbind.
    view = Utils.findRequiredView(source, R.id.tv_insurancecost_agreement, "field 'tvInsuranceCostAgreement' and method 'showInsuranceAgreement'");
    target.tvInsuranceCostAgreement = Utils.castView(view, R.id.tv_insurancecost_agreement, "field 'tvInsuranceCostAgreement'", TextView.class);
    tvInsuranceCostAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsuranceAgreement();
      }
    });
    // Click-only binding: the layout must still contain tv_showmap, or construction throws even
    // though no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_showmap, "method 'showMap'");
    tvShowmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMap();
      }
    });
    // Click-only like tv_showmap, so unbind reaches this view through tvTransportAgreementView
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_transport_agreement, "method 'showTransportAgreement'");
    tvTransportAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTransportAgreement();
      }
    });
  }

  /**
   * Detaches every listener and reference this binding created, then lets the base binding clear
   * its own.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is nulled straight away, which makes a repeated call
    // hit the guard.
    GoodsSourceDetailActivity target = this.target;
    // A second unbind fails fast instead of calling methods on views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from keeping the old hierarchy reachable after
    // unbinding.
    target.mTvProjectName = null;
    target.mTvProjectRiseTom = null;
    target.mTvProjectLoseTom = null;
    target.mTvProjectCustomTom = null;
    target.mTvProjectRemark = null;
    target.tv_requirecartype = null;
    target.tv_requirecarlength = null;
    target.tv_requirelastentruckingtime = null;
    target.tv_requirelastarrivaltime = null;
    target.mGoodsNoText = null;
    target.tv_goodstype = null;
    target.tv_goodsname = null;
    target.tv_goodsweight = null;
    target.tv_canallocationgoodsweight = null;
    target.et_grabweight = null;
    target.tv_pricetaxunitdown = null;
    target.tv_transportpay_title = null;
    target.tv_transportpay = null;
    target.tvInsuranceCost = null;
    target.tv_agree = null;
    target.btn_graborder = null;
    target.minus = null;
    target.add = null;
    target.maximum = null;
    target.goodsWeightGroup = null;
    target.goodsWeightText = null;
    target.mAddressGroup = null;
    target.mScroller = null;
    target.mScrollContent = null;
    target.tvInsuranceCostAgreement = null;

    ((TextView) etGrabweightView).removeTextChangedListener(etGrabweightTextWatcher);
    etGrabweightTextWatcher = null;
    etGrabweightView = null;
    // Each listener captures the activity, so clearing it stops clicks after unbind from reaching
    // an activity whose fields are now null.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    btnGraborderView.setOnClickListener(null);
    btnGraborderView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    maximumView.setOnClickListener(null);
    maximumView = null;
    tvInsuranceCostAgreementView.setOnClickListener(null);
    tvInsuranceCostAgreementView = null;
    tvShowmapView.setOnClickListener(null);
    tvShowmapView = null;
    tvTransportAgreementView.setOnClickListener(null);
    tvTransportAgreementView = null;

    // The base binding is cleared last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
