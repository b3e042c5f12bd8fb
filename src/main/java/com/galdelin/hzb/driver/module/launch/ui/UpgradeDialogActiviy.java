/*
 * An activity shown as an upgrade dialog, started for result through runActivity with an
 * AppUpgradeBean. initData builds the .apk and .tmp paths on external storage. If an APK of a
 * different version is already saved there, it installs that at once; otherwise it hides cancel
 * for forced upgrades. Pressing OK starts DownloadThread, which streams the URL into the .tmp file
 * and renames it to .apk when done. The thread posts progress and the outcome to the main-thread
 * handler, which launches the installer and closes the dialog.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;
import com.galdelin.hzb.driver.common.view.OneClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 版本升级弹框
 *
 */

public class UpgradeDialogActiviy extends BaseActivity {
	/**
	 * Base file name; initData appends ".apk" for the finished file and ".tmp" for the file being
	 * downloaded.
	 */
	public static final String APK_NAME = "hzb_driver";
	/**
	 * 更新下载进度
	 */
	private static final int DOWN_UPDATE = 10001;
	/**
	 * sd卡未挂载
	 */
	private static final int NO_SDCARD = 10002;
	/**
	 * 下载完毕，安装
	 */
	private static final int DOWN_OVER = 10003;
	/**
	 * 下载失败，可重试
	 */
	private static final int DOWN_FAIL = 10004;
	/**
	 * Extra key written by runActivity and read back in initData.
	 */
	private static final String EXTRA_APPUPGRADEBEAN = "AppUpgradeBean";
	/**
	 * !!!!!注意这里必须跟Manifest设置的FileProvider name 右后面保持一致！！！！！！！！
	 */
	private static final String DOWNLOAD_FILE_PROVIDER = "com.jinyu.driver.translate.fileprovider";
	public static final String APK_FILEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/ruiyx/upgradeapk/";

	public static final int RESULT_UPGRADE = 1001;
	/**
	 * Request code that runActivity passes to startActivityForResult; dismiss always answers it
	 * with RESULT_NOUPGRADE.
	 */
	public static final int REQUEST_UPGRADE = 1002;
	public static final int RESULT_NOUPGRADE = 1003;
	@BindView(R.id.ll_progress)
	LinearLayout mProgressLayout;
	@BindView(R.id.progressbar)
	NumberProgressBar mProgressBar;
	@BindView(R.id.progress_text)
	TextView mProgressTv;

	@BindView(R.id.tv_ok)
	TextView mUpgradeBtn;
	@BindView(R.id.tv_cancel)
	TextView mCancelBtn;

	/**
	 * Checked after each chunk by the download loop and written only through setCancel.
	 */
	private boolean mIsCancel;
	private AppUpgradeBean mAppUpgradeBean;
	/**
	 * 下载下来的APK路径+文件名
	 */
	private File mApkFile;
	private String mApkFilePath;
	/**
	 * Remains empty unless initData finds external storage mounted.
	 */
	private String mTmpFilePath = "";
	private String mApkurl;
	/**
	 * Written by the download thread and read on the main thread when DOWN_UPDATE is handled.
	 */
	private int mProgress;

	/**
	 * 文件存储路径
	 */
	private String mSavePath;


	@Override
	protected void initView() {
		mUpgradeBtn.setOnClickListener(new OneClickListener() {
			@Override
			public void doClick(View v) {
				// Disabling the button stops a second download thread from starting; the handler
				// enables it again on DOWN_OVER, NO_SDCARD and DOWN_FAIL.
				mUpgradeBtn.setEnabled(false);
				mProgressLayout.setVisibility(View.VISIBLE);
				new DownloadThread().start();
			}
		});
	}

