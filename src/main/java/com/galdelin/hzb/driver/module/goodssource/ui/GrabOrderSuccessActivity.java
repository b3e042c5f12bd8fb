/*
 * Starts the same screen as StartoffReportSuccessActivity with its own title passed in the "title"
 * extra; only the launch method differs.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;

/**
 * 抢单成功：与发车上报成功页相同，显示标题并在倒计时后自动关闭
 */
public class GrabOrderSuccessActivity extends StartoffReportSuccessActivity {

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, GrabOrderSuccessActivity.class);
        intent.putExtra("title", "抢单成功！");
        activity.startActivity(intent);
        // Fades the screen in, with no exit animation for the caller.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }
}
