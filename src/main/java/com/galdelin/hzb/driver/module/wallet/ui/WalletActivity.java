/*
 * Shows the driver's wallet. It requests wallet info for the driver id stored in MMKV and switches
 * the layout on the returned status. For status S it shows the balance panel and fires two more
 * requests, one for balances and one for the bound-card count, both using the member number from
 * that info. Any other status shows the create-wallet panel, whose texts and button depend on N, F
 * or I. mWalletInfoBean is set by the info request and guards every navigation click, so taps do
 * nothing until it arrives. isShow decides whether the available balance is masked; the eye toggle
 * flips it and the balance callback also reads it.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;

/**
 *
 * 个人钱包页面
 */

public class WalletActivity extends BaseActivity {

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.rl_wallet_success)
    RelativeLayout rl_wallet_success;
    @BindView(R.id.ll_wallet_failed)
    LinearLayout ll_wallet_failed;
    @BindView(R.id.btn_createwallet)
    Button btn_createwallet;
    @BindView(R.id.tv_avabal)
    TextView tv_avabal;
    @BindView(R.id.tv_frzbal)
    TextView tv_frzbal;
    @BindView(R.id.tv_bankcardcount)
    TextView tv_bankcardcount;
    @BindView(R.id.tv_walletno)
    TextView tv_walletno;
    @BindView(R.id.hide_show_iv)
    ImageView hide_show_iv;
    @BindView(R.id.hide_show_ll)
    LinearLayout hide_show_ll;
    @BindView(R.id.tv_failedreason)
    TextView tv_failedreason;
    @BindView(R.id.tv_walletstatus)
    TextView tv_walletstatus;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Null until the first wallet-info response with data. Navigation clicks are ignored while it
     * is null, and getBankcardList dereferences it, so that method is only called after
     * assignment.
     */
    private WalletInfoBean mWalletInfoBean;
    /**
     * True means the available balance is masked. It starts false, so the amount is shown at
     * first.
     */
    private boolean isShow = false;
    /**
     * Last available balance received, kept so the toggle can redraw without a new request. It
     * stays 0.0 until getBalance succeeds.
     */
    private double avaBal;

    public static void runActivity(Activity context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void initView() {
        ColorStateList colorStateList = ColorStateList.valueOf(getResources()
                .getColor(R.color.all_white));
        hide_show_iv.setImageTintList(colorStateList);
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Opened once here and closed in getData's onComplete, so later refetches from onResume
        // run without a dialog.
        mProgressDialogUtil.showProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets status, balance and card count update after returning
        // from the create-wallet, withdraw or bank card screens.
        getData();

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    /**
     * Both bound views leave the screen with the transition that mirrors the one in runActivity.
     */
    @OnClick({2131298514, 2131298563})
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.ll_withdraw)
    void withDraw() {
        // Skipped silently until wallet info has loaded; the same guard applies to the other
        // navigation clicks.
        if (mWalletInfoBean != null)
            WithdrawActivity.runActivity(this, mWalletInfoBean.getMbrNo(),mWalletInfoBean.getMgrMobile());
    }

    @OnClick(R.id.ll_transactionlist)
    void showDetail() {
        if (mWalletInfoBean != null)
            WalletTransactionListActivity.runActivity(this, mWalletInfoBean.getMbrNo());
    }

    @OnClick(R.id.ll_bankcard)
    void bindBankcard() {
        if (mWalletInfoBean != null)
            MyBankcardActivity.runActivity(this, mWalletInfoBean.getMbrNo());
    }

    @OnClick(R.id.btn_createwallet)
    void createWallet() {
        // The whole info bean is passed on, not just the member number.
        if (mWalletInfoBean != null)
            CreateWalletActivity.runActivity(this, mWalletInfoBean);

    }

    @OnClick(R.id.hide_show_ll)
    void hideShowBalance() {
        // The flag is flipped first, then the balance is drawn. After the first tap isShow is true
        // and the amount is masked through Utils.hideCardNo; the next tap shows it again.
        isShow = !isShow;
        if (isShow) {
            hide_show_iv.setImageResource(R.mipmap.password_hide);
            String strValue = Utils.hideCardNo(String.valueOf(avaBal));
            tv_avabal.setText(strValue);
        } else {
            hide_show_iv.setImageResource(R.mipmap.password_show);
            // The unmasked text here comes from String.valueOf of the stored double, so 1234.5
            // becomes "1234.5". The bold font is reloaded from assets each time the balance is
            // unmasked.
            tv_avabal.setText(String.valueOf(avaBal));
            Typeface fontFace = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
            tv_avabal.setTypeface(fontFace);
        }
    }

    private void getData() {
        MKClient.getDownloadService().getWalletInfo(TAG, MMKVManager.get().decodeInt("driver_id"),"T4").enqueue(new MKCallback<WalletInfoPOJO>() {
            @Override
            public void onSuccess(WalletInfoPOJO response) {
                if (isFinishing()) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    mWalletInfoBean = response.getData();
                    Log.d(TAG, "getWalletInfo:" + response.getData().toString());
                    // Only status S counts as an opened wallet. Only this branch starts the
                    // balance and card requests, so the member number is used only once the wallet
                    // exists.
                    if ("S".equals(mWalletInfoBean.getStatus())) {
                        rl_wallet_success.setVisibility(View.VISIBLE);
                        rl_toolbar.setVisibility(View.GONE);
                        ll_wallet_failed.setVisibility(View.GONE);
                        tv_walletno.setText("" + mWalletInfoBean.getMbrNo());
                        Log.d(TAG, "MgrMobile " + mWalletInfoBean.getMgrMobile());
                        getBalance(mWalletInfoBean.getMbrNo());
                        getBankcardList();
                    } else {
                        rl_wallet_success.setVisibility(View.GONE);
                        rl_toolbar.setVisibility(View.VISIBLE);
                        ll_wallet_failed.setVisibility(View.VISIBLE);
                        btn_createwallet.setVisibility(View.VISIBLE);
                        tv_failedreason.setVisibility(View.GONE);
                        if ("N".equals(mWalletInfoBean.getStatus())) {
                            tv_failedreason.setVisibility(View.VISIBLE);
                            tv_failedreason.setText("开通钱包后可绑定银行卡，并提现\n运单所得收益");
                            tv_walletstatus.setText("您尚未开通钱包");
                            btn_createwallet.setText("开通钱包");
                        } else if ("F".equals(mWalletInfoBean.getStatus())) {
                            tv_walletstatus.setText("开通钱包失败");
                            btn_createwallet.setText("重新开通钱包");
                            tv_failedreason.setVisibility(View.VISIBLE);
                            // For F, the result text from the response is shown as the failure
                            // reason.
                            tv_failedreason.setText(mWalletInfoBean.getResult());
                        } else if("I".equals(mWalletInfoBean.getStatus())){
                            // For I, the button is hidden and only the pending-review message
                            // shows, so creation cannot be resubmitted from here.
                            btn_createwallet.setVisibility(View.GONE);
                            tv_walletstatus.setText("提交银行审核中，请耐心等待。");
                        }
                    }

                }
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(WalletActivity.this, message);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Closes the dialog opened in initData.
                mProgressDialogUtil.closeProgressDialog();

            }
        });
    }

    private void getBalance(String mbrNo) {
        MKClient.getDownloadService().getWalletBalance(TAG, mbrNo).enqueue(new MKCallback<BalancePOJO>() {
            @Override
            public void onSuccess(BalancePOJO response) {
                if (isFinishing()) {
                    return;
                }
                if (response != null && response.getData() != null) {

                    // Stored for hideShowBalance. The display follows the current isShow, so a
                    // masked balance stays masked when fresh data arrives.
                    avaBal = response.getData().getAvaBal();
                    double frzBal = response.getData().getFrzBal();
                    tv_avabal.setText(isShow ? Utils.hideCardNo(String.valueOf(avaBal)) : Utils.formatAmount(avaBal));
                    // The font is loaded from assets on each response and applied only to the
                    // available balance.
                    Typeface fontFace = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
                    tv_avabal.setTypeface(fontFace);
                    tv_frzbal.setText(Utils.formatAmount(frzBal));
                }

            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(WalletActivity.this, message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getBankcardList() {
        // Relies on mWalletInfoBean being non-null; this method is only called from the status-S
        // branch, after assignment.
        BankcardListParams params = new BankcardListParams(mWalletInfoBean.getMbrNo());
        MKClient.getDownloadService().getBankcardList(TAG, params).enqueue(new MKCallback<BankCardListPOJO>() {
            @Override
            public void onSuccess(BankCardListPOJO response) {
                if (isFinishing()) {
                    return;
                }
                // Null or empty data shows the not-bound text. Otherwise the card count is
                // embedded in the text, so a list of 2 yields "已绑定2张".
                if (response == null || Utils.isEmpty(response.getData())) {
                    tv_bankcardcount.setText("未绑定");
                } else {
                    tv_bankcardcount.setText("已绑定" + response.getData().size() + "张");
                }
            }

            // Failures leave the card-count text as it was.
            @Override
            public void onFail(String message, int code) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
