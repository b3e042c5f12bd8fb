/*
 * Bill screen: a ViewPager with one BillListFragment per status code, a tab bar that follows it,
 * and a search box. Tapping search sends the trimmed waybill number to every page, so both lists
 * reload with the same filter.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityBillBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.home.ui.WaybillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单：待确认 / 已确认 两页，可按运单号搜索
 */
public class BillActivity extends BaseViewBindingActivity<ActivityBillBinding> {
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Static entry point that plays a slide-in animation; the back button below plays the reverse
     * pair.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BillActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityBillBinding onCreateViewBinding() {
        return ActivityBillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The back button finishes with the same reverse slide as runActivity's entrance.
        mViewBinding.ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
        mViewBinding.ivSearch.setOnClickListener(v -> {
            Utils.hideSoftKeyb(this);
            // An empty box gives an empty string, and that string is still sent to the pages.
            String waybillNo = mViewBinding.etSearch.getText().toString().trim();
            // The cast holds because initData adds only BillListFragment instances to mFragments.
            for (Fragment fragment : mFragments) {
                ((BillListFragment) fragment).search(waybillNo);
            }
        });
    }

    @Override
    public void initData() {
        // Status codes 1 and 2 follow the titles' order.
        mFragments.add(BillListFragment.newInstance(1));
        mFragments.add(BillListFragment.newInstance(2));
        mViewBinding.viewpager.setAdapter(new WaybillPagerAdapter(getSupportFragmentManager(), mFragments,
                new String[]{"待确认", "已确认"}));
        // Called after the adapter is set, so the tab bar builds one tab per page from the
        // adapter's titles.
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);
    }
}
