/*
 * Result page shown after driver verification, set up from an integer page type passed in the
 * launch intent. initData reads that type, and for the verified case also the stored driver_type
 * and is_sign_contract values, to choose the labels and which buttons are visible. The next-button
 * listener reads the same values again at click time to decide where to go. Every next click ends
 * by finishing this page, and the back button opens DriverDataHomeActivity.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ActivitySubmitsuccessBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.verify.ui.PdfSignContractActivity;

/**
 * @description: 已认证/未认证/待审核
 */
public class SubmitSuccessActivity extends BaseViewBindingToolbarActivity<ActivitySubmitsuccessBinding> {

    /**
     * 认证成功
     */
    public static int TYPE_1 = 1;
    /**
     * 待审核
     */
    public static int TYPE_2 = 2;
    /**
     * 未认证
     */
    public static int TYPE_3 = 3;
    /**
     * 认证失败
     */
    public static int TYPE_4 = 4;
    /**
     * Intent extra key under which runActivity stores the page type and initData reads it back.
     */
    public static String EXTRA_PAGE_TPYE = "extra_page_Tpye";
    private int type = TYPE_1;

    /**
     * Finishes the calling activity after starting this page, so pressing back from here skips
     * that screen.
     */
    public static void runActivity(Activity activity, int type) {

        Intent intent = new Intent(activity, SubmitSuccessActivity.class);
        intent.putExtra(EXTRA_PAGE_TPYE, type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected ActivitySubmitsuccessBinding onCreateViewBinding() {
        return ActivitySubmitsuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        onClick();
    }

    @Override
    public void initData() {

        // The back button starts hidden and is shown again only for TYPE_3 and TYPE_4.
        mViewBinding.btnBack.setVisibility(View.GONE);
        // A missing extra falls back to TYPE_1, the verified layout. An unmatched value such as 5
        // keeps the layout's default labels and leaves the back button hidden.
        type = getIntent().getIntExtra(EXTRA_PAGE_TPYE, TYPE_1);
        if (type == TYPE_1) {
            //认证完成
            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                mViewBinding.btnNext.setText("添加车辆信息");
            } else {
                //签订合同
                if (MMKVManager.get().decodeBool("is_sign_contract", false)) {
                    // Example: when driver_type is not DRIVERTYPE_1 and is_sign_contract is true,
                    // the label is 返回, and a click then starts nothing and only finishes the page.
                    mViewBinding.btnNext.setText("返回");
                } else {
                    mViewBinding.btnNext.setText("签订合同");
                }
            }

        } else if (type == TYPE_2) {
            //待审核
            mViewBinding.btnNext.setVisibility(View.GONE);
        } else if (type == TYPE_3) {
            //未成功
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            mViewBinding.btnNext.setText("验证驾驶证");
        } else if (type == TYPE_4) {
            //失败
            mViewBinding.btnBack.setVisibility(View.VISIBLE);
            mViewBinding.msg.setText("您提供的信息与公安网照片不一致请确保账户本人操作");
            mViewBinding.tvPassmessage.setText("验证失败");
            mViewBinding.btnNext.setText("重新识别");
        }
    }

    private void onClick() {
        // The listeners read the type field when clicked, not when they are attached, so the order
        // in which initView and initData run does not affect them.
        mViewBinding.btnBack.setOnClickListener(v -> {
            //回到首页
            ActivityUtils.startActivity(SubmitSuccessActivity.this, DriverDataHomeActivity.class, false);
        });
        mViewBinding.btnNext.setOnClickListener(v -> {
            if (type == TYPE_1) {
                if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                    //添加车辆信息
                    CarListActivity.runActivity(SubmitSuccessActivity.this);
                } else {
                    //签订合同
                    if (!MMKVManager.get().decodeBool("is_sign_contract", false)) {
                        PdfSignContractActivity.runActivity(SubmitSuccessActivity.this);
                    }
                }
            } else if (type == TYPE_2) {
                if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                    if (!MMKVManager.get().decodeBool("is_sign_contract", false)) {
                        PdfSignContractActivity.runActivity(SubmitSuccessActivity.this);
                    }
                }
            } else if (type == TYPE_3) {
                DriverLicenseActivity.Companion.runActivity(this);
            }
            // Every path ends here, including TYPE_4, which has no branch of its own, so its
            // button only closes the page.
            finish();
        });
    }

    @Override
    protected String getToolBarTitle() {
        return "认证完成";
    }
}
