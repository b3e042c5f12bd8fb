/*
 * Opens an agreement screen for a given type, titles it from that type and loads the agreement's
 * HTML from the server into the content view. runActivity passes the type as an extra; initData
 * reads it back and starts the request, whose callbacks do nothing once the activity is finishing.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;
import com.galdelin.hzb.driver.module.wallet.ui.PayAgreementActivity;

/**
 * Shows one of the platform's agreements, fetched from the server as HTML: type 1 用户服务协议,
 * 2 隐私政策, 3 用户授权协议. The screen and its buttons are PayAgreementActivity's.
 */
public class AgreementActivity extends PayAgreementActivity {

    private static final String EXTRA_TYPE = "type";

    public static void runActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
        // Fades the new screen in; 0 gives the outgoing activity no animation.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void initData() {
        // A missing extra falls back to 1; any type other than 2 or 3 also gets the user service
        // title, while the raw value is still sent to the server.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 2 ? "隐私政策" : type == 3 ? "用户授权协议" : "用户服务协议");
        MKClient.getDownloadService().getAgreementDetail(TAG, type).enqueue(new MKCallback<AgreementPOJO>() {
            @Override
            public void onSuccess(AgreementPOJO response) {
                // The reply can arrive after the screen is closed; returning then keeps the
                // callback off a finishing activity's views.
                if (isFinishing()) {
                    return;
                }
                // A null reply or null data leaves the content view as it was, with no message
                // shown.
                if (response != null && response.getData() != null) {
                    ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(response.getData()));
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
}
