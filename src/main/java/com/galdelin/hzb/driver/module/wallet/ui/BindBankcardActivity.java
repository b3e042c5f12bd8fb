/*
 * Collects a card number, a bank and a mobile number, and sends them to the wallet service to bind
 * a card to the member number passed in. The bank choices arrive asynchronously from getBankList
 * in initData. chooseBank can only open its picker once they have arrived, and bind cannot submit
 * until the picker has set mBank. On success the screen posts an event and closes itself with
 * back().
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.UpdateBankCardEvent;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BankListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BindBankcardParams;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡 to the wallet "mbrno": card number, bank (from the union-pay dictionary) and the
 * mobile the bank holds. A bound card is announced with UpdateBankCardEvent.
 */
public class BindBankcardActivity extends BaseToolbarActivity {
    /**
     * Read from the "mbrno" extra in initData and passed unchanged into the bind request. It is
     * null if the activity was started without that extra.
     */
    private String mbrNo;
    /**
     * Stays null until getBankList succeeds with a non-null response. chooseBank checks it with
     * Utils.isEmpty before indexing into it.
     */
    private List<BankListPOJO.BankBean> mBanks;
    /**
     * The bank picked in the popup. It supplies both the bank code and the bank name for the
     * request, and bind refuses to submit while it is null.
     */
    private BankListPOJO.BankBean mBank;
    private EditText mCardNoEt;
    private TextView mBankTv;
    private EditText mMobileEt;

    /**
     * The extra key "mbrno" must match the key initData reads.
     */
    public static void runActivity(Activity context, String mbrNo) {
        Intent intent = new Intent(context, BindBankcardActivity.class);
        intent.putExtra("mbrno", mbrNo);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bankcard;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mCardNoEt = findViewById(R.id.et_cardno);
        mBankTv = findViewById(R.id.tv_bank);
        mMobileEt = findViewById(R.id.et_mobile);
        mBankTv.setOnClickListener(v -> chooseBank());
        findViewById(R.id.btn_submit).setOnClickListener(v -> bind());
    }

    @Override
    public void initData() {
        initToolBar("添加银行卡");
        mbrNo = getIntent().getStringExtra("mbrno");
        // The bank list is requested once, with no retry. If it fails, the user only sees a toast,
        // and the picker keeps saying "暂无可选银行" until the screen is opened again.
        MKClient.getDownloadService().getBankList(TAG).enqueue(new MKCallback<BankListPOJO>() {
            @Override
            public void onSuccess(BankListPOJO response) {
                if (response != null) {
                    mBanks = response.getData();
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(BindBankcardActivity.this, message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void chooseBank() {
        if (Utils.isEmpty(mBanks)) {
            ToastUtil.showShortToast(this, "暂无可选银行");
            return;
        }
        // The labels array lines up index for index with mBanks, so the popup position maps
        // straight back. For example, with three banks, tapping the second label gives position 1,
        // which is mBanks.get(1).
        String[] labels = new String[mBanks.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = mBanks.get(i).getBankName();
        }
        new XPopup.Builder(this).asBottomList("开户银行", labels, (position, text) -> {
            mBank = mBanks.get(position);
            mBankTv.setText(text);
        }).show();
    }

    /**
     * Checks run in this order: card number, then bank, then mobile. The first check that fails
     * shows its toast and stops. Trimming removes only the ends, so "138 0000 0000" is 13
     * characters long and is rejected. Only the length is checked, not whether the characters are
     * digits.
     */
    private void bind() {
        String cardNo = mCardNoEt.getText().toString().trim();
        String mobile = mMobileEt.getText().toString().trim();
        if (cardNo.isEmpty()) {
            ToastUtil.showShortToast(this, "请输入银行卡号");
            return;
        }
        if (mBank == null) {
            ToastUtil.showShortToast(this, "请选择开户银行");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtil.showShortToast(this, "请输入正确的手机号");
            return;
        }
        // The progress dialog opens only after every check has passed, and onComplete closes it.
        showProgressDialog();
        BindBankcardParams params = new BindBankcardParams(mbrNo, cardNo, mBank.getBankCode(), mBank.getBankName(), mobile);
        MKClient.getDownloadService().bindBankcard(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                // If the screen is already closing, the toast, the event and back() are all
                // skipped.
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(BindBankcardActivity.this, "绑定成功");
                // The event is posted before back(), so subscribers can refresh their card lists.
                EventBus.getDefault().post(new UpdateBankCardEvent());
                back();
            }

            @Override
            public void onFail(String message, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(BindBankcardActivity.this, message);
                }
            }

            @Override
            public void onComplete() {
                // The dialog is closed here rather than in onSuccess or onFail, and without an
                // isFinishing check.
                closeProgressDialog();
            }
        });
    }
}
