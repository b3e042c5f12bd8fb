/*
 * Shows bidding lists on four tabbed pages, each a BiddingListFragment built from a status code
 * and a second number. initData builds the tab titles and the matching fragment list, gives the
 * list to a ViewPager2 adapter and links the pager to the TabLayout, so tab n always shows
 * fragments.get(n). Each tab selection then asks the page in view to reload.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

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

public class MyBiddingActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;

    /**
     * Filled once by initTab in tab order. refreshData indexes it with the pager's current item,
     * so its order must match the titles.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Opens with a slide-in animation pair; back() closes with the mirrored pair.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, MyBiddingActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mybidding;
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
        Log.i("hzb_debug", MMKVManager.get().decodeString("app_config"));
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void initTab() {
        //0出价中  5待开标  10(自己标的)已中标
        List<String> tabs = new ArrayList<>();
        tabs.add("竞价中");
        tabs.add("待开标");
        tabs.add("已中标");
        tabs.add("未中标");
        // The last two pages share status 10 and differ only in the second argument, 1 versus 0.
        // The first two pages pass -1.
        fragments.add(BiddingListFragment.newInstance(0, -1));
        fragments.add(BiddingListFragment.newInstance(5, -1));
        fragments.add(BiddingListFragment.newInstance(10, 1));
        fragments.add(BiddingListFragment.newInstance(10, 0));

        mViewPager.setAdapter(new ViewPagerAdapter(this, fragments));
        // A limit of 4 keeps all four pages alive once created, so switching tabs does not rebuild
        // their fragments.
        mViewPager.setOffscreenPageLimit(tabs.size());
        // This listener is added before attach(), so the first-tab selection the mediator makes
        // also reaches refreshData.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.i("hzb_debug", "AllWaybillActivity---onTabSelected--" + tabs.get(tab.getPosition()));
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The mediator takes its tab count from the adapter and labels tab n with tabs.get(n), so
        // both lists must stay the same length.
        new TabLayoutMediator(mTabLayout, mViewPager, true, true,
                (tab, position) -> tab.setText(tabs.get(position))
        ).attach();
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        if (mViewPager != null) {
            // Posted: attach() selects the first tab before its page exists, whose answer would then be dropped.
            ViewPager2 pager = mViewPager;
            // The cast holds because initTab only adds BiddingListFragment pages. The local copy
            // keeps the lambda independent of the field, which unbind sets to null.
            pager.post(() -> ((BiddingListFragment) fragments.get(pager.getCurrentItem())).refreshData());
        }
    }
}
