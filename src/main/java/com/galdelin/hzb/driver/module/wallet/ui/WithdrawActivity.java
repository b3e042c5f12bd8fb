/*
 * Moves an amount from the wallet to a bound card in two steps. getMsgcode checks the amount and
 * asks the server to send an SMS code, keeping the returned order number. withdraw checks the
 * amount again, requires that order number plus the typed code, and submits. initData fires the
 * balance and card-list requests side by side. Until the balance arrives, avaBal is 0, so
 * checkAmount rejects every positive amount.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodeParams;
import com.galdelin.hzb.driver.module.wallet.bean.WithdrawParams;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现: an amount up to the available balance goes to one bound card, confirmed by an SMS code sent
 * to the wallet's mobile (mgrMobile).
 */
public class WithdrawActivity extends BaseToolbarActivity {
    /**
     * Read from the "mbrno" extra and sent with each of the four wallet requests on this screen.
     */
    private String mbrNo;
    /**
     * The SMS code goes to this number. It also appears masked in the tv_mobile hint.
     */
    private String mgrMobile;
    /**
     * The upper limit used by checkAmount. It stays 0.0 until getWalletBalance succeeds.
     */
    private double avaBal;
    /**
     * Starts as an empty list, so chooseCard can call isEmpty before the server answers. A
     * non-empty response replaces it.
     */
    private ArrayList<BankcardInfoBean> mCards = new ArrayList<>();
    /**
     * Null until the card list loads or the user picks a card. checkAmount refuses to proceed
     * while it is null.
     */
    private BankcardInfoBean mCard;
    /** Order number the last SMS code was sent for. */
    private String mOrderNo;
    private TextView mBankcardTv;
    private TextView mBalanceTv;
    private EditText mAmountEt;
    private EditText mMsgcodeEt;

