package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class TransportAgreementActivity_ViewBinding implements Unbinder {
  private TransportAgreementActivity target;

  private View closeView;

  private View agreeView;

  @UiThread
  public TransportAgreementActivity_ViewBinding(TransportAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportAgreementActivity_ViewBinding(final TransportAgreementActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    agreeView = Utils.findRequiredView(source, R.id.tv_agree, "method 'agree'");
    agreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  public void unbind() {
    TransportAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
