/*
 * Binds the views of a StartoffReportActivity layout to the activity's fields and sends clicks on
 * six views to its handler methods. The constructor runs every lookup and attaches every listener
 * at once, and unbind later undoes all of it. Four clickable views are both fields and click
 * targets, and two are click targets only. Each clickable view is also kept in a private field
 * here so that unbind can detach its listener. The layout must already be in place when the
 * binding is built, because every lookup is required.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class StartoffReportActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to detect a second call.
   */
  private StartoffReportActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The same holds for the five
   * view fields below.
   */
  private View view2131298401;

  private View view2131298395;

  private View view2131298592;

  private View view2131298471;

  private View view2131298631;

  private View view2131298634;

  /**
   * Searches the activity's whole window, from the decor view, so the layout must be set before
   * this runs.
   */
  public StartoffReportActivity_ViewBinding(StartoffReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed to each lookup name the field and method involved, so a failed
   * lookup or cast can report which binding broke.
   */
  public StartoffReportActivity_ViewBinding(final StartoffReportActivity target, View source) {
    this.target = target;

    View view;
    target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
    target.mWeightEt = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeightEt'", EditText.class);
    // The view is looked up once and then used twice: it is cast into the ImageView field and it
    // also gets the click handler.
    view = Utils.findRequiredView(source, R.id.iv_poundphoto, "field 'mPoundPhotoIv' and method 'showPhoto'");
    target.mPoundPhotoIv = Utils.castView(view, R.id.iv_poundphoto, "field 'mPoundPhotoIv'", ImageView.class);
    view2131298401 = view;
    // DebouncingOnClickListener runs doClick only for a click that is not a quick repeat, so one
    // tap calls showPhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signforphoto, "field 'mSignforPhoto' and method 'showSignPhoto'");
    target.mSignforPhoto = Utils.castView(view, R.id.iv_signforphoto, "field 'mSignforPhoto'", ImageView.class);
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSignPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
    target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
    view2131298592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.mGoodsUnitTv = Utils.findRequiredViewAsType(source, R.id.goods_unit_text, "field 'mGoodsUnitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "field 'mCloseIV' and method 'close'");
    target.mCloseIV = Utils.castView(view, R.id.iv_closeinfo, "field 'mCloseIV'", ImageView.class);
    view2131298471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Bound only for its click, with no field on the activity, so its type is never checked and
    // only the local view field holds it.
    view = Utils.findRequiredView(source, R.id.upload_phone_ll, "method 'uploadPoundPhoto'");
    view2131298631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPoundPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_signforphoto, "method 'uploadSignforPhoto'");
    view2131298634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadSignforPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, because the field is cleared before the activity's
    // fields are nulled.
    StartoffReportActivity target = this.target;
    // A second unbind fails here, before any view field is dereferenced after being set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after the binding is released.
    target.mWaybillNoTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsWeightTv = null;
    target.mWeightEt = null;
    target.mPoundPhotoIv = null;
    target.mSignforPhoto = null;
    target.mDoneTv = null;
    target.mGoodsUnitTv = null;
    target.mCloseIV = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    view2131298401.setOnClickListener(null);
    view2131298401 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
    view2131298592.setOnClickListener(null);
    view2131298592 = null;
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
    view2131298631.setOnClickListener(null);
    view2131298631 = null;
    view2131298634.setOnClickListener(null);
    view2131298634 = null;
  }
}
