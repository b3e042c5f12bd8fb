/*
 * Shows and hides one reusable ProgressDialog from any thread. Each public call goes through
 * runOnMain, which runs it at once on the main thread or posts it to this instance's main-looper
 * handler. The dialog is built on the first show and kept for later shows. A close also drops any
 * posts still queued.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A modal "loading" spinner. Calls may come from network callbacks on any thread; the dialog is
 * always touched on the main thread, and never on a finishing activity.
 */
public class ProgressDialogUtil {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final boolean mCancelable;
    /**
     * Null until the first showProgressDialog runs against a non-finishing activity, so a
     * setMessage before then does nothing.
     */
    private ProgressDialog mDialog;

    public ProgressDialogUtil(Context context) {
        this(context, true);
    }

    public ProgressDialogUtil(Context context, boolean cancelable) {
        mContext = context;
        mCancelable = cancelable;
    }

    public void showProgressDialog() {
        runOnMain(() -> {
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            if (mDialog == null) {
                mDialog = new ProgressDialog(mContext);
                mDialog.setMessage("加载中...");
                mDialog.setCancelable(mCancelable);
                mDialog.setCanceledOnTouchOutside(false);
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        });
    }

    public void setMessage(String message) {
        runOnMain(() -> {
            if (mDialog != null) {
                mDialog.setMessage(message);
            }
        });
    }

    public void closeProgressDialog() {
        // Cancels this handler's pending posts, so a show queued from a worker thread cannot bring
        // the dialog back after this close; a queued setMessage is dropped too.
        mMainHandler.removeCallbacksAndMessages(null);
        runOnMain(() -> {
            if (mDialog != null && mDialog.isShowing()
                    && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
                mDialog.dismiss();
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }
}
