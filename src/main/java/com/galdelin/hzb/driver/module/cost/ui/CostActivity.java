/*
 * Shows three lists of cost records in swipeable tabs, with one CostListFragment for each status
 * code 1, 2 and 3. The base activity takes its layout from getLayoutId and has no presenter.
 * initData builds the tabs, which needs the ButterKnife-bound tab layout and view pager to be set
 * already. runActivity and back use mirrored slide animations for entering and leaving.
 */
package com.galdelin.hzb.driver.module.cost.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.WaybillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CostActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private CostListFragment mCostListFragment_wdz;
    private CostListFragment mCostListFragment_dzz;
    private CostListFragment mCostListFragment_yqd;

    private WaybillPagerAdapter mWaybillPagerAdapter;



    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CostActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost;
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
        initTab();
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }


    /**
     * Titles and fragments are paired by index: title[0] 未对账 labels the fragment built with status
     * 1, and so on. Reordering one array without the other mislabels the tabs. An offscreen limit
     * of 3 keeps all three pages alive. setupWithViewPager reads the adapter, so it has to run
     * after setAdapter.
     */
    private void initTab() {
        String[] title = new String[]{"未对账", "对账中", "已确认"};
        List<Fragment> fragments = new ArrayList<>();
        mCostListFragment_wdz = CostListFragment.newInstance(1);
        mCostListFragment_dzz = CostListFragment.newInstance(2);
        mCostListFragment_yqd = CostListFragment.newInstance(3);

        fragments.add(mCostListFragment_wdz);
        fragments.add(mCostListFragment_dzz);
        fragments.add(mCostListFragment_yqd);


        mWaybillPagerAdapter = new WaybillPagerAdapter(getSupportFragmentManager(), fragments, title);
        mViewPager.setAdapter(mWaybillPagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }


}
