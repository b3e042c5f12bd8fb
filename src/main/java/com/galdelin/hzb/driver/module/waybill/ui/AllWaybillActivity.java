/*
 * Shows waybills in six tabs over a ViewPager2, with each page a WaybillListFragment built with
 * its own int argument. initTab builds the tab titles and the fragments in matching order, so one
 * tab position indexes both lists. Selecting a tab, or calling refreshData from outside, makes the
 * fragment at that position reload. The back icon finishes the screen with a slide animation, and
 * no presenter is used.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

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
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllWaybillActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;

    /**
     * Filled once in initTab. Index i holds the page behind tab i, which the casts in the tab
     * listener and in refreshData rely on.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, AllWaybillActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        initTab();

        // Logs the stored app_config string each time initData runs.
        Log.i("zhangsan", MMKVManager.get().decodeString("app_config"));
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void initTab() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.all));
        tabs.add(getString(R.string.dcc));
        tabs.add(getString(R.string.ysz));
        tabs.add(getString(R.string.ysd));
        tabs.add(getString(R.string.yqs));
        tabs.add(getString(R.string.yzf));

        // The arguments follow tab order: 0 for the first tab, 1 for the last, and 550, 600, 700
        // and 800 for the four tabs in between.
        fragments.add(WaybillListFragment.newInstance(0));
        fragments.add(WaybillListFragment.newInstance(550));
        fragments.add(WaybillListFragment.newInstance(600));
        fragments.add(WaybillListFragment.newInstance(700));
        fragments.add(WaybillListFragment.newInstance(800));
        fragments.add(WaybillListFragment.newInstance(1));
        mViewPager.setAdapter(new ViewPagerAdapter(this, fragments));
        // Lets ViewPager2 keep all six pages laid out around the visible one, instead of only its
        // default neighbours.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swiping also selects a tab through the mediator below, so every page change, not
                // only a tab tap, refreshes the newly selected fragment.
                LogUtil.i("zhangsan", "AllWaybillActivity---onTabSelected--" + tabs.get(tab.getPosition()));
                ((WaybillListFragment) fragments.get(tab.getPosition())).refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // With autoRefresh and smoothScroll both true, the mediator keeps the tabs in step with
        // the adapter. Each tab's text is taken from tabs at the same position.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager, true, true, (tab, position) -> {
            tab.setText(tabs.get(position));
        });
        tabLayoutMediator.attach();
    }

    public void refreshData() {
        // Does nothing while mViewPager is not yet bound. Otherwise the current item index picks
        // the fragment from the list that initTab filled.
        if (mViewPager != null) {
            WaybillListFragment fragment = (WaybillListFragment) fragments.get(mViewPager.getCurrentItem());
            fragment.refreshData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_allwaybill;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }
}
