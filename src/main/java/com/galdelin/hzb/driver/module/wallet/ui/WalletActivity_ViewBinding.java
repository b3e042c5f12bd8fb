/*
 * Binds twelve WalletActivity view fields and attaches debouncing click listeners to seven views,
 * each calling one WalletActivity method. The create-wallet button and the hide/show layout are
 * both fields and click targets. The two back arrows both call back(). unbind nulls the twelve
 * fields and detaches and forgets all seven listener views.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

/**
 * The two back arrows are the ids WalletActivity writes as numbers; public.xml pins iv_goback to
 * 2131298514 and iv_success_back to 2131298563.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the once-only flag for unbind: it is set to null there.
   */
  private WalletActivity target;

  /**
   * Each private View field exists only so unbind can detach its listener later. None of them is
   * exposed to WalletActivity.
   */
  private View btnCreatewalletView;

  private View hideShowLlView;

  private View view2131298514;

  private View view2131298563;

  private View llWithdrawView;

  private View llTransactionlistView;

  private View llBankcardView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the decor view, so the wallet layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.rl_wallet_success = Utils.findRequiredViewAsType(source, R.id.rl_wallet_success, "field 'rl_wallet_success'", RelativeLayout.class);
    target.ll_wallet_failed = Utils.findRequiredViewAsType(source, R.id.ll_wallet_failed, "field 'll_wallet_failed'", LinearLayout.class);
    // The same view is fetched once, cast to a Button for the field, and also given the listener.
    // The description string names both roles so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.btn_createwallet, "field 'btn_createwallet' and method 'createWallet'");
    target.btn_createwallet = Utils.castView(view, R.id.btn_createwallet, "field 'btn_createwallet'", Button.class);
    btnCreatewalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWallet();
      }
    });
    target.tv_avabal = Utils.findRequiredViewAsType(source, R.id.tv_avabal, "field 'tv_avabal'", TextView.class);
    target.tv_frzbal = Utils.findRequiredViewAsType(source, R.id.tv_frzbal, "field 'tv_frzbal'", TextView.class);
    target.tv_bankcardcount = Utils.findRequiredViewAsType(source, R.id.tv_bankcardcount, "field 'tv_bankcardcount'", TextView.class);
    target.tv_walletno = Utils.findRequiredViewAsType(source, R.id.tv_walletno, "field 'tv_walletno'", TextView.class);
    target.hide_show_iv = Utils.findRequiredViewAsType(source, R.id.hide_show_iv, "field 'hide_show_iv'", ImageView.class);
    // As with the button, one lookup serves both the field and the hideShowBalance click.
    view = Utils.findRequiredView(source, R.id.hide_show_ll, "field 'hide_show_ll' and method 'hideShowBalance'");
    target.hide_show_ll = Utils.castView(view, R.id.hide_show_ll, "field 'hide_show_ll'", LinearLayout.class);
    hideShowLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShowBalance();
      }
    });
    target.tv_failedreason = Utils.findRequiredViewAsType(source, R.id.tv_failedreason, "field 'tv_failedreason'", TextView.class);
    target.tv_walletstatus = Utils.findRequiredViewAsType(source, R.id.tv_walletstatus, "field 'tv_walletstatus'", TextView.class);
    // Both back arrows call back(). They need separate fields so each listener can be cleared on
    // its own.
    view = Utils.findRequiredView(source, R.id.iv_goback, "method 'back'");
    view2131298514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_success_back, "method 'back'");
    view2131298563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The withdraw, transaction-list and bank-card rows each map one id to one method and store no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'withDraw'");
    llWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transactionlist, "method 'showDetail'");
    llTransactionlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bankcard, "method 'bindBankcard'");
    llBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindBankcard();
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.rl_toolbar = null;
    target.rl_wallet_success = null;
    target.ll_wallet_failed = null;
    target.btn_createwallet = null;
    target.tv_avabal = null;
    target.tv_frzbal = null;
    target.tv_bankcardcount = null;
    target.tv_walletno = null;
    target.hide_show_iv = null;
    target.hide_show_ll = null;
    target.tv_failedreason = null;
    target.tv_walletstatus = null;

    // All seven stored views have their listeners removed before their references are dropped.
    btnCreatewalletView.setOnClickListener(null);
    btnCreatewalletView = null;
    hideShowLlView.setOnClickListener(null);
    hideShowLlView = null;
    view2131298514.setOnClickListener(null);
    view2131298514 = null;
    view2131298563.setOnClickListener(null);
    view2131298563 = null;
    llWithdrawView.setOnClickListener(null);
    llWithdrawView = null;
    llTransactionlistView.setOnClickListener(null);
    llTransactionlistView = null;
    llBankcardView.setOnClickListener(null);
    llBankcardView = null;
  }
}