	@Override
	public void initData() {
		try {
			mAppUpgradeBean = (AppUpgradeBean) getIntent().getSerializableExtra(EXTRA_APPUPGRADEBEAN);
			if (mAppUpgradeBean != null) {
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					mSavePath = FileUtil.getApkPath(this);
					File file = new File(mSavePath);
					if (!file.exists()) {
						file.mkdirs();
					}
					// Plain concatenation, so mSavePath must end with a separator. For example, a
					// save path ending in "/" yields that path plus "hzb_driver.apk".
					mApkFilePath = mSavePath + APK_NAME + ".apk";
					mTmpFilePath = mSavePath + APK_NAME + ".tmp";
				}

				// If storage is not mounted, mApkFilePath is still null here, so new File throws
				// NullPointerException and the catch below dismisses the dialog.
				mApkFile = new File(mApkFilePath);
				// 已下载的安装包须可读且不是当前运行的版本，否则重新下载
				PackageInfo apkInfo = getPackageManager().getPackageArchiveInfo(mApkFilePath, 0);
				// The saved APK is installed and the dialog closes straight away, so the download
				// button is never shown.
				if (mApkFile.exists() && apkInfo != null && !Utils.getVersionName().equals(apkInfo.versionName)) {
					installApp();
					dismiss();
					return;
				}

				mApkurl = mAppUpgradeBean.getUrl();
				// "1" 表示强制升级，不能取消
				if ("1".equals(mAppUpgradeBean.getIsForce())) {
					mCancelBtn.setVisibility(View.GONE);
				} else {
					mCancelBtn.setVisibility(View.VISIBLE);
				}
			} else {
				dismiss();
			}
		} catch (Exception e) {
			dismiss();
		}

	}

	@OnClick(R.id.tv_cancel)
	void cancel() {
		dismiss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is swallowed. The dialog closes only through cancel, initData or the handler, so a
		// forced upgrade, which hides cancel, cannot be left.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void dismiss() {
		setResult(RESULT_NOUPGRADE);
		finish();
		// Fade-out pairing with the fade_in that runActivity applies.
		overridePendingTransition(0, R.anim.fade_out);
	}

	/**
	 * 启动升级弹框
	 */
	public static void runActivity(Activity activity, AppUpgradeBean appUpgradeBean) {
		Intent intent = new Intent(activity, UpgradeDialogActiviy.class);
		intent.putExtra(EXTRA_APPUPGRADEBEAN, appUpgradeBean);
		activity.startActivityForResult(intent, REQUEST_UPGRADE);
		activity.overridePendingTransition(R.anim.fade_in, 0);
	}

	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case DOWN_UPDATE:
					// Progress arriving after the activity starts finishing is dropped.
					if (isFinishing()) {
						return;
					}
					if (mProgressBar != null) {
						//更新进度
						mProgressBar.setProgress(mProgress);
					}
					break;
				case DOWN_OVER:
					mUpgradeBtn.setEnabled(true);

					//安装文件
					installApp();
					dismiss();
					break;
				case NO_SDCARD:
					mUpgradeBtn.setEnabled(true);
					dismiss();
					ToastUtil.showShortToast(UpgradeDialogActiviy.this, "无法下载安装文件，请检查SD卡是否挂载");
					break;
				case DOWN_FAIL:
					// The dialog stays open on failure, so the user can press OK again; the new
					// thread reopens the .tmp file and truncates it.
					mUpgradeBtn.setEnabled(true);
					ToastUtil.showShortToast(UpgradeDialogActiviy.this, "文件下载失败");
					break;

			}
		}
	};

	private class DownloadThread extends Thread {
		@Override
		public void run() {
			FileOutputStream fos;
			try {
				if (Utils.isEmpty(mApkFilePath)) {
					Message message = handler.obtainMessage(NO_SDCARD);
					handler.sendMessage(message);
					return;
				}
				File tmpfile = new File(mTmpFilePath);
				// Opening a FileOutputStream truncates any leftover .tmp file from an earlier
				// attempt.
				fos = new FileOutputStream(tmpfile);

				URL url = new URL(mApkurl);
				HttpURLConnection connection = (HttpURLConnection) url
						.openConnection();
				connection.connect();
				// getContentLength returns -1 when the server sends no length, which makes the
				// computed progress negative.
				int length = connection.getContentLength();
				InputStream is = connection.getInputStream();
				byte[] buf = new byte[1024];
				int total = 0;
				while (true) {
					int numread = is.read(buf);
					total += numread;
					// For example, 512000 bytes read of 1024000 gives (0.5 * 100) = 50. The final
					// read returns -1, which lowers total by one before the last progress post.
					mProgress = (int) (((float) total / length) * 100);
					// 更新进度
					handler.sendEmptyMessage(DOWN_UPDATE);

					// read returns -1 at end of stream, and that takes the else branch; with a
					// 1024-byte buffer it never returns 0.
					if (numread > 0) {
						fos.write(buf, 0, numread);
					} else {
						// 下载完毕，修改名称，唤起已下载文件
						boolean renameSuccess = tmpfile.renameTo(mApkFile);
						handler.sendEmptyMessage(renameSuccess ? DOWN_OVER : DOWN_FAIL);
						// 下载完了
						break;
					}

					// 用户点击了取消就停止下载
					if (mIsCancel) {
						// On cancel the loop exits without renaming and posts no message, so the
						// partial .tmp file is left behind.
						break;
					}
				}
				fos.close();
				is.close();
			} catch (MalformedURLException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(DOWN_FAIL);
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(DOWN_FAIL);
			}
		}
	}

	public boolean isCancel() {
		return mIsCancel;
	}

	public void setCancel(boolean isCancel) {
		this.mIsCancel = isCancel;
	}

	public void installApp() {
		try {
			if (isFinishing()) {
				return;
			}
			// Uses the same path that the finished download is renamed to.
			Uri fileuri = Uri.fromFile(new File(mApkFilePath));
			Intent intent = new Intent();
			Uri apkUri = fileuri;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
				if(apkUri.getPath()!=null){
					apkUri = FileProvider.getUriForFile(this, DOWNLOAD_FILE_PROVIDER, new File(fileuri.getPath()));
				}
			}
			// The read grant lets the installer open the content URI; NEW_TASK starts it as a
			// separate task.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(apkUri,"application/vnd.android.package-archive");
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_appupgrade;
	}
}
