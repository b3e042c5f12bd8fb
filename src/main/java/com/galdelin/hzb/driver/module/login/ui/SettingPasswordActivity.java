/*
 * Runs a screen where a driver enters a phone number and requests an SMS verification code.
 * initData prefills the number from the MMKV key "driver_phoneno". A tap on the get-code view
 * checks the number, then getSmsCaptcha sends the request. On success, waitTime starts a
 * single-thread scheduler whose ticks run on the UI thread and count mWaitTime down on the button;
 * at zero, initGetVerifycodeTv restores the button and stops the scheduler. Separately, initView
 * adds a layout listener that sets the scroll view's bottom margin to the keyboard height, and
 * onDestroy shuts down any scheduler still running.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPasswordActivity extends BaseActivity {
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.et_phonenno)
    EditText mPhoneNoEt;
    @BindView(R.id.et_verifycode)
    EditText mVerifycodeEt;
    @BindView(R.id.iv_logo)
    ImageView mLogoIv;
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.tv_user_agreement)
    TextView mUserAgreementTv;
    @BindView(R.id.tv_appversion)
    TextView mAppversionTv;

    private ProgressDialogUtil mProgressDialogUtil; //提示框...
    /**
     * Captured from the phone field at tap time, so the request uses the text as it was when
     * tapped.
     */
    private String mPhoneNo;
    /**
     * A new scheduler is created for each successful request; it is shut down when the count
     * reaches zero or in onDestroy.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left in the countdown; the first tick runs at once, so the first value shown is 59.
     */
    private int mWaitTime = 60;

    /**
     * Last visible display frame seen, compared on each layout pass to skip frames that have not
     * changed.
     */
    private Rect mRect;//软件盘最外的边界矩形...

    /**
     * Finishes the calling activity after starting this one, so Back does not return to the
     * caller.
     */
    public static void runActivity(Activity activity) {
        Intent launcher = new Intent(activity, SettingPasswordActivity.class);
        activity.startActivity(launcher);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settingpassword;
    }

    @Override
    protected void initView() {
        updateScrollView();
    }

    @Override
    public void initData() {
        mPhoneNoEt.setText(MMKVManager.get().decodeString("driver_phoneno"));
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mAppversionTv.setText("Version " + Utils.getVersionName());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventBusItem eventBusItem) {

    }

    @OnClick(R.id.btn_next)
    void next() {

    }

    @OnClick(R.id.tv_gotologin)
    void gotoLogin() {

    }

    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Focus moves to the code field before validation, so it moves even when the number is
        // rejected.
        mVerifycodeEt.requestFocus();
        mPhoneNo = mPhoneNoEt.getText().toString();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_nophonenumber));
            return;
        }
        // Only the length is checked, not the characters: a 10-character entry is rejected, while
        // any 11 characters pass.
        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }
        getSmsCaptcha();
    }


    private void getSmsCaptcha() {
        // Both callbacks return early once the activity is finishing, so no countdown starts and
        // no toast shows on a closing screen.
        MKClient.getDownloadService().getSmsCaptcha(TAG, mPhoneNo, "123").enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (isFinishing()) {
                    return;
                }
                waitTime();
            }

            @Override
            public void onFail(String msg, int errCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(SettingPasswordActivity.this, msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Disabling the view blocks a second request until the countdown resets it.
     */
    private void waitTime() {
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // Zero initial delay with a fixed one-second delay between runs, so the first decrement
        // happens immediately.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Views may only be changed on the main thread, so each tick is posted there from
                // the scheduler thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        // Trace: 60 becomes 59 on the first tick and is shown; after 60 ticks it
                        // reaches 0 and the reset branch runs instead of the text update.
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), mWaitTime));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Sets the counter back to 60 for the next request, re-enables the view, and stops further
     * ticks.
     */
    private void initGetVerifycodeTv() {
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }

    private void updateScrollView() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // The visible frame's bottom moves up when the soft keyboard covers part of the
                // window.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // An unchanged frame returns early; requestLayout below triggers another global
                // layout pass, and this check keeps it from being applied again.
                if (mRect != null
                        && mRect.left == rect.left
                        && mRect.top == rect.top
                        && mRect.right == rect.right
                        && mRect.bottom == rect.bottom) {
                    return;
                }
                mRect = rect;

                int screenHeight = getResources().getDisplayMetrics().heightPixels;//屏幕的高度
                // Example: with a screen height of 1920 and a visible bottom of 1100, the margin
                // becomes 820; when the frame reaches the screen bottom, the margin is 0.
                int heightDifference = screenHeight - mRect.bottom;//键盘高度;

                // The cast requires the scroll view's parent to give it FrameLayout parameters;
                // otherwise a ClassCastException is thrown.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();//获取当前控件的布局对象
                params.setMargins(0, 0, 0, heightDifference);//设置底部高度等于键盘弹起的高度
                mNestedScrollView.requestLayout();//刷新布局
            }
        });
    }
}
