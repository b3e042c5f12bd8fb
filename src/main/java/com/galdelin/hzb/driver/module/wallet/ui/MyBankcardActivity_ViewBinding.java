/*
 * Looks up MyBankcardActivity's list, empty-state text and card-info layout by id and stores them
 * in its fields. It also wires the back arrow and the add-card text to back() and addBankcard()
 * through debouncing listeners. unbind undoes all of this once.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class MyBankcardActivity_ViewBinding implements Unbinder {
  private MyBankcardActivity target;

  private View ivBackView;

  private View tvAddbankcardView;

  @UiThread
  public MyBankcardActivity_ViewBinding(MyBankcardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankcardActivity_ViewBinding(final MyBankcardActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_nobankcard = Utils.findRequiredViewAsType(source, R.id.tv_nobankcard, "field 'tv_nobankcard'", TextView.class);
    target.ll_bankcardinfo = Utils.findRequiredViewAsType(source, R.id.ll_bankcardinfo, "field 'll_bankcardinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so back() is not called twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addbankcard, "method 'addBankcard'");
    tvAddbankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBankcard();
      }
    });
  }

  @Override
  public void unbind() {
    MyBankcardActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_nobankcard = null;
    target.ll_bankcardinfo = null;

    // The listeners are detached so the views stop holding a reference to the old activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddbankcardView.setOnClickListener(null);
    tvAddbankcardView = null;
  }
}
