/*
 * Drives the driver's profile tab. On every resume and on each UpdateUserEvent it sends
 * independent requests for driver info, verification status and operator info. The driver-info
 * reply stores the driver and user ids, then chains a wallet query, which in turn may chain a
 * bank-card query; each reply checks the host activity is still alive before touching views. Click
 * handlers open other screens. The wallet entry is gated by the verification status that the
 * driver-info reply caches. Avatar taps upload a photo, show it, then send its address to the
 * server.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.UpdateUserEvent;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.OneClickListener;
import com.galdelin.hzb.driver.databinding.FragmentMineBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;
import com.galdelin.hzb.driver.module.home.bean.DriverInfoPOJO;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;
import com.galdelin.hzb.driver.module.home.view.OperatorPopupView;
import com.galdelin.hzb.driver.module.login.bean.OperatorPOJO;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyMessageActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusBean;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO;
import com.galdelin.hzb.driver.module.verify.ui.PdfSignContractActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class MineFragment extends BaseViewBindingFragment<FragmentMineBinding> {
    /**
     * Passed as the first argument of every request made here and used as the log tag.
     */
    private static final String TAG = "MineFragment";
    private String accessKeyId;
    private String accessKeySecret;
    private double avaBal;
    private String securityToken;
    private ArrayList<MineItemBean> mItems = new ArrayList<>();

    private boolean isShow = false;
    /**
     * Set in initData by casting the host activity, so this fragment only works inside
     * HomeActivity. Used as the context for toasts, Glide and the progress dialog, and to update
     * the host's verify icon.
     */
    private HomeActivity mActivity;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Posts work onto the main looper so upload results can touch views and Glide targets from
     * whatever thread the upload listener is called on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the last verification status from queryDriverInfo and starts at 0. Only 3 and 5 unlock
     * the wallet, so before the first reply arrives a tap on the wallet shows the not-verified
     * toast.
     */
    private int mVerifyStatus;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected FragmentMineBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        onClick();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so refreshData's view updates are safe to
     * run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateUserEvent event) {
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made on screens opened from this tab once
        // the user returns.
        refreshData();
    }

    /**
     * 刷新界面数据
     */
    public void refreshData() {
        // These requests run independently, and their replies may arrive in any order.
        // queryWalletInfo reads the driver_id that queryDriverInfo stores on success, so it runs
        // from that reply.
        queryDriverInfo();
        // Runs in parallel with queryDriverInfo. It fills the vehicle and contract rows, which the
        // driver-info reply never touches, so arrival order does not matter.
        queryVerifyStatus();
        // Application-level call, not tied to this fragment's views; the operator popup fetches
        // its own data when opened.
        MKApplication.getInstance().queryOperatorInfo();
    }

    @Override
    public void initData() {
        // The cast throws ClassCastException if the host is any other activity.
        mActivity = (HomeActivity) getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
    }

    private void onClick() {
        viewBinding.verifyItemView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                // Both the verify row and the verify button open the same data screen.
                ActivityUtils.startActivity(getActivity(), DriverDataHomeActivity.class,false);
            }
        });
        viewBinding.contractItemView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                PdfSignContractActivity.runActivity(getActivity());
            }
        });
        //设置
        viewBinding.ivSetting.setOnClickListener(v -> {
            SettingActivity.runActivity(getActivity());
        });
        //费用
        viewBinding.costItemView.setOnClickListener(v -> {
            CostActivity.runActivity(getActivity());
        });
        //车辆
        viewBinding.vehicleItemView.setOnClickListener(v -> {
            CarListActivity.runActivity(getActivity());
        });
        //单据
        viewBinding.billingItemView.setOnClickListener(v -> {
            BillActivity.runActivity(getActivity());
        });
        //资质认证
        viewBinding.verify.setOnClickListener(v -> {
            ActivityUtils.startActivity(getActivity(), DriverDataHomeActivity.class,false);
        });
        //我的钱包
        viewBinding.walletItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same accepted values (3 and 5) that queryDriverInfo shows as verified; any other
                // status keeps the user out of the wallet.
                if (mVerifyStatus == 5 || mVerifyStatus == 3) {
                    WalletActivity.runActivity(getActivity());
                } else {
                    ToastUtil.showShortToast(mActivity, "认证未通过，不能查看钱包");
                }
            }
        });

        viewBinding.ivHeaderPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadHeadPhoto();
            }
        });

        viewBinding.exceptionItemView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                MyExceptionActivity.runActivity(getActivity());
            }
        });

        viewBinding.complaintItemView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                MyComplaintActivity.runActivity(getActivity());
            }
        });

        viewBinding.operatorItemView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                showOperatorInfo(getActivity());
            }
        });

        viewBinding.msgItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the message screen directly with an Intent rather than through a
                // runActivity helper.
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * PhotoUtil handles picking and uploading. On success, url is shown at once and imageUrl is
     * what gets saved to the driver's profile.
     */
    private void uploadHeadPhoto() {
        PhotoUtil.get().upload(getActivity(), new UploadListener() {
            @Override
            public void onUploadSuccess(String url, int count, String imageUrl) {
                mMainHandler.post(() -> {
                    // Skips the update when the fragment has been detached before the upload
                    // finished, since Glide.with needs a live activity.
                    if (getActivity() == null) {
                        return;
                    }
                    // Loads without the placeholder and circle crop that loadHeaderPortrait
                    // applies; the next refresh reloads the avatar in that style.
                    Glide.with(getActivity())
                            .load(url)
                            .into(viewBinding.ivHeaderPortrait);

                    uploadDriverHeaderPortrait(imageUrl);
                });
            }

            @Override
            public void onUploadFailed(String message) {

            }
        });
    }

    /**
     * Main profile request. On success it fills the avatar, name and phone, and the verify row,
     * and it persists ids that later requests read.
     */
    private void queryDriverInfo() {
        MKClient.getDownloadService().queryDriverInfo(TAG).enqueue(new MKCallback<DriverInfoPOJO>() {
            @Override
            public void onSuccess(final DriverInfoPOJO POJO) {
                // Covers a fragment detached or an activity finishing before the reply, and a
                // reply with no data; in those cases nothing is stored and no view changes.
                if (getActivity() == null || getActivity().isFinishing() || POJO == null
                        || POJO.getData() == null) {
                    return;
                }

                String headerPortrait = POJO.getData().getHeaderPortrait();
                loadHeaderPortrait(headerPortrait);

                // driver_id stored here is read by queryWalletInfo, which runs next.
                MMKVManager.get()
                        .encode("driver_id", POJO.getData().getId())//司机ID
                        .encode("user_id", POJO.getData().getUserId());//用户ID
                // Called on every successful reply, so each refresh issues exactly one wallet
                // query, only after driver_id holds this reply's value.
                queryWalletInfo();
                String name = POJO.getData().getName();
                String mobile = POJO.getData().getMobile();
                // The name is cached even when empty.
                MMKVManager.get().encode("driver_name", name);

                // With no name, the raw unformatted mobile is shown in the name field and the
                // phone line is hidden. With a name, both are shown and the phone goes through
                // formatPhoneno.
                if (Utils.isEmpty(name)) {
                    viewBinding.tvName.setText(mobile);
                    viewBinding.tvName.setVisibility(View.VISIBLE);
                    viewBinding.tvPhoneno.setVisibility(View.GONE);
                } else {
                    viewBinding.tvName.setText(POJO.getData().getName());
                    viewBinding.tvPhoneno.setText(Utils.formatPhoneno(mobile));
                    viewBinding.tvName.setVisibility(View.VISIBLE);
                    viewBinding.tvPhoneno.setVisibility(View.VISIBLE);
                }

                // Status mapping: 3 or 5 shows verified in teal and lights the host icon. 1 shows
                // in progress, and 0 shows not verified. Any other value, such as 2 or 4, falls to
                // the failed label. All except 3 and 5 use red and clear the icon.
                mVerifyStatus = POJO.getData().getVerifyStatus();
                if (mVerifyStatus == 3 || mVerifyStatus == 5) {
                    viewBinding.verifyItemView.setValue("已认证", 0xFF7DD1CE);
                    mActivity.updateVerifyIcon(true);
                } else if (mVerifyStatus == 1) {
                    viewBinding.verifyItemView.setValue("认证中", 0xFFD7142E);
                    mActivity.updateVerifyIcon(false);
                } else if (mVerifyStatus == 0) {
                    viewBinding.verifyItemView.setValue("未认证", 0xFFD7142E);
                    mActivity.updateVerifyIcon(false);
                } else {
                    viewBinding.verifyItemView.setValue("认证失败", 0xFFD7142E);
                    mActivity.updateVerifyIcon(false);
                }
            }

            @Override
            public void onFail(String message, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows the placeholder while loading or when the address is null, and crops the image to a
     * circle. Uses mActivity as the Glide context.
     */
    private void loadHeaderPortrait(String headerPortrait) {
        RequestOptions options = new RequestOptions();
        Glide.with(mActivity)
                .load(headerPortrait)
                .placeholder(R.drawable.ic_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(viewBinding.ivHeaderPortrait);
    }

    /**
     * 获取运营商信息
     */
    private void showOperatorInfo(FragmentActivity activity) {
        // The dialog opened here is closed only from onComplete below.
        showProgressDialog();

        MKClient.getDownloadService().getOperatorInfo(TAG)
                .enqueue(new MKCallback<OperatorPOJO>() {
                    @Override
                    public void onSuccess(OperatorPOJO POJO) {
                        // The popup needs a live context, so a reply after the activity is gone is
                        // dropped.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        showOperatorInfoDialog(POJO);
                    }

                    @Override
                    public void onFail(String message, int errorCode) {
                        // Uses the activity captured when the row was tapped, not the current one.
                        ToastUtil.showShortToast(activity, message);
                    }

                    @Override
                    public void onComplete() {
                        closeProgressDialog();
                    }
                });
    }

    /**
     * Builds an XPopup around the operator data from the reply.
     */
    private void showOperatorInfoDialog(OperatorPOJO POJO) {
        new XPopup.Builder(getContext())
                .asCustom(new OperatorPopupView(getContext(),POJO.getData()))
                .show();
    }

    /**
     * Holds the last successful status reply; it is replaced on each one and read only inside that
     * callback.
     */
    private DriverStatusBean driverStatusBean;

    /**
     * 查询认证状态
     */
    private void queryVerifyStatus() {
        LogUtil.i(TAG, "queryVerifyStatus()");

        MKClient.getDownloadService().getDriverStatus(TAG)
                .enqueue(new MKCallback<DriverStatusPOJO>() {
                    @Override
                    public void onSuccess(DriverStatusPOJO POJO) {
                        if (getActivity() == null || getActivity().isFinishing() || POJO == null
                                || POJO.getData() == null) {
                            return;
                        }

                        driverStatusBean = POJO.getData();
                        LogUtil.d(TAG, "Vehicle count " + driverStatusBean.getVehicleCount());
                        // Vehicle row: a count of 0 shows not bound. Otherwise the plate is shown
                        // with a bracketed state, for example status 4 gives the plate followed by
                        // the not_pass string in full-width brackets. A null or unlisted status
                        // shows the plate alone.
                        if (driverStatusBean.getVehicleCount() != 0) {
                            // The status is a boxed value, so it is checked for null before the ==
                            // comparisons, which would otherwise unbox it and throw.
                            if (driverStatusBean.getVehicleStatus() != null) {
                                Log.i(TAG, "Vehicle Status: " + driverStatusBean.getVehicleStatus());
                                if (driverStatusBean.getVehicleStatus() == 1) { //审核中
                                    viewBinding.vehicleItemView.setValue(
                                            driverStatusBean.getVehicleNo() + "（" + getString(R.string.under_review) + "）");
                                } else if (driverStatusBean.getVehicleStatus() == 2 || driverStatusBean.getVehicleStatus() == 4) { //未通过
                                    viewBinding.vehicleItemView.setValue(
                                            driverStatusBean.getVehicleNo() + "（" + getString(R.string.not_pass) + "）");
                                } else if (driverStatusBean.getVehicleStatus() == 3 || driverStatusBean.getVehicleStatus() == 5) { //已通过
                                    viewBinding.vehicleItemView.setValue(
                                            driverStatusBean.getVehicleNo() + "（" + getString(R.string.pass) + "）");
                                } else {
                                    viewBinding.vehicleItemView.setValue(driverStatusBean.getVehicleNo());
                                }

                            } else {
                                viewBinding.vehicleItemView.setValue(driverStatusBean.getVehicleNo());
                            }
                        } else {
                            viewBinding.vehicleItemView.setValue("未绑定");
                        }

                        // Persisted on every successful reply, then mirrored in the contract row
                        // as signed or not signed.
                        MMKVManager.get().encode("is_sign_contract", driverStatusBean.isSign());
                        if (driverStatusBean.isSign()) {
                            viewBinding.contractItemView.setValue("已签订");
                        } else {
                            viewBinding.contractItemView.setValue("未签订");
                        }
                    }

                    @Override
                    public void onFail(String message, int errorCode) {
                        LogUtil.w(TAG, "queryVerifyStatus onFail");
                        // On failure only the vehicle row is blanked; the contract row keeps its
                        // previous text.
                        viewBinding.vehicleItemView.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String mbrNo;

    /**
     * 获取钱包信息
     */
    private void queryWalletInfo() {
        // Reads the id that queryDriverInfo encoded just before calling this method.
        int driverId = MMKVManager.get().decodeInt("driver_id");
        MKClient.getDownloadService().getWalletInfo(TAG, driverId, "T4")
                .enqueue(new MKCallback<WalletInfoPOJO>() {
                    @Override
                    public void onSuccess(WalletInfoPOJO POJO) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        // A missing body is treated the same as a wallet that is not opened.
                        if (POJO == null || POJO.getData() == null) {
                            viewBinding.walletItemView.setValue("未开通");
                            return;
                        } else {
                            if ("S".equals(POJO.getData().getStatus())) {
                                viewBinding.walletItemView.setValue("已开通");
                                queryBankCardList(POJO.getData());
                            } else if ("N".equals(POJO.getData().getStatus())) {
                                viewBinding.walletItemView.setValue("未开通");
                            } else if ("F".equals(POJO.getData().getStatus())) {
                                viewBinding.walletItemView.setValue("开通钱包失败");
                            } else if ("I".equals(POJO.getData().getStatus())) {
                                viewBinding.walletItemView.setValue("提交银行审核中");
                            }
                        }
                        // Reached only when data is non-null, because the null case returns above.
                        mbrNo = POJO.getData().getMbrNo();
                    }

                    @Override
                    public void onFail(String message, int errorCode) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取银行卡列表
     *
     * @param walletInfo 钱包信息
     */
    private void queryBankCardList(WalletInfoBean walletInfo) {
        // The card list is requested by the member number from the wallet reply.
        BankcardListParams params = new BankcardListParams(walletInfo.getMbrNo());
        MKClient.getDownloadService().getBankcardList(TAG, params)
                .enqueue(new MKCallback<BankCardListPOJO>() {
                    @Override
                    public void onSuccess(BankCardListPOJO POJO) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        // An open wallet with a null or empty card list shows no bank card bound,
                        // replacing the opened label set by queryWalletInfo; one or more cards
                        // keeps it as opened.
                        if (POJO == null || POJO.getData() == null || POJO.getData().size() == 0) {
                            viewBinding.walletItemView.setValue("未绑定银行卡");
                        } else {
                            viewBinding.walletItemView.setValue("已开通");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(String message, int errorCode) {

                    }
                });
    }

    /**
     * 修改司机头像
     */
    private void uploadDriverHeaderPortrait(String headerPortrait) {
        // The dialog is closed in onComplete. A failure shows the server's message, and success
        // needs no view change because the new image is already displayed.
        mProgressDialogUtil.showProgressDialog();

        MKClient.getDownloadService().getDriverHeaderPortrait(TAG, headerPortrait)
                .enqueue(new MKCallback<BasePOJO>() {

                    @Override
                    public void onSuccess(BasePOJO POJO) {

                    }

                    @Override
                    public void onFail(String message, int errorCode) {
                        ToastUtil.showShortToast(mActivity, message);
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }
}
