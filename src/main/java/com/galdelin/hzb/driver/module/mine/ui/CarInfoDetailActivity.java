/*
 * Hosts four tabbed pages of one vehicle's details. runActivity passes the car id as the "id"
 * extra, initData reads it, and initTab gives the same id to each page fragment through its
 * newInstance. Each page then loads its own data. Tab titles and fragments are paired by list
 * position, so the two lists must be kept in the same order.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.ViewPagerAdapter;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.util.ArrayList;
import java.util.List;

public class CarInfoDetailActivity extends BaseActivity {


    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;

    private SaveCarVerifyInfoParams mDataBean;
    private String carId;


    /**
     * Passes the car id and slides in from the right. back() plays the mirrored animation.
     */
    public static void runActivity(Activity activity, String id) {
        // The "id" key must match the one read in initData.
        activity.startActivity(new Intent(activity, CarInfoDetailActivity.class).putExtra("id", id));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carinfo_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {

        // Must be read before initTab, which passes carId into every page fragment.
        carId = getIntent().getStringExtra("id");
        initTab();
        Log.d(TAG, "carId： "+carId);
    }

    @OnClick({R.id.iv_back})
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }




    private void initTab() {
        // Titles are taken by index, so their order must match the fragments added below.
        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("行驶证");
        tabNames.add("运输证");
        tabNames.add("车辆归属");
        tabNames.add("环保随车清单");

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(CarDriveLicenseFragment.newInstance(carId));
        fragments.add(CarTransportCertificateFragment.newInstance(carId));
        fragments.add(CarAscriptionFragment.newInstance(carId));
        fragments.add(CarCertificateFragment.newInstance(carId));


        mViewPager.setAdapter(new ViewPagerAdapter(this, fragments));
        // The limit equals the page count of 4, so pages stay alive after creation instead of
        // being recreated, and each page's request is not repeated, when the user swipes away and
        // back.
        mViewPager.setOffscreenPageLimit(tabNames.size());

        // The title for each position comes from tabNames; for example, position 0 gets the title
        // of the driving-licence page added first. The two true flags turn on auto-refresh of the
        // tabs and smooth scrolling on tab taps.
        new TabLayoutMediator(mTabLayout, mViewPager, true, true, (tab, position) -> {
            tab.setText(tabNames.get(position));
        }).attach();


    }


}
