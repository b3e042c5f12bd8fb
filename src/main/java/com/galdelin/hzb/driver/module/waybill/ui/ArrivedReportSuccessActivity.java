/*
 * A confirmation screen shown after an arrival report, in one of two modes chosen by the
 * dispatchType extra. With 0, it asks whether to take the next waybill and shows continue and
 * reject buttons, each of which posts an EventBus event and closes the screen. Any other value, or
 * a missing extra, shows a countdown and closes the screen after three seconds. The close icon and
 * the back key also close it with a fade. A single-thread scheduler drives the countdown and is
 * shut down in onDestroy.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ArrivedReportSuccessActivity extends BaseActivity {
    public static final String DISPATCH_TYPE = "dispatchType";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view_divider)
    View view_divider;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;

    private Integer dispatchType;  //0：显示继续/拒绝按钮  其他：倒计时后关闭
    /**
     * Seconds remaining. It is changed only inside runOnUiThread, so the scheduler thread never
     * touches it directly.
     */
    private int mWaitTime=3;
    private ScheduledExecutorService mWaitService;

    public static void runActivity(Activity activity, Integer dispatchType) {
        Intent intent = new Intent(activity, ArrivedReportSuccessActivity.class);
        intent.putExtra(DISPATCH_TYPE, dispatchType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaitService != null) {
            // shutdownNow stops further ticks. A tick already posted to the UI thread still runs,
            // but it meets the isFinishing check.
            mWaitService.shutdownNow();
        }
    }

    @Override
    public void initData() {
        // A missing extra defaults to 1, which takes the countdown branch. The int is boxed into
        // dispatchType and unboxed again for the comparison.
        dispatchType = getIntent().getIntExtra(DISPATCH_TYPE, 1);
        if (dispatchType == 0) { //不倒计时，显示继续、拒绝按钮
            tv_title.setText("到达上报成功，是否接下一单?");
            tv_time.setVisibility(View.GONE);
            view_divider.setVisibility(View.VISIBLE);
            ll_button.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("到达上报成功！");
            tv_time.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
            //三秒返回
            waitTime();
        }
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.tv_continue)
    void continueWaybill() {
        // Posted to the default EventBus before exit(). The continue and reject handlers differ
        // only in the string their event carries.
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.drivercontinue_WAYBILL"));
        exit();
    }

    @OnClick(R.id.tv_reject)
    void rejectWaybill() {
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverreject_waybill"));
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回键
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrivedreportsuccess;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    private void exit() {
        finish();
        // Uses the fade-out animation instead of the default transition, matching the fade-in
        // started by runActivity.
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void waitTime() {
        tv_time.setText("(" + 3 + "s)");

        //定时器倒计时，结束后关闭页面
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes after one second, then each next tick one second after the previous
        // one ends. For example: the text starts at (3s); the first two ticks bring mWaitTime to 2
        // and then 1 and show (2s) and (1s); the third tick reaches 0 and calls exit().
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After exit() or any other finish, later ticks return here. The count
                        // then stops and exit is not called again, even though the scheduler keeps
                        // running until onDestroy.
                        if (isFinishing()) {
                            return;
                        }
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            exit();
                        } else {
                            tv_time.setText("(" + mWaitTime + "s)");
                        }
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }
}
