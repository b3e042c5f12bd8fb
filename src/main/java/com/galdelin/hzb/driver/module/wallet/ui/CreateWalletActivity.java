/*
 * Shows a wallet-opening form and submits it as a WalletAccountInfoBean built from the stored
 * driver id. The form is filled from two sources: the WalletInfoBean passed in the intent gives
 * the mobile number and, when its status is "F", a failure reason to display. A separate
 * getVerifyDetail request fills in the name and ID number. All fields stay editable, and
 * createWallet checks them, plus the agreement checkbox, before sending.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.WalletAccountInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;

/**
 * 开通钱包 (again after "F"): name and ID number, filled from the driver's identity verification,
 * and the wallet's mobile; the payment agreement must be accepted.
 */
public class CreateWalletActivity extends BaseToolbarActivity {
    private EditText mNameEt;
    private EditText mIdcardNoEt;
    private EditText mMobileEt;
    /**
     * Must be checked before createWallet will submit. The agreement text itself opens from
     * tv_payagreement.
     */
    private CheckBox mAgreeCb;

    /**
     * The bean travels as a Serializable under the key "walletinfo". initData casts it back and
     * uses it without a null check, so callers must pass a non-null bean.
     */
    public static void runActivity(Activity context, WalletInfoBean walletInfoBean) {
        Intent intent = new Intent(context, CreateWalletActivity.class);
        intent.putExtra("walletinfo", walletInfoBean);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_wallet;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mNameEt = findViewById(R.id.et_name);
        mIdcardNoEt = findViewById(R.id.et_idcardno);
        mMobileEt = findViewById(R.id.et_mobile);
        mAgreeCb = findViewById(R.id.cb_agree);
        findViewById(R.id.tv_payagreement).setOnClickListener(v -> PayAgreementActivity.runActivity(this));
        findViewById(R.id.btn_submit).setOnClickListener(v -> createWallet());
    }

    @Override
    public void initData() {
        initToolBar("开通钱包");
        // A missing extra gives null here, and the next line would then throw.
        WalletInfoBean info = (WalletInfoBean) getIntent().getSerializableExtra("walletinfo");
        // Putting the constant first means a null status skips the branch instead of throwing.
        if ("F".equals(info.getStatus())) {
            TextView reason = findViewById(R.id.tv_failedreason);
            reason.setVisibility(View.VISIBLE);
            reason.setText(info.getResult());
        }
        // Falls back to the cached "driver_phoneno" when the wallet has no mobile. For example, if
        // mgrMobile is empty, the field shows the driver's login number instead.
        mMobileEt.setText(Utils.isEmpty(info.getMgrMobile()) ? MMKVManager.get().decodeString("driver_phoneno") : info.getMgrMobile());
        // A failed lookup is ignored on purpose: the name and ID fields stay empty for the user to
        // type in.
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {
            @Override
            public void onSuccess(PersonalDetailPOJO pojo) {
                // Each level is checked in turn, so a missing personal record leaves the fields
                // untouched.
                if (isFinishing() || pojo == null || pojo.getData() == null || pojo.getData().getPersonal() == null) {
                    return;
                }
                mNameEt.setText(pojo.getData().getPersonal().getName());
                mIdcardNoEt.setText(pojo.getData().getPersonal().getIdCardNo());
            }

            @Override
            public void onFail(String message, int code) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void createWallet() {
        String name = mNameEt.getText().toString().trim();
        String idCardNo = mIdcardNoEt.getText().toString().trim();
        String mobile = mMobileEt.getText().toString().trim();
        // When both fields are empty, the name prompt wins, because name is tested first.
        if (name.isEmpty() || idCardNo.isEmpty()) {
            ToastUtil.showShortToast(this, name.isEmpty() ? "请输入姓名" : "请输入身份证号");
            return;
        }
        // Only the length is checked. A trimmed value of exactly 11 characters passes whatever
        // those characters are.
        if (mobile.length() != 11) {
            ToastUtil.showShortToast(this, "请输入正确的手机号");
            return;
        }
        if (!mAgreeCb.isChecked()) {
            ToastUtil.showShortToast(this, "请阅读并同意支付服务协议");
            return;
        }
        showProgressDialog();
        // The driver id is read as an int from MMKV at submit time, not carried in the intent.
        WalletAccountInfoBean bean = new WalletAccountInfoBean(MMKVManager.get().decodeInt("driver_id"), name, idCardNo, mobile);
        MKClient.getDownloadService().createWallet(TAG, bean).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(CreateWalletActivity.this, "提交成功");
                // Unlike binding a card, success posts no event. It only shows a toast and closes
                // the screen.
                back();
            }

            @Override
            public void onFail(String message, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(CreateWalletActivity.this, message);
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
