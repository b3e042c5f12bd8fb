/*
 * Binds FaceVerifyActivity's button and two layouts on top of its base class's toolbar bindings,
 * routes button clicks to faceVerify, and undoes all of it in unbind. The superclass binds first
 * and is unbound last, after this class has cleared its own fields and listener.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class FaceVerifyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private FaceVerifyActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewFaceVerify;

  public FaceVerifyActivity_ViewBinding(FaceVerifyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  public FaceVerifyActivity_ViewBinding(final FaceVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_faceverify, "field 'mFaceVerifyBtn' and method 'faceVerify'");
    target.mFaceVerifyBtn = Utils.castView(view, R.id.btn_faceverify, "field 'mFaceVerifyBtn'", Button.class);
    viewFaceVerify = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start
    // faceVerify twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceVerify();
      }
    });
    target.mFaceVerifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify, "field 'mFaceVerifyLayout'", LinearLayout.class);
    target.mFaceVerifyFailedLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify_failed, "field 'mFaceVerifyFailedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaceVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceVerifyBtn = null;
    target.mFaceVerifyLayout = null;
    target.mFaceVerifyFailedLayout = null;

    // Clearing the listener drops its closure's reference to target.
    viewFaceVerify.setOnClickListener(null);
    viewFaceVerify = null;

    super.unbind();
  }
}
