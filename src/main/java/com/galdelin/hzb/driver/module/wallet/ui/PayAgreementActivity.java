/*
 * Shows a payment service agreement that is fetched from the server as HTML, under a fixed title
 * set in initData. Closing, agreeing and pressing the back key all go through exit(), which
 * finishes with a fade-out that mirrors the fade-in used by runActivity. Agreeing records nothing
 * and behaves exactly like closing.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

public class PayAgreementActivity extends BaseActivity {

    public static final String EXTRA_AGREEMENTTYPE = "agreementtype";

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.tv_content)
    TextView mContentTv;

    public static void runActivity(Activity context) {
        Intent intent = new Intent(context, PayAgreementActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        // The title is fixed text; only the body comes from the request.
        mTitleTv.setText("浦发银行支付服务协议");
        showAgreement();
    }

    private void showAgreement(){
        MKClient.getDownloadService().getPayAgreement(TAG).enqueue(new MKCallback<StringDataPOJO>() {
            @Override
            public void onSuccess(StringDataPOJO response) {
                if (isFinishing()) {
                    return;
                }
                // A null response or a null body leaves the content view unchanged. Otherwise the
                // body string is parsed as HTML, so its markup renders as styled text instead of
                // raw tags.
                if(response != null && response.getData() != null){
                    mContentTv.setText(Html.fromHtml(response.getData()));
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(PayAgreementActivity.this, message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.tv_agree)
    void agree() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it gets the same fade-out as the close button instead of the
        // default transition. Every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        // Passing 0 as the enter animation leaves the screen underneath unanimated while this one
        // fades out.
        overridePendingTransition(0, R.anim.fade_out);
    }
}
