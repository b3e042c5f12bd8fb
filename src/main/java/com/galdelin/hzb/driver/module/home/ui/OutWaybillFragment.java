/*
 * Shows waybill lists in six swipeable pages under a tab strip, and switches between them in
 * response to event-bus messages, tab selections and calls from other classes. initData calls
 * initTab, which fills myFragments with six WaybillListFragment instances in a fixed order, gives
 * them to a ViewPager2 adapter and lets a TabLayoutMediator label each tab from a parallel title
 * list. Positions in myFragments, titles and pages must therefore stay aligned. The goto methods
 * pick a page by index and then call refreshData on the fragment at that same index. The two view
 * fields are filled in by the companion binding class.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseFragment;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutWaybillFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout mBillTabLayout;

    @BindView(R.id.bill_viewpager)
    ViewPager2 mMyBillViewPager;

    /**
     * Index 0 to 5 follows the title order in initTab. The list is empty until initTab runs, so
     * the index-based methods depend on initData having run first.
     */
    private final List<Fragment> myFragments = new ArrayList<>();

    public static OutWaybillFragment newInstance() {
        OutWaybillFragment waybillFragment = new OutWaybillFragment();
        return waybillFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mywaybill;
    }

    @Override protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        initTab();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        // Each comparison calls equals on the constant, so a null event type matches no branch and
        // the event is ignored.
        String eventType = eventBusItem.getEventType();
        if ("com.galdelin.hzb.drivergoto_mywaybill".equals(eventType)) {
            Log.d("TAGG", "MyWaybillFragment to waybill");
            gotoDcc();
        } else if ("com.galdelin.hzb.driverstartoff_report_success".equals(eventType) || "com.galdelin.hzb.driverysz_WAYBILL".equals(eventType)) {
            Log.d("TAGG", "EVENT_STARTOFF_REPORT_SUCCESS");
            gotoYsz();
        } else if ("com.galdelin.hzb.drivercontinue_WAYBILL".equals(eventType) || "com.galdelin.hzb.driverysd_WAYBILL".equals(eventType)) {
            gotoYsd();
        } else if ("com.galdelin.hzb.driverreject_waybill".equals(eventType)) {
            // Reject events go to page 1 and also trigger that page's reject-aware refresh.
            gotoDjc(true);
        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(eventType)) {
            Log.d("TAGG", "EVENT_REFRESH_WAYBILLLIST");
            // Only switches to page 3. Once the mediator syncs the tab, the tab-selected listener
            // refreshes that page if the selection actually changed.
            mMyBillViewPager.setCurrentItem(3);
        }
    }

    @OnClick(R.id.tv_allwaybill)
    void showAllWaybill() {
        AllWaybillActivity.runActivity(getActivity());
    }

    /**
     * With reload false, only the page changes; with true, the page 1 fragment also runs
     * refreshDataAndReject.
     */
    public void gotoDjc(boolean reload) {
        mMyBillViewPager.setCurrentItem(1);
        if (myFragments.size() >= 1 && reload) {
            WaybillListFragment waybillListFragment = (WaybillListFragment) myFragments.get(1);
            waybillListFragment.refreshDataAndReject();
        }
    }

    public void gotoDcc() {
        mMyBillViewPager.setCurrentItem(1);
        Log.d("TAGG", "gotoDcc ");
        WaybillListFragment waybillListFragment = (WaybillListFragment) myFragments.get(1);
        waybillListFragment.refreshData();
    }

    public void gotoYsz() {
        mMyBillViewPager.setCurrentItem(2);
        WaybillListFragment waybillListFragment = (WaybillListFragment) myFragments.get(2);
        waybillListFragment.refreshData();
    }

    public void gotoYsd() {
        mMyBillViewPager.setCurrentItem(3);
        WaybillListFragment waybillListFragment = (WaybillListFragment) myFragments.get(3);
        waybillListFragment.refreshData();
    }

    /**
     * Does not change the visible page. It refreshes the page 1 list and then starts the report
     * for billno there, once at least two pages exist.
     */
    public void autoStartoffReport(String billno) {
        if (myFragments.size() >= 2) {
            WaybillListFragment waybillListFragment = (WaybillListFragment) myFragments.get(1);
            waybillListFragment.refreshData();
            waybillListFragment.autoStartoffReport(billno);
        }
    }

    private void initTab() {
        // Without an activity the adapter cannot be built, so the pages and tabs stay empty.
        if (getActivity() == null) {
            return;
        }

        final List<String> billTabs = new ArrayList<>();
        billTabs.add(getString(R.string.all));
        billTabs.add(getString(R.string.dcc));
        billTabs.add(getString(R.string.ysz));
        billTabs.add(getString(R.string.ysd));
        billTabs.add(getString(R.string.yqs));
        billTabs.add(getString(R.string.yzf));

        // Each page passes a different argument to newInstance. Its position in this list is the
        // page index used by every other method here.
        myFragments.add(0, WaybillListFragment.newInstance(0));
        myFragments.add(1, WaybillListFragment.newInstance(550));
        myFragments.add(2, WaybillListFragment.newInstance(600));
        myFragments.add(3, WaybillListFragment.newInstance(700));
        myFragments.add(4, WaybillListFragment.newInstance(800));
        myFragments.add(5, WaybillListFragment.newInstance(1));

        mMyBillViewPager.setAdapter(new ViewPagerAdapter(getActivity(),
                myFragments));
        // Keeping as many offscreen pages as there are tabs (six) lets every page stay created
        // once loaded, so the fragments fetched from myFragments have live views.
        mMyBillViewPager.setOffscreenPageLimit(billTabs.size());
        mBillTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The page is found by comparing the tab text with the localized titles. The first
                // tab is matched by its literal text instead.
                String tabText = String.valueOf(tab.getText());
                LogUtil.i("wuwei", "MyWaybillFragment--onTabSelected--" + tabText);
                if (tabText.equals(getString(R.string.dcc))) {
                    ((WaybillListFragment) myFragments.get(1)).refreshData();
                    LogUtil.i("wuwei", "待进厂");
                } else if (tabText.equals(getString(R.string.ysz))) {
                    ((WaybillListFragment) myFragments.get(2)).refreshData();
                    LogUtil.i("wuwei", "运输中");
                } else if (tabText.equals(getString(R.string.ysd))) {
                    ((WaybillListFragment) myFragments.get(3)).refreshData();
                    LogUtil.i("wuwei", "已送达");
                } else if (tabText.equals(getString(R.string.yqs))) {
                    ((WaybillListFragment) myFragments.get(4)).refreshData();
                    LogUtil.i("wuwei", "已签收");
                } else if (tabText.equals(getString(R.string.yzf))) {
                    ((WaybillListFragment) myFragments.get(5)).refreshData();
                    LogUtil.i("wuwei", "已作废");
                } else if (tabText.equals("全部")) {
                    ((WaybillListFragment) myFragments.get(0)).refreshData();
                    LogUtil.i("wuwei", "全部");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Titles come from billTabs by position. The first true re-creates tabs when the adapter's
        // data changes; the second makes tab taps scroll smoothly. attach needs the adapter set
        // above, so this must stay after setAdapter.
        new TabLayoutMediator(mBillTabLayout, mMyBillViewPager, true, true,
                (tab, position) -> tab.setText(billTabs.get(position))).attach();
    }

    public void refreshData() {
        // The null check covers calls made before binding or after unbind has cleared the pager;
        // the visible page index selects which list refreshes.
        if (mMyBillViewPager != null) {
            WaybillListFragment fragment = (WaybillListFragment) myFragments.get(mMyBillViewPager.getCurrentItem());
            fragment.refreshData();
        }
    }
}
