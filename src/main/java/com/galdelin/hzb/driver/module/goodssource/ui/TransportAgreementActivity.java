package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;

import org.greenrobot.eventbus.EventBus;

/**
 * 运输协议：按订单号、单价与重量向服务器取协议内容；同意后通知货源详情页勾选协议
 */
public class TransportAgreementActivity extends BaseActivity {
    private static final String EXTRA_PARAMS = "extra_params";

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;

    public static void runActivity(Activity activity, TransportAgreementParams params) {
        Intent intent = new Intent(activity, TransportAgreementActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        mTitleTv.setText("运输协议");
        TransportAgreementParams params = (TransportAgreementParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        MKClient.getDownloadService().showTransportAgreement(TAG, params.getOrderNo(), params.getUnitPrice(), params.getWeight())
                .enqueue(new MKCallback<TransportAgreementPOJO>() {
                    @Override
                    public void onSuccess(TransportAgreementPOJO response) {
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
                        ToastUtil.showShortToast(TransportAgreementActivity.this, message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.tv_agree)
    void agree() {
        EventBus.getDefault().post(new EventBusItem<>(EventBusItem.EVENT_AGREE_TRANSPORTAGREEMENT));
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