    /**
     * The extra keys must match the ones initData reads.
     */
    public static void runActivity(Activity context, String mbrNo, String mgrMobile) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("mbrno", mbrNo);
        intent.putExtra("mgrMobile", mgrMobile);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mBankcardTv = findViewById(R.id.tv_bankcard);
        mBalanceTv = findViewById(R.id.tv_balance);
        mAmountEt = findViewById(R.id.et_amount);
        mMsgcodeEt = findViewById(R.id.et_msgcode);
        mBankcardTv.setOnClickListener(v -> chooseCard());
        findViewById(R.id.tv_getmsgcode).setOnClickListener(v -> getMsgcode());
        findViewById(R.id.btn_withdraw).setOnClickListener(v -> withdraw());
    }

    @Override
    public void initData() {
        initToolBar("提现");
        mbrNo = getIntent().getStringExtra("mbrno");
        mgrMobile = getIntent().getStringExtra("mgrMobile");
        ((TextView) findViewById(R.id.tv_mobile)).setText("验证码将发送至 " + Utils.formatPhoneno(mgrMobile));
        // The balance request and the card request below are independent, and either may finish
        // first.
        MKClient.getDownloadService().getWalletBalance(TAG, mbrNo).enqueue(new MKCallback<BalancePOJO>() {
            @Override
            public void onSuccess(BalancePOJO response) {
                if (isFinishing() || response == null || response.getData() == null) {
                    return;
                }
                // From here on, checkAmount compares amounts against this value.
                avaBal = response.getData().getAvaBal();
                mBalanceTv.setText("可用余额 " + Utils.formatAmount(avaBal) + " 元");
            }

            @Override
            public void onFail(String message, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(WithdrawActivity.this, message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
        MKClient.getDownloadService().getBankcardList(TAG, new BankcardListParams(mbrNo)).enqueue(new MKCallback<BankCardListPOJO>() {
            @Override
            public void onSuccess(BankCardListPOJO response) {
                // An empty or missing card list leaves mCards empty, so chooseCard prompts the
                // user to bind a card.
                if (isFinishing() || response == null || Utils.isEmpty(response.getData())) {
                    return;
                }
                mCards = response.getData();
                // The first card returned is preselected so the user can withdraw without opening
                // the picker.
                setCard(mCards.get(0));
            }

            @Override
            public void onFail(String message, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(WithdrawActivity.this, message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The label is the bank name, a space, then the masked account number, the same format
     * chooseCard uses. The field text therefore matches the picker entry.
     */
    private void setCard(BankcardInfoBean card) {
        mCard = card;
        mBankcardTv.setText(card.getBankName() + " " + Utils.hideCardNo(card.getAccNo()));
    }

    private void chooseCard() {
        if (mCards.isEmpty()) {
            ToastUtil.showShortToast(this, "请先绑定银行卡");
            return;
        }
        // The labels line up with mCards, so the popup position indexes mCards directly.
        String[] labels = new String[mCards.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mCards.get(i).getBankName() + " " + Utils.hideCardNo(mCards.get(i).getAccNo());
        }
        new XPopup.Builder(this).asBottomList("到账银行卡", labels, (position, text) -> setCard(mCards.get(position))).show();
    }

    /** The amount typed, or -1 after telling the user what is wrong with it. */
    private double checkAmount() {
        // Checks run in this order: card chosen, text present, value above zero, value not above
        // avaBal. The first failure shows its toast and returns -1. Any valid result is above
        // zero, so callers test for below zero. For example, with avaBal 100.00, typing "150"
        // gives the over-balance toast.
        if (mCard == null) {
            ToastUtil.showShortToast(this, "请选择到账银行卡");
            return -1;
        }
        String text = mAmountEt.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showShortToast(this, "请输入提现金额");
            return -1;
        }
        double amount = Utils.parseStringToDouble(text);
        // Whatever parseStringToDouble returns that is zero or below is rejected with the same
        // toast.
        if (amount <= 0) {
            ToastUtil.showShortToast(this, "请输入正确的提现金额");
            return -1;
        }
        // Equality passes: withdrawing exactly 100.00 from a 100.00 balance is allowed.
        if (amount > avaBal) {
            ToastUtil.showShortToast(this, "提现金额不能超过可用余额");
            return -1;
        }
        return amount;
    }

    /**
     * The amount is sent with the code request. Each successful request overwrites mOrderNo, so
     * withdraw always uses the number from the latest code.
     */
    private void getMsgcode() {
        double amount = checkAmount();
        if (amount < 0) {
            return;
        }
        MKClient.getDownloadService().getPaymentMsgcode(TAG, new PaymentMsgcodeParams(mbrNo, mgrMobile, amount)).enqueue(new MKCallback<PaymentMsgcodePOJO>() {
            @Override
            public void onSuccess(PaymentMsgcodePOJO response) {
                if (isFinishing() || response == null) {
                    return;
                }
                // A null data value stores null, and withdraw then asks the user to fetch a code
                // again.
                mOrderNo = response.getData();
                ToastUtil.showShortToast(WithdrawActivity.this, "验证码已发送");
            }

            @Override
            public void onFail(String message, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(WithdrawActivity.this, message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * checkAmount runs again because the card and amount fields may have changed since the code
     * was requested.
     */
    private void withdraw() {
        double amount = checkAmount();
        if (amount < 0) {
            return;
        }
        String code = mMsgcodeEt.getText().toString().trim();
        // When both the order number and the code are missing, the get-code prompt is shown first.
        if (mOrderNo == null || code.isEmpty()) {
            ToastUtil.showShortToast(this, mOrderNo == null ? "请先获取验证码" : "请输入验证码");
            return;
        }
        showProgressDialog();
        // Sends the chosen card's account number, the amount, the typed code and the order number
        // from the last code request.
        MKClient.getDownloadService().withDraw(TAG, new WithdrawParams(mbrNo, mCard.getAccNo(), amount, code, mOrderNo)).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(WithdrawActivity.this, "提现成功");
                // Posted before back(), so subscribers can refresh the balance.
                EventBus.getDefault().post(new EventBusItem(EventBusItem.EVENT_WITHDRAW_SUCCESS));
                back();
            }

            @Override
            public void onFail(String message, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(WithdrawActivity.this, message);
                }
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened before the request, with no isFinishing check.
                closeProgressDialog();
            }
        });
    }
}
