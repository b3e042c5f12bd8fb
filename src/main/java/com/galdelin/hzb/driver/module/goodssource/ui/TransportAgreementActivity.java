/*
 * Shows the transport agreement in the agreement layout inherited from PayAgreementActivity,
 * replacing initData to set the title, wire the agree button and load the text. The order number,
 * unit price and weight come from TransportAgreementParams in the Intent and go to
 * showTransportAgreement. The returned HTML is rendered into tv_content. Agreeing posts
 * EVENT_AGREE_TRANSPORTAGREEMENT and closes the screen.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;
import com.galdelin.hzb.driver.module.wallet.ui.PayAgreementActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 运输协议：按订单号、单价与重量向服务器取协议内容；同意后通知货源详情页勾选协议（界面同 PayAgreementActivity）
 */
public class TransportAgreementActivity extends PayAgreementActivity {
    private static final String EXTRA_PARAMS = "extra_params";

    public static void runActivity(Activity activity, TransportAgreementParams params) {
        Intent intent = new Intent(activity, TransportAgreementActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("运输协议");
        // The event carries no data; it only signals consent before the screen fades out.
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusItem<>(EventBusItem.EVENT_AGREE_TRANSPORTAGREEMENT));
            finish();
            overridePendingTransition(0, R.anim.fade_out);
        });
        TransportAgreementParams params = (TransportAgreementParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        // Sent asynchronously with enqueue, so the callbacks may arrive after the user has already
        // left the screen.
        MKClient.getDownloadService().showTransportAgreement(TAG, params.getOrderNo(), params.getUnitPrice(), params.getWeight())
                .enqueue(new MKCallback<TransportAgreementPOJO>() {
                    @Override
                    public void onSuccess(TransportAgreementPOJO response) {
                        // Skips view updates once the activity is finishing, because the reply can
                        // arrive after the user has closed it.
                        if (isFinishing()) {
                            return;
                        }
                        // A null response or null data leaves the content view as it was.
                        if (response != null && response.getData() != null) {
                            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(response.getData()));
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        // Same finishing check before the failure message is shown.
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
}
