package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;

/**
 * Shows one of the platform's agreements, fetched from the server as HTML: type 1 用户服务协议,
 * 2 隐私政策, 3 用户授权协议. Close, agree and Back all just leave the screen.
 */
public class AgreementActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "type";

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.tv_content)
    TextView mContentTv;

    public static void runActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        int type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        mTitleTv.setText(type == 2 ? "隐私政策" : type == 3 ? "用户授权协议" : "用户服务协议");
        MKClient.getDownloadService().getAgreementDetail(TAG, type).enqueue(new MKCallback<AgreementPOJO>() {
            @Override
            public void onSuccess(AgreementPOJO response) {
                if (isFinishing()) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    mContentTv.setText(Html.fromHtml(response.getData()));
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(AgreementActivity.this, message);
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
