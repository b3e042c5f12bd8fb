/*
 * Runs the driver's home screen: a ViewPager2 of two or three fragments behind a bottom TabLayout
 * with swipe turned off. Four parallel lists (tab titles, unselected icons, selected icons,
 * fragments) are filled in the same order, so one position indexes all four. initData reads the
 * local tax config and builds the tabs before opening the lobby tab. It then calls checkUpgrade
 * and sends a transporting-waybill query, which may start GPS and location services, and a guide
 * query, which may show a status dialog. EventBus events, a double back press and scanned QR
 * codes, routed by their text prefix, drive navigation from here.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.FloatingViewHelper;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.bidding.ui.OperatorGoodsListActivity;
import com.galdelin.hzb.driver.module.bidding.ui.ShipperGoodsListActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodSourceDetailPOJO;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.location.service.GpsService;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.login.bean.GuidePOJO;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeActivity extends BaseActivity {

	/**
	 * Byte order mark character; scanned text that begins with it has it removed before prefix
	 * matching.
	 */
	public static final String UTF8_BOM = "\uFEFF";
	/**
	 * Request code passed to ScanUtil.startScan and matched again in onActivityResult to pick out
	 * the scan result.
	 */
	public static int REQUEST_CODE_SCAN = 10001;

	@BindView(R.id.rl_home)
	RelativeLayout mHomeLayout;
	@BindView(R.id.tab_home)
	TabLayout mHomeTabLayout;
	@BindView(R.id.viewpager_home)
	ViewPager2 mHomeViewPager;

	/**
	 * Fragments are created lazily in initTab and kept so tab selection and onNewIntent can ask
	 * them to refresh or navigate.
	 */
	private MineFragment mMineFragment;
	private OutGoodsSourceFragment mOutGoodsSourceFragment;
	private OutWaybillFragment mOutWaybillFragment;

	/**
	 * Created in onCreate, shown only while the goods-source tab is selected, released and nulled
	 * in onDestroy.
	 */
	FloatingViewHelper mFloatingViewHelper;// 悬浮球
	/**
	 * Time of the last back press in milliseconds; starting at 0 means the first press always
	 * shows the exit prompt.
	 */
	private long mExitTime = 0;
	/**
	 * The lists below are filled in the same order by initTab, so position i gives title, both
	 * icons and fragment; their order must stay aligned.
	 */
	private final ArrayList<String> bottomTabs = new ArrayList<>();
	private final ArrayList<Integer> unSelectedDrawable = new ArrayList<>();
	private final ArrayList<Integer> selectedDrawable = new ArrayList<>();
	private final ArrayList<Fragment> homeFragments = new ArrayList<>();
	private final ArrayList<WaybillBean> needStopWaybillList = null;
	private final static String TAB_GOODSSOURCE = "货源";
	private final static String TAB_WAYBILL = "运单";
	private final static String TAB_MINE = "我的";
	/**
	 * Filled from the local LitePal table by getTaxConfigList; stays null if that query throws.
	 */
	private List<TaxConfigBean> taxConfigList = null;

	/**
	 * Opens home with a slide animation and finishes the calling activity, so back does not return
	 * to it.
	 */
	public static void runActivity(Activity activity) {
		Intent intent = new Intent(activity, HomeActivity.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		activity.finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_home;
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFloatingViewHelper = new FloatingViewHelper(this);
		// Clears the picture selector's cache and the app cache images each time home is created.
		PictureFileUtils.deleteAllCacheDirFile(this);
		FileUtil.deleteAllFilesByImage(new File(FileUtil.getAppCachePath(this)));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent == null) {
			return;
		}
		// When the "goto_dcc" extra is true, home switches to the waybill tab and hands over to
		// the waybill fragment's gotoDcc.
		boolean gotoDcc = intent.getBooleanExtra("goto_dcc", false);
		if (gotoDcc) {
			showMyWaybill();
			if (mOutWaybillFragment != null) mOutWaybillFragment.gotoDcc();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		homeFragments.clear();
		mFloatingViewHelper.onDestory();
		mFloatingViewHelper = null;
	}

	@Override
	public void initData() {
		// initTab must run before showLobby, which reads bottomTabs and the tabs that the mediator
		// creates.
		getTaxConfigList();

		initTab();
		showLobby();

		// 查询有无运输中运单，有则定位
		getTransportingOrder();

		checkUpgrade();

		queryGuide();
	}

	void showLobby() {
		// Drivers without the goods tab start on the first tab.
		int index = Math.max(bottomTabs.indexOf(TAB_GOODSSOURCE), 0);
		// selectTab(..., true) runs the tab listener so the highlight and floating ball follow. If
		// that tab is already selected, as the first added tab is, onTabReselected runs instead
		// and still applies the highlight.
		mHomeViewPager.setCurrentItem(index);
		mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(index), true);
	}

	void showMyWaybill() {
		// TAB_WAYBILL is always added, so its index is 1 for DRIVERTYPE_1 drivers and 0 for
		// others.
		mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_WAYBILL));
		mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_WAYBILL)), true);
	}

	void showMine() {
		mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_MINE));
		// The mine fragment is refreshed explicitly here because only the pager page is changed.
		if (mMineFragment != null) mMineFragment.refreshData();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventBusItem event) {
		// Sign-out and a successful password change close home; a token expiry clears the stored
		// token before opening login.
		switch (event.getEventType()) {
			case "com.galdelin.hzb.driversignout":
			case "com.galdelin.hzb.driverupdatepassword_success":
				finish();
				break;
			case "com.galdelin.hzb.drivergoto_mywaybill":
				Log.d("TAGG", "Home to waybill");
				showMyWaybill();
				break;
			case "com.galdelin.hzb.drivertoken_expire":
				// 触发token过期的操作
				MMKVManager.get().encode("token", "");

				ToastUtil.showShortToast(this, getString(R.string.token_expire));
				LoginActivity.runActivity(this);
				break;
			default:
				break;
		}
	}

	private void initTab() {// 底部Tab
		// Only DRIVERTYPE_1 drivers get the goods tab, giving titles [货源, 运单, 我的] at positions 0
		// to 2; other drivers get [运单, 我的] at 0 and 1.
		if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
			bottomTabs.add(TAB_GOODSSOURCE);
			unSelectedDrawable.add(R.mipmap.goodssource);
			selectedDrawable.add(R.mipmap.goodssource_select);

			// Each fragment is reused if it exists and is added to homeFragments at most once.
			if (mOutGoodsSourceFragment == null) mOutGoodsSourceFragment = OutGoodsSourceFragment.newInstance();
			if (!homeFragments.contains(mOutGoodsSourceFragment)) homeFragments.add(mOutGoodsSourceFragment);
		}
		bottomTabs.add(TAB_WAYBILL);
		bottomTabs.add(TAB_MINE);
		unSelectedDrawable.add(R.mipmap.mywaybill_gray);// 未选中的底部导航栏图标
		unSelectedDrawable.add(R.mipmap.mine_gray);
		selectedDrawable.add(R.mipmap.mywaybill_select);// 选中的底部导航栏图标
		selectedDrawable.add(R.mipmap.mine_select);

		if (mOutWaybillFragment == null) mOutWaybillFragment = OutWaybillFragment.newInstance();
		if (!homeFragments.contains(mOutWaybillFragment)) homeFragments.add(mOutWaybillFragment);
		if (mMineFragment == null) mMineFragment = MineFragment.newInstance();
		if (!homeFragments.contains(mMineFragment)) homeFragments.add(mMineFragment);
		HomeViewPagerAdapter mHomeViewPagerAdapter = new HomeViewPagerAdapter(this, homeFragments);
		mHomeViewPager.setAdapter(mHomeViewPagerAdapter);
		// attach() creates one tab per adapter item. Each tab gets a custom view with its title
		// and unselected icon, taken from the same position in the parallel lists.
		new TabLayoutMediator(mHomeTabLayout, mHomeViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
			@Override
			public void onConfigureTab(TabLayout.Tab tab, int position) {
				View  view          = LayoutInflater.from(HomeActivity.this).inflate(R.layout.item_home_tab, null);
				TextView  tvTitle   = view.findViewById(R.id.tv_item);
				ImageView ivTab     = view.findViewById(R.id.iv_item);
				tvTitle.setText(bottomTabs.get(position));
				ivTab.setImageResource(unSelectedDrawable.get(position));
				tab.setCustomView(view);
			}
		}).attach();

		// 禁掉左右滑动事件
		mHomeViewPager.setUserInputEnabled(false);

		// The listener is added after attach, so the tab auto-selected while tabs were created got
		// no highlight; showLobby's selectTab applies it.
		mHomeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// 选中项的文字和图标高亮
				if (tab.getCustomView() != null) {
					((TextView) tab.getCustomView().findViewById(R.id.tv_item)).setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.colorPrimary));
					((ImageView) tab.getCustomView().findViewById(R.id.iv_item)).setImageResource(selectedDrawable.get(tab.getPosition()));
				}
				// The title, not the position, decides the floating ball and the refresh, because
				// positions shift when the goods tab is absent.
				String tabTitle = bottomTabs.get(tab.getPosition());
				// 悬浮球
				if (TAB_GOODSSOURCE.equals(tabTitle)) {
					mFloatingViewHelper.show();
				} else if (TAB_WAYBILL.equals(tabTitle)) {
					mFloatingViewHelper.hide();
					if (mOutWaybillFragment != null) mOutWaybillFragment.refreshData();
				} else if (TAB_MINE.equals(tabTitle)) {
					mFloatingViewHelper.hide();
					if (mMineFragment != null) mMineFragment.refreshData();
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					((TextView) tab.getCustomView().findViewById(R.id.tv_item)).setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.gray_84849a));
					((ImageView) tab.getCustomView().findViewById(R.id.iv_item)).setImageResource(unSelectedDrawable.get(tab.getPosition()));
					Log.d("TAGG", "home---onTab Unselected " + tab.getPosition());
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					((TextView) tab.getCustomView().findViewById(R.id.tv_item)).setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.colorPrimary));
					((ImageView) tab.getCustomView().findViewById(R.id.iv_item)).setImageResource(selectedDrawable.get(tab.getPosition()));
				}
				Log.d("TAGG", "home---onTab Reselected " + tab.getPosition());// 第一个position是0
			}
		});

	}

	/**
	 * A true drivervipedit hides the verify badge on the mine tab, false shows it. Any exception,
	 * such as no tab or custom view yet, is swallowed and the badge is left unchanged.
	 */
	public void updateVerifyIcon(boolean drivervipedit) {
		try {
			ImageView ivVerifyIcon = mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_MINE)).getCustomView().findViewById(R.id.iv_verifyicon);
			ivVerifyIcon.setVisibility(drivervipedit ? View.GONE : View.VISIBLE);
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: a press at t=0 prompts and stores 0; a press at t=1500 finishes; a press at
			// t=2500 instead prompts again and resets the timer. Back is always consumed by
			// returning true.
			if (System.currentTimeMillis() - mExitTime > 2000) {
				ToastUtil.showShortToast(this, getString(R.string.closeapp_message));
				mExitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void getTransportingOrder() {
		WaybillParamsBean params = new WaybillParamsBean();
		params.setPageSize(10);
		params.setPageNum(1);
		// Requests the first page of 10 waybills with status code 600; only the first item of a
		// non-empty list is used.
		params.setWaybillStatus(new int[]{600});
		MKClient.getDownloadService().getWaybillList(TAG, params)
				.enqueue(new MKCallback<WaybillPOJO>() {
					@Override
					public void onSuccess(WaybillPOJO data) {
						// Callbacks arrive asynchronously, so each one checks isFinishing before
						// touching the activity.
						if (isFinishing()) {
							return;
						}
						if (data != null && data.getData() != null) {
							if (!Utils.isEmpty(data.getData().getList())) {
								// GpsService starts for any non-empty result, before the
								// reject-status query for that waybill.
								GpsService.start(HomeActivity.this);
								WaybillBean bean = data.getData().getList().get(0);
								sdkRejectStatus(bean);
							}
						}
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onFail(String message, int code) {

					}
				});
	}

	private void sdkRejectStatus(WaybillBean waybillBean) {
		MKClient.getDownloadService().sdkRejectStatus(TAG, waybillBean.getWaybillNo()).
				enqueue(new MKCallback<SdkRejectPOJO>() {
					@Override
					public void onSuccess(SdkRejectPOJO data) {
						if (isFinishing()) {
							return;
						}
						if (data != null && data.getData() != null) {
							// LocationService starts when rejectType is non-zero or when the
							// response carries no data; rejectType 0 skips it. A failed request
							// does nothing.
							if (data.getData().getRejectType() != 0) {
								LocationService.startLocationService(HomeActivity.this, waybillBean);
							}
						} else {
							LocationService.startLocationService(HomeActivity.this, waybillBean);
						}
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onFail(String message, int code) {

					}
				});
	}

	private void getTaxConfigList() {
		try {
			taxConfigList = LitePal.findAll(TaxConfigBean.class);//本地查询路费配置
		} catch (Exception ignore) {
			// 没查到的异常不处理
		}
	}

	/**
	 * The prefixes are compared against lowercased text, so matching is case-insensitive. Query
	 * parameters are still read from the unlowered text, where names stay case-sensitive.
	 */
	public String QRCODE_PREFIX_ORDER = "/order?";
	public String QRCODE_PREFIX_OPERATOR = "/operator?";
	public String QRCODE_PREFIX_SHIPPER = "/shipper?";

	/**
	 * 扫描二维码
	 */
	public void scanQRCode() {
		// The scanner is launched inside the callback passed to checkScanPermission, limited to QR
		// codes.
		checkScanPermission(v -> {
			HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
					.setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
					.setViewType(1)
					.create();
			ScanUtil.startScan(HomeActivity.this, REQUEST_CODE_SCAN, options);
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled scan or a missing result intent is ignored.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		if (requestCode == REQUEST_CODE_SCAN) {
			// The scanner returns an HmsScan under "SCAN_RESULT"; its originalValue is the raw
			// decoded text.
			HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
			if (obj != null) {
				onQRCodeScan(obj.originalValue);
			}
		}
	}


	private void onQRCodeScan(String result) {
		if (TextUtils.isEmpty(result)) {
			ToastUtil.showShortToast(this, "二维码扫描错误");
			return;
		}
		if (result.startsWith(UTF8_BOM)) {
			result = result.substring(1);
		}
		// Example: "/ORDER?orderNo=A1" matches after lowercasing and opens detail A1 with
		// dataSource 5. An order link without orderNo matches no other prefix and ends at the
		// unsupported-format toast.
		if (result.toLowerCase().startsWith(QRCODE_PREFIX_ORDER)) {
			Uri    uri     = Uri.parse(result);
			String orderNo = uri.getQueryParameter("orderNo");
			if (!TextUtils.isEmpty(orderNo)) {
				queryOrderDetail(orderNo, 5);
				return;
			}
		}
		if (result.toLowerCase().startsWith(QRCODE_PREFIX_OPERATOR)) {
			Uri    uri        = Uri.parse(result);
			String orderNo    = uri.getQueryParameter("orderNo");
			String operatorId = uri.getQueryParameter("operatorId");
			// operatorId is required; orderNo is optional and selects the follow-up screen after
			// binding.
			if (!TextUtils.isEmpty(operatorId)) {
				onOperatorQRCode(operatorId, orderNo);
				return;
			}
		}
		if (result.toLowerCase().startsWith(QRCODE_PREFIX_SHIPPER)) {
			Uri    uri     = Uri.parse(result);
			String id      = uri.getQueryParameter("id");
			String name    = uri.getQueryParameter("name");
			// A shipper code without id returns silently, without the unsupported-format toast.
			if (Utils.isEmpty(id)) {
				return;
			}
			ShipperGoodsListActivity.start(this, id, name);
			return;
		}
		ToastUtil.showShortToast(this, "不支持的二维码格式");
	}

	private void onOperatorQRCode(String operatorId, String orderNo) {
		if (TextUtils.isEmpty(operatorId)) {
			return;
		}
		// The follow-up runs only after the binding request succeeds. With no orderNo it opens the
		// operator's goods list; otherwise it opens that order's detail with dataSource 3.
		bindOperator(operatorId, v -> {
			if (TextUtils.isEmpty(orderNo)) {
				OperatorGoodsListActivity.start(this, operatorId);
				return;
			} else {
				queryOrderDetail(orderNo, 3);
			}
		});
	}

	/**
	 * 调用后台服务上报运营商ID
	 */
	private void bindOperator(String operatorId, Consumer<Void> callback) {
		// The progress dialog is closed in both onSuccess and onFail, since onComplete here is
		// empty. On success the callback runs before the connect_operator flag is stored and
		// operator info is re-queried.
		showProgressDialog();
		int driverId = MMKVManager.get().decodeInt("driver_id");
		MKClient.getDownloadService().bindOperator(driverId, operatorId).enqueue(new MKCallback<BasePOJO>() {
			@Override
			public void onSuccess(BasePOJO data) {
				closeProgressDialog();
				callback.accept(null);
				MMKVManager.get().encode("connect_operator", true);
				MKApplication.getInstance().queryOperatorInfo();
			}

			@Override
			public void onFail(String message, int code) {
				closeProgressDialog();
				ToastUtil.showShortToast(HomeActivity.this, message);
			}

			@Override
			public void onComplete() {

			}
		});
	}

	/**
	 * dataSource is passed through unchanged to GoodsSourceDetailActivity: 5 from order codes, 3
	 * from operator codes. The dialog is closed in onComplete, while onFail shows the server
	 * message.
	 */
	private void queryOrderDetail(String orderNo, int dataSource) {
		if (isFinishing()) {
			return;
		}
		showProgressDialog();
		MKClient.getDownloadService().goodsSourceDetail(orderNo)
				.enqueue(new MKCallback<GoodSourceDetailPOJO>() {
					@Override
					public void onSuccess(GoodSourceDetailPOJO data) {
						if (isFinishing()) {
							return;
						}
						if (data != null && data.getData() != null) {
							GoodsSourceDetailActivity.runActivity(HomeActivity.this, data.getData(), dataSource);
						} else {
							ToastUtil.showShortToast(HomeActivity.this, "未找到该货源");
						}
					}

					@Override
					public void onFail(String message, int code) {
						ToastUtil.showShortToast(HomeActivity.this, message);
					}

					@Override
					public void onComplete() {
						closeProgressDialog();
					}
				});
	}

	/**
	 * 查询各种证书向导
	 */
	private void queryGuide() {
		// The states are checked in a fixed order and only the first one found below 1 shows a
		// dialog. Example: an incomplete vehicle and an unopened wallet show only the vehicle
		// dialog. The licence dialog appears only when all states pass and its prompt value is
		// above 0.
		Log.i(TAG, "queryGuide");
		if (isFinishing()) {
			return;
		}
		int    driver_id = MMKVManager.get().decodeInt("driver_id");
		MKClient.getDownloadService().guide(TAG, String.valueOf(driver_id))
				.enqueue(new MKCallback<GuidePOJO>() {
					@Override
					public void onSuccess(GuidePOJO data) {
						LogUtil.i(TAG, "查询各种证书向导queryGuide onSuccess");
						if (isFinishing()) {
							return;
						}
						if (data != null && data.getData() != null) {
							LogUtil.d(TAG, "GuidePOJO " + data.getData().toString());
							if (data.getData().getDriverInfoState() < 1) {
								showCheckStatusDialog(CheckResult.driverNoVerify());
							} else if (data.getData().getDriverVehicleState() < 1) {
								showCheckStatusDialog(CheckResult.vehicleIncomplete());
							} else if (data.getData().getDriverContractState() < 1) {
								showCheckStatusDialog(CheckResult.contractOpening());
							} else if (data.getData().getDriverWalletState() < 1) {
								showCheckStatusDialog(CheckResult.walletNoOpen());
							} else if (data.getData().getDriverWalletBankState() < 1) {
								showCheckStatusDialog(CheckResult.bankNoBind());
							} else if (data.getData().getDriveLicenseExpireDatePrompt() > 0) {
								String driveLicenseExpireDate = TimeUtils.formatCurrentToYYYY_MM_DD(data.getData().getDriveLicenseExpireDate());
								showCheckStatusDialog(CheckResult.driverLicensePast(data.getData().getDriveLicenseExpireDatePrompt(), driveLicenseExpireDate));
							}
						} else {
							LogUtil.w(TAG, "queryGuide data is null");
						}
					}

					@Override
					public void onFail(String message, int code) {
						LogUtil.w(TAG, "queryGuide onFail " + message);
					}

					@Override
					public void onComplete() {

					}
				});
	}

}
