/*
 * Drives the driver's own bidding screens against the test server. myBids logs in by SMS and
 * builds MyBiddingActivity directly, page selects a tab and waits for its list fragment to settle,
 * and row finds an order's card on screen. The tests check which orders each of the four tabs
 * lists, opening a bid's detail with its history, map and dial actions, and submitting an offer
 * whose stored value lastOffer reads back from the server's bids table. The tall screen qualifier
 * gives the lists room to lay out their rows so row can find their view holders.
 */
package com.galdelin.hzb.driver.module.bidding;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.module.bidding.ui.BiddingListFragment;
import com.galdelin.hzb.driver.module.bidding.ui.BiddingSuccessActivity;
import com.galdelin.hzb.driver.module.bidding.ui.BidingDetailActivity;
import com.galdelin.hzb.driver.module.bidding.ui.MyBiddingActivity;
import com.galdelin.hzb.driver.module.bidding.ui.OrderBiddingActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My bids, created directly after login (nothing in the app opens MyBiddingActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class BiddingTest {

    private static MyBiddingActivity myBids() {
        TestHost.loginBySms("13800000001");
        // CALL_PHONE is granted up front so the dial step in the detail can start its tel: intent
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        return Robolectric.buildActivity(MyBiddingActivity.class).setup().get();
    }

    /** Selects the tab at this position and returns its page once its list has an answer (rows or the no-data mark). */
    private static BiddingListFragment page(MyBiddingActivity a, int tab) {
        // One row per tab position holding the bidding-status and grab-result arguments of that
        // tab's fragment; for example, tab 2 matches the fragment created with status 10 and
        // result 1.
        int[][] args = {{0, -1}, {5, -1}, {10, 1}, {10, 0}};
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(tab).select();
        BiddingListFragment[] f = new BiddingListFragment[1];
        // Fragments of visited tabs stay in the manager, so the match is by arguments, not by
        // recency; the wait ends once the match's items are non-empty and hold no loading marker,
        // so an empty tab counts once its no-data marker is in.
        TestHost.waitFor(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments()) {
                if (x.getArguments().getInt(BiddingListFragment.EXTRA_BIDDING_STATUS) == args[tab][0]
                        && x.getArguments().getInt(BiddingListFragment.EXTRA_GRAB_RESULT) == args[tab][1]) f[0] = (BiddingListFragment) x;
            }
            return f[0] != null && !f[0].mItems.isEmpty() && !f[0].mItems.contains("item_loading");
        });
        return f[0];
    }

    private static List<String> orders(BiddingListFragment f) {
        List<String> r = new ArrayList<>();
        // Only GoodsSourceBean entries count; marker strings such as the loading or no-data item
        // are skipped.
        for (Object o : f.mItems) if (o instanceof GoodsSourceBean) r.add(((GoodsSourceBean) o).getOrderNo());
        return r;
    }

    private static View row(BiddingListFragment f, String orderNo) {
        RecyclerView rv = f.mRecyclerView;
        for (int i = 0; i < f.mItems.size(); i++) {
            if (f.mItems.get(i) instanceof GoodsSourceBean && orderNo.equals(((GoodsSourceBean) f.mItems.get(i)).getOrderNo())) {
                // The holder is looked up by the same index as in mItems, so a row that is not
                // laid out yields null here.
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + orderNo);
    }

    /**
     * Among driver 1's bids for this order, keeps the offer with the latest createTime; with >= a
     * tie goes to the later table entry, and 0 comes back when there is no bid.
     */
    private static double lastOffer(String orderNo) {
        double offer = 0, time = 0;
        // Iterates the server's table while holding the server's monitor, as the other table
        // readers here do.
        synchronized (TestHost.server()) {
            for (JsonElement e : TestHost.server().table("bids")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("driverId").getAsInt() == 1 && orderNo.equals(b.get("orderNo").getAsString()) && b.get("createTime").getAsDouble() >= time) {
                    time = b.get("createTime").getAsDouble();
                    offer = b.get("offer").getAsDouble();
                }
            }
        }
        return offer;
    }

    @Test
    public void fourTabsListTheDriversBidsByStateAndResult() throws Exception {
        MyBiddingActivity a = myBids();
        BiddingListFragment open = page(a, 0);
        assertEquals(List.of("HY2025010003"), orders(open));
        assertEquals(List.of("HY2025010005"), orders(page(a, 1)));
        assertEquals(List.of("HY2025010004"), orders(page(a, 2)));
        assertTrue(page(a, 3).mItems.contains("item_nodata"));
        // After a refresh the tab must again show exactly the one open order, neither duplicated
        // nor dropped.
        open.onRefresh(open.mRefreshLayout); // pulled down
        TestHost.waitFor(() -> orders(open).equals(List.of("HY2025010003")));
        // Leaving the list stops the countdown of a row whose deadline is still ahead.
        RecyclerView.ViewHolder holder = open.mRecyclerView.getChildViewHolder(row(open, "HY2025010003"));
        // getField finds only public fields, so this lookup needs the holder class to keep
        // countDownTimer public.
        Field timer = holder.getClass().getField("countDownTimer");
        timer.setAccessible(true);
        CountDownTimer countdown = (CountDownTimer) timer.get(holder);
        // commitNow removes the fragment synchronously, so the cancelled timer can be checked
        // without idling the looper.
        a.getSupportFragmentManager().beginTransaction().remove(open).commitNow();
        assertTrue(shadowOf(countdown).isCancelled());
    }

    @Test
    public void aBidRowOpensTheDetailWithHistoryNavigationAndDialling() {
        MyBiddingActivity a = myBids();
        TestHost.tap(row(page(a, 0), "HY2025010003"));
        BidingDetailActivity d = TestHost.open(a, BidingDetailActivity.class);
        // Waiting for at least two history rows also ensures the detail's data has arrived before
        // its text is read.
        TestHost.waitFor(() -> ((RecyclerView) d.findViewById(R.id.history_recycleview)).getChildCount() >= 2);
        String shown = TestHost.text(d.getWindow().getDecorView());
        assertTrue(shown, shown.contains("水泥") && shown.contains("唐山水泥厂") && shown.contains("朝阳搅拌站"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom).getVisibility());

        ComponentName baidu = new ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("baidumap");
        // Registers a map app that handles the baidumap scheme, so choosing it in the dialog
        // starts a direction intent; the second choice has no app registered, so it only raises
        // the install toast.
        shadowOf(d.getPackageManager()).addActivityIfNotPresent(baidu);
        shadowOf(d.getPackageManager()).addIntentFilterForActivity(baidu, filter);
        TestHost.tap(d.findViewById(R.id.tv_showmap));
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        assertTrue(shadowOf(d).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction"));
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());

        TestHost.tap(d.findViewById(R.id.consigner_dial));
        // The number is read from the second menu button itself, so the check does not depend on
        // the seeded phone.
        String phone = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn2_bottom_menu)).getText().toString();
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn2_bottom_menu));
        assertEquals("tel:" + phone, shadowOf(d).getNextStartedActivity().getDataString());

        TestHost.tap(row(page(a, 2), "HY2025010004"));
        // An order from tab 2 (status 10, grab result 1) opens a detail whose bottom action bar is
        // gone.
        assertEquals(View.GONE, TestHost.open(a, BidingDetailActivity.class).findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void anOfferShowsItsTotalIsRecordedAndLeadsBackToTheDetail() {
        MyBiddingActivity a = myBids();
        TestHost.tap(row(page(a, 0), "HY2025010003").findViewById(R.id.tv_bid));
        OrderBiddingActivity o = TestHost.open(a, OrderBiddingActivity.class);
        TestHost.tap(o.findViewById(R.id.tv_done));
        assertEquals("报价金额或订单号为空", ShadowToast.getTextOfLatestToast());
        ((EditText) o.findViewById(R.id.offer_num)).setText("."); // the first key of ".5"
        // A lone dot is not yet a number, so the total stays empty rather than failing.
        assertEquals("", ((TextView) o.findViewById(R.id.tv_total_fee)).getText().toString());
        ((EditText) o.findViewById(R.id.offer_num)).setText("70");
        // Typing 70 gives a total of 4200.0, sixty times the offer for this order.
        assertEquals("4200.0", ((TextView) o.findViewById(R.id.tv_total_fee)).getText().toString());
        TestHost.tap(o.findViewById(R.id.tv_done));
        BiddingSuccessActivity done = TestHost.open(o, BiddingSuccessActivity.class);
        // Submitting opens the success screen and finishes the offer screen, and the server's
        // latest bid for the order is then 70.
        assertTrue(o.isFinishing());
        assertEquals(70, lastOffer("HY2025010003"), 0);
        TestHost.tap(done.findViewById(R.id.btn_goto_detail));
        BidingDetailActivity d = TestHost.open(done, BidingDetailActivity.class);
        // From the detail reached through the success screen, the grab button leads back to the
        // offer screen.
        TestHost.tap(d.findViewById(R.id.btn_graborder));
        TestHost.open(d, OrderBiddingActivity.class);
    }
}
