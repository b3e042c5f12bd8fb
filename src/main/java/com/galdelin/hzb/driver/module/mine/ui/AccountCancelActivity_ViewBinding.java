/*
 * Binds the account-cancel button in the activity's view tree to cancelAccount, through a listener
 * that debounces repeated clicks. The first constructor uses the window's decor view as the
 * source. unbind fails with IllegalStateException if called twice. It clears this class's listener
 * and references before letting the parent release its own bindings.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class AccountCancelActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AccountCancelActivity target;

  private View cancellationButton;

  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    super(target, source);

    this.target = target;

    // Finding the view this way fails at bind time if the layout lacks btn_cancellation.
    cancellationButton = Utils.findRequiredView(source, R.id.btn_cancellation, "method 'cancelAccount'");
    cancellationButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAccount();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancellationButton.setOnClickListener(null);
    cancellationButton = null;

    super.unbind();
  }
}
