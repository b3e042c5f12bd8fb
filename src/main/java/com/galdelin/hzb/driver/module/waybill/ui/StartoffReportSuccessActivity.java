/*
 * Shows a success screen whose title comes from the starting intent, then closes itself after a
 * three-second countdown. A single-thread scheduled executor ticks once a second and passes each
 * tick to the UI thread, which lowers the counter and updates the label. The close button, the
 * back key and the end of the countdown all leave through the same exit path with a fade-out.
 * onDestroy shuts the executor down, which stops further ticks.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StartoffReportSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left before the screen closes itself. It is shown as "(3s)" first and lowered once
     * per tick.
     */
    private int mWaitTime = 3;

    /**
     * Starts this screen with the title in the "title" extra, which initData reads back, and fades
     * it in.
     */
    public static void runActivity(Activity activity, String title) {
        Intent intent = new Intent(activity, StartoffReportSuccessActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startoffreportsuccess;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaitService != null) {
            // Stops further ticks, since the executor would otherwise keep running after the
            // activity is gone.
            mWaitService.shutdown();
        }
    }

    @Override
    public void initData() {
        tv_title.setText(this.getIntent().getStringExtra("title"));
        waitTime();
    }

    /**
     * The close button leaves through the same exit path as the back key and the countdown.
     */
    @OnClick(2131298486)
    void close() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so it also leaves with the fade-out rather than the default transition.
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

    /**
     * Starting from 3, the ticks at 1s, 2s and 3s show "(2s)", then "(1s)", and then call exit.
     */
    private void waitTime() {
        tv_time.setText("(" + mWaitTime + "s)");
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks can still arrive after exit until onDestroy shuts the executor
                        // down, and this check skips them so exit is not repeated.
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
