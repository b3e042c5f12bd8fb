/*
 * Runs the goods hall and its follow-on screens end to end against the test server. home grants
 * every requested permission, enables GPS, logs in and waits for the hall's first page; helpers
 * find fragments at any nesting depth, collect GoodsSourceBean rows, open a card's detail and pick
 * places in the province screen. Tests cover paging, place and more filters, detail pricing and
 * agreements, grabbing into a waybill, grab refusals, navigation, the bidding tab, scanned
 * operator and shipper lists, place history and per-vehicle or multi-drop goods. Server tables are
 * read under the server's monitor, and the @Before step first empties the default EventBus.
 */
package com.galdelin.hzb.driver.module.goodssource;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.mine.MineTest;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.bidding.ui.BiddingFragment;
import com.galdelin.hzb.driver.module.bidding.ui.OperatorGoodsListActivity;
import com.galdelin.hzb.driver.module.bidding.ui.ShipperGoodsListActivity;
import com.galdelin.hzb.driver.module.nav.ui.DemoGuideActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.GrabOrderSuccessActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.ProvinceActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.TransportAgreementActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods hall of a type-1 driver, from login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GoodsSourceTest {

    /** Screens of earlier tests are never destroyed and stay on the static EventBus, where they would share this test's filters. */
    @Before
    public void dropEarlierSubscribers() throws Exception {
        // EventBus keeps its registered subscribers as keys of the private typesBySubscriber map;
        // the key set is copied first because unregister removes entries from that same map while
        // the loop runs.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((java.util.Map<?, ?>) f.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
    }

    /** Logs in (the phone allows every permission the app asks, location on) and waits for the hall's first page. */
    private static FragmentActivity home(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, so no runtime prompt interrupts login or
        // the hall.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity home = (FragmentActivity) TestHost.loginBySms(phone);
        // hall is looked up again on each poll because the hall fragment may not exist yet right
        // after login.
        TestHost.waitFor(() -> hall(home) != null && !goods(hall(home)).isEmpty());
        return home;
    }

    private static GoodsSourceFragment hall(FragmentActivity a) {
        return fragment(a, GoodsSourceFragment.class);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager().getFragments(), cls);
    }

    /**
     * Depth-first: each fragment is tested before its children, the first match in that order is
     * returned, and null means no match at any depth.
     */
    private static <T extends Fragment> T find(List<Fragment> list, Class<T> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f)) return cls.cast(f);
            T t = find(f.getChildFragmentManager().getFragments(), cls);
            if (t != null) return t;
        }
        return null;
    }

    private static List<GoodsSourceBean> goods(BaseSmartRefreshFragment f) {
        List<GoodsSourceBean> r = new ArrayList<>();
        for (Object o : f.mItems) if (o instanceof GoodsSourceBean) r.add((GoodsSourceBean) o);
        return r;
    }

    /** Taps the hall card of this order and creates the detail screen it opens. */
    private static Activity detail(Activity home, BaseSmartRefreshFragment f, String orderNo) {
        // When the order is not on the loaded pages, one load-more is made and awaited; an order
        // two pages further on would never appear and the wait would time out.
        if (goods(f).stream().noneMatch(g -> orderNo.equals(g.getOrderNo()))) {
            ((OnRefreshLoadMoreListener) f).onLoadMore(f.mRefreshLayout);
            TestHost.waitFor(() -> goods(f).stream().anyMatch(g -> orderNo.equals(g.getOrderNo())));
        }
        int i = 0;
        while (!(f.mItems.get(i) instanceof GoodsSourceBean && orderNo.equals(((GoodsSourceBean) f.mItems.get(i)).getOrderNo()))) i++;
        try {
            Thread.sleep(800); // the hall ignores a card tap within 800 ms (wall clock) of the last one, in any test
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        RecyclerView rv = f.mRecyclerView;
        // The list is measured and laid out by hand at 800 by 8000 px after scrolling so the
        // holder at index i is bound before it is tapped.
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 8000);
        TestHost.tap(rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_goodssource));
        return TestHost.open(home, GoodsSourceDetailActivity.class);
    }

    private static JsonObject seedGoods(String orderNo) {
        synchronized (TestHost.server()) {
            for (JsonElement e : TestHost.server().table("goods")) {
                // Returns a deep copy, so the caller reads a snapshot after the lock is released.
                if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject().deepCopy();
            }
        }
        throw new AssertionError(orderNo);
    }

    private static void pickFromList(Activity a, int listId, String name) {
        ListView lv = a.findViewById(listId);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(lv.getAdapter().getItem(i))) {
                // performItemClick with a null view fires the list's item listener for position i;
                // idling the main looper lets the screen fill the next list before the following
                // pick.
                lv.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** Taps the nearest clickable view around the visible text (list rows listen on their container). */
    private static void tapRow(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        TestHost.tap(v);
    }

    private static View findText(View v, String text) {
        // A hidden or gone subtree is skipped whole, so a text only counts when it and all its
        // ancestors are visible; the first match depth-first wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void hallListsTenAPageLoadsMoreUntilTheLastPageAndRefreshes() throws Exception {
        FragmentActivity home = home("13800000001");
        GoodsSourceFragment f = hall(home);
        int all = 0;
        synchronized (TestHost.server()) {
            for (JsonElement e : TestHost.server().table("goods")) {
                JsonObject g = e.getAsJsonObject();
                // Counts what the hall should list in total: goods of publish type 1 with some
                // weight still allocable.
                if (g.get("orderPublishType").getAsInt() == 1 && g.get("canAllocationGoodsWeight").getAsDouble() > 0) all++;
            }
        }
        assertEquals(10, goods(f).size());
        // One load-more is expected to bring every remaining order, so the size reaches all; the
        // second call must then add nothing.
        f.onLoadMore(f.mRefreshLayout); // what the layout calls when pulled up at the end
        int expected = all;
        TestHost.waitFor(() -> goods(f).size() == expected);
        f.onLoadMore(f.mRefreshLayout);
        // Idling lets any answer to the extra load-more arrive before the count is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, goods(f).size());
        f.onRefresh(f.mRefreshLayout); // pulled down
        // A refresh goes back to the first page of ten.
        TestHost.waitFor(() -> goods(f).size() == 10);
    }

    @Test
    public void loadPlaceFilterReloadsTheListAndJoinsTheHistory() throws Exception {
        FragmentActivity home = home("13800000001");
        GoodsSourceFragment f = hall(home);
        TestHost.tap(f.getView().findViewById(R.id.tv_loadgoods_address));
        Activity province = TestHost.open(home, ProvinceActivity.class);
        pickFromList(province, R.id.lv_province, "河北省");
        pickFromList(province, R.id.lv_city, "唐山市");
        pickFromList(province, R.id.lv_county, "全部");
        // Picking the all entry at county level closes the picker and the tab then shows the
        // city's name.
        assertTrue(province.isFinishing());
        TextView tab = f.getView().findViewById(R.id.tv_loadgoods_address);
        assertEquals("唐山市", tab.getText().toString());
        TestHost.waitFor(() -> !goods(f).isEmpty() && goods(f).stream().allMatch(g -> "唐山市".equals(g.getConsignerCityName())));
        // Fewer than ten rows shows that the filter cut the list down.
        assertTrue(goods(f).size() < 10);

        TestHost.tap(tab);
        province = TestHost.open(home, ProvinceActivity.class);
        assertTrue(TestHost.text(root(province)).contains("唐山市"));
        // Picking the same city again from the history must not add a second history record.
        tapRow(province.findViewById(R.id.recyclerview_history), "唐山市");
        assertEquals(1, LitePal.findAll(ChooseCityBean.class).size());
        TestHost.tap(tab);
        // The unrestricted history entry clears the place filter, so orders from other cities come
        // back.
        tapRow(TestHost.open(home, ProvinceActivity.class).findViewById(R.id.recyclerview_history), "不限");
        assertEquals("不限", tab.getText().toString());
        TestHost.waitFor(() -> goods(f).stream().anyMatch(g -> !"唐山市".equals(g.getConsignerCityName())));
    }

    @Test
    public void moreFiltersReloadTheListAndMarkTheTab() throws Exception {
        FragmentActivity home = home("13800000001");
        GoodsSourceFragment f = hall(home);
        TextView more = f.getView().findViewById(R.id.tv_more);
        // The grey is read before any filter is set, to compare against once the filters are
        // reset.
        int grey = home.getColor(R.color.gray_666666);
        TestHost.tap(more);
        Activity filter = TestHost.open(home, GoodsSourceFilterActivity.class);
        tapRow(root(filter), "17.5米");
        TestHost.tap(filter.findViewById(R.id.tv_weightrange_60));
        TestHost.tap(filter.findViewById(R.id.btn_confirm));
        assertTrue(filter.isFinishing());
        // Both filters apply together: every row needs the 17.5 length and a goods weight of at
        // least 60.
        TestHost.waitFor(() -> !goods(f).isEmpty() && goods(f).stream().allMatch(g -> "17.5".equals(g.getRequireCarLength()) && g.getGoodsWeight() >= 60));
        // While a filter is active the more tab takes the primary colour, and after a reset it is
        // grey again.
        assertEquals(home.getColor(R.color.colorPrimary), more.getCurrentTextColor());

        TestHost.tap(more);
        filter = TestHost.open(home, GoodsSourceFilterActivity.class);
        TestHost.tap(filter.findViewById(R.id.btn_reset));
        TestHost.tap(filter.findViewById(R.id.btn_confirm));
        TestHost.waitFor(() -> goods(f).size() == 10);
        assertEquals(grey, more.getCurrentTextColor());
    }

    @Test
    public void detailShowsTheGoodsTotalServiceFeeAgreementAndDials() throws Exception {
        FragmentActivity home = home("13800000001");
        Activity d = detail(home, hall(home), "HY2025010001");
        String shown = TestHost.text(root(d));
        assertTrue(shown, shown.contains("HY2025010001") && shown.contains("动力煤") && shown.contains("唐山矿业") && shown.contains("京能电厂"));
        EditText qty = d.findViewById(R.id.et_grabweight);
        qty.setText("10");
        TestHost.tap(d.findViewById(R.id.add));
        // add and minus step the quantity by 1: 10 becomes 11, then two minus taps give 9.
        assertEquals(11, Double.parseDouble(qty.getText().toString()), 0);
        TestHost.tap(d.findViewById(R.id.minus));
        TestHost.tap(d.findViewById(R.id.minus));
        assertEquals(9, Double.parseDouble(qty.getText().toString()), 0);
        // this driver works under an operator: prices stay hidden
        assertEquals("*** 元", ((TextView) d.findViewById(R.id.tv_transportpay)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.tv_pricetaxunitdown).getVisibility());
        TestHost.tap(d.findViewById(R.id.maximum));
        // maximum fills in the order's whole remaining allocable weight from the seed data.
        assertEquals(seedGoods("HY2025010001").get("canAllocationGoodsWeight").getAsDouble(), Double.parseDouble(qty.getText().toString()), 0);

        TestHost.tap(d.findViewById(R.id.tv_insurancecost_agreement));
        // The fee dialog fills asynchronously, so the wait covers both its creation and its being
        // shown.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String fee = TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(fee, fee.contains("服务费及保障服务说明") && fee.contains("20.00"));
        ShadowDialog.getLatestDialog().dismiss();

        TestHost.tap(d.findViewById(R.id.tv_agree));
        // Tapping agree unticks the agreement and disables the grab button; agreeing on the
        // agreement screen re-enables it.
        assertFalse(d.findViewById(R.id.btn_graborder).isEnabled());
        TestHost.tap(d.findViewById(R.id.tv_transport_agreement));
        Activity agreement = TestHost.open(d, TransportAgreementActivity.class);
        TestHost.waitFor(() -> TestHost.text(root(agreement)).contains("道路货物运输协议"));
        TestHost.tap(agreement.findViewById(R.id.tv_agree));
        assertTrue(d.findViewById(R.id.btn_graborder).isEnabled());

        String phone = seedGoods("HY2025010001").get("consignerPhone").getAsString();
        TestHost.click(d.findViewById(R.id.address_group), "拨打");
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), phone);
        // The consigner's number is passed with ACTION_DIAL, which opens the dialler without
        // placing a call.
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void withoutAnOperatorTheDetailShowsPriceAndTotal() throws Exception {
        FragmentActivity home = home("13800000001");
        MMKVManager.get().encode("connect_operator", false); // as LoginActivity writes it when no operator contract is signed
        Activity d = detail(home, hall(home), "HY2025010006");
        // With no operator the unit price 90 shows, and 9 units give a transport pay of 810 = 90 ×
        // 9.
        assertTrue(TestHost.text(d.findViewById(R.id.tv_pricetaxunitdown)).startsWith("90"));
        ((EditText) d.findViewById(R.id.et_grabweight)).setText("9");
        assertTrue(TestHost.text(d.findViewById(R.id.tv_transportpay)).startsWith("810"));
    }

    private static JsonObject waybillOf(int driverId, String orderNo) {
        synchronized (TestHost.server()) {
            for (JsonElement e : TestHost.server().table("waybills")) {
                JsonObject w = e.getAsJsonObject();
                if (w.get("driverId").getAsInt() == driverId && orderNo.equals(w.get("orderNo").getAsString())) return w.deepCopy();
            }
        }
        // null means that driver has no waybill for the order.
        return null;
    }

    private static void grab(Activity d, String qty) {
        ((EditText) d.findViewById(R.id.et_grabweight)).setText(qty);
        TestHost.tap(d.findViewById(R.id.btn_graborder));
    }

    @Test
    public void grabbingAnOrderMakesAWaybillShownOnTheWaybillTab() throws Exception {
        FragmentActivity home = home("13800000001");
        GoodsSourceFragment f = hall(home);
        double left = seedGoods("HY2025010007").get("canAllocationGoodsWeight").getAsDouble();
        Activity d = detail(home, f, "HY2025010007");
        // Grabbing 30 opens the success screen and finishes the detail.
        grab(d, "30");
        TestHost.open(d, GrabOrderSuccessActivity.class);
        assertTrue(d.isFinishing());
        JsonObject w = waybillOf(1, "HY2025010007");
        assertEquals(550, w.get("waybillStatus").getAsInt());
        assertEquals(left - 30, seedGoods("HY2025010007").get("canAllocationGoodsWeight").getAsDouble(), 0.001);
        // The hall must catch up with the server's new remaining weight, left minus 30, for that
        // order.
        TestHost.waitFor(() -> goods(f).stream().anyMatch(g -> "HY2025010007".equals(g.getOrderNo()) && g.getCanAllocationGoodsWeight() == left - 30));

        ((TabLayout) home.findViewById(R.id.tab_home)).getTabAt(1).select();
        String no = w.get("waybillNo").getAsString();
        // The waybill list sits in a nested fragment, so all fragments are flattened and the wait
        // ends when any refresh list holds the new waybill number.
        TestHost.waitFor(() -> all(home.getSupportFragmentManager().getFragments()).stream().anyMatch(x -> x instanceof BaseSmartRefreshFragment
                && ((BaseSmartRefreshFragment) x).mItems.stream().anyMatch(o -> o instanceof WaybillBean && no.equals(((WaybillBean) o).getWaybillNo()))));
    }

    private static List<Fragment> all(List<Fragment> list) {
        List<Fragment> r = new ArrayList<>(list);
        // Each level's fragments come before those of their children, gathered recursively to any
        // depth.
        for (Fragment f : list) r.addAll(all(f.getChildFragmentManager().getFragments()));
        return r;
    }

    @Test
    public void grabIsStoppedByEmptyQuantityUntickedAgreementOver40TonnesAndAFailedStatusCheck() throws Exception {
        FragmentActivity home = home("13800000001");
        Activity d = detail(home, hall(home), "HY2025010012");
        grab(d, "");
        // Refusals are told apart by their toasts: an empty quantity first, then a quantity above
        // 40.
        TestHost.waitFor(() -> "请输入接单数量".equals(ShadowToast.getTextOfLatestToast()));
        grab(d, "41");
        TestHost.waitFor(() -> "接单数量必须小于或等于40吨".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.tap(d.findViewById(R.id.tv_agree));
        ((EditText) d.findViewById(R.id.et_grabweight)).setText("10");
        d.findViewById(R.id.btn_graborder).performClick(); // a disabled button ignores the tap; the handler still refuses
        TestHost.waitFor(() -> "请阅读并同意运输协议！".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused attempts may have created a waybill for this order.
        assertEquals(null, waybillOf(1, "HY2025010012"));

        // Logging in again as a driver whose status check fails; tapping a card must bring up a
        // dialog with a visible message.
        FragmentActivity unverified = home("13800000003");
        GoodsSourceFragment f = hall(unverified);
        RecyclerView rv = f.mRecyclerView;
        // indexOf maps the first goods row back to its position in mItems, which is the adapter
        // position.
        TestHost.tap(rv.findViewHolderForAdapterPosition(f.mItems.indexOf(goods(f).get(0))).itemView.findViewById(R.id.item_goodssource));
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).length() > 0);
        System.out.println("status check: " + TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message).getVisibility() == View.VISIBLE);
    }

    @Test
    public void navigationPicksAVehicleAndPlansARouteFromTheLastLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        // The last known network location is set before login, so the route can start from it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        int driver = MineTest.copyOfDriver1("13755500021", "vehicles"); // no waybill in transport, so nothing but the app's start locates
        synchronized (TestHost.server()) {
            for (JsonElement v : TestHost.server().table("vehicles")) {
                // The copied driver's vehicles are changed under the server lock before the app
                // logs in and fetches them.
                if (v.getAsJsonObject().get("driverId").getAsInt() == driver) v.getAsJsonObject().addProperty("vehicleTotalLength", "17.5");
            }
        }
        FragmentActivity home = home("13755500021");

        Activity d = detail(home, hall(home), "HY2025010015");
        TestHost.tap(d.findViewById(R.id.tv_showmap));
        TestHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 冀B24680
        TestHost.waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        // Choosing a vehicle leads straight to the guide screen.
        assertEquals(DemoGuideActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void biddingTabListsBiddingGoodsWhoseCardOpensTheDetail() throws Exception {
        FragmentActivity home = home("13800000001");
        TestHost.tap(home.findViewById(R.id.tv_bidding));
        TestHost.waitFor(() -> fragment(home, BiddingFragment.class) != null && !goods(fragment(home, BiddingFragment.class)).isEmpty());
        BiddingFragment f = fragment(home, BiddingFragment.class);
        // The bidding tab lists only publish type 2 goods in bidding status 10.
        assertTrue(goods(f).stream().allMatch(g -> g.getOrderPublishType() == 2 && g.getBiddingStatus() == 10));
        Activity d = detail(home, f, goods(f).get(0).getOrderNo());
        assertTrue(TestHost.text(root(d)).contains(goods(f).get(0).getOrderNo()));
    }

    @Test
    public void operatorAndShipperCodesOpenTheirGoodsAndAGrabClosesTheList() throws Exception {
        FragmentActivity home = home("13800000001");
        // With codeInView holding an /operator path, tapping the scan button opens that operator's
        // goods list.
        ScanUtil.codeInView = "/operator?operatorId=1";
        TestHost.tap(home.findViewById(R.id.scan_parent));
        OperatorGoodsListActivity operator = TestHost.open(home, OperatorGoodsListActivity.class);
        TestHost.waitFor(() -> hall(operator) != null && !goods(hall(operator)).isEmpty());
        // Every listed order's seed operatorId must match the scanned id.
        assertTrue(goods(hall(operator)).stream().allMatch(g -> "1".equals(seedGoods(g.getOrderNo()).get("operatorId").getAsString())));

        ScanUtil.codeInView = "/shipper?id=201&name=济南钢铁";
        TestHost.tap(home.findViewById(R.id.scan_parent));
        ShipperGoodsListActivity list = TestHost.open(home, ShipperGoodsListActivity.class);
        TestHost.waitFor(() -> hall(list) != null && !goods(hall(list)).isEmpty());
        assertTrue(goods(hall(list)).stream().allMatch(g -> "HY2025010010".equals(g.getOrderNo()) || "HY2025010014".equals(g.getOrderNo())));
        // Switching to the bidding tab and back to the grab tab must reload the hall before a
        // detail is opened.
        TestHost.tap(list.findViewById(R.id.tv_bidding));
        TestHost.waitFor(() -> fragment(list, BiddingFragment.class) != null);
        TestHost.tap(list.findViewById(R.id.snatch_orders));
        TestHost.waitFor(() -> hall(list) != null && !goods(hall(list)).isEmpty());
        Activity d = detail(list, hall(list), "HY2025010010");
        grab(d, "10");
        // A grab started from the shipper list closes the list itself.
        TestHost.waitFor(list::isFinishing);
        // The waybill records dataSource 2 for a grab made through this list.
        assertEquals(2, waybillOf(1, "HY2025010010").get("dataSource").getAsInt());
    }

    @Test
    public void placeHistoryKeepsTheLastTenChoicesWithoutDuplicates() throws Exception {
        FragmentActivity home = home("13800000001");
        View tab = hall(home).getView().findViewById(R.id.tv_unloadgoods_address);
        // Twelve picks, a two-item pick being province plus all and a three-item pick province,
        // city and county; the province-level 河北省 is picked twice, so eleven distinct choices pass
        // through a history capped at ten.
        String[][] picks = {{"北京市", "全部"}, {"北京市", "北京市", "全部"}, {"北京市", "北京市", "朝阳区"}, {"北京市", "北京市", "海淀区"},
                {"河北省", "全部"}, {"河北省", "石家庄市", "全部"}, {"河北省", "石家庄市", "长安区"}, {"河北省", "唐山市", "全部"},
                {"河北省", "唐山市", "路北区"}, {"天津市", "全部"}, {"河北省", "全部"}, {"天津市", "天津市", "和平区"}};
        int[] lists = {R.id.lv_province, R.id.lv_city, R.id.lv_county};
        for (String[] pick : picks) {
            TestHost.tap(tab);
            Activity province = TestHost.open(home, ProvinceActivity.class);
            // The lists are tapped in order, so a two-item pick stops at the city list.
            for (int i = 0; i < pick.length; i++) pickFromList(province, lists[i], pick[i]);
        }
        List<ChooseCityBean> history = LitePal.findAll(ChooseCityBean.class);
        // Eleven distinct picks leave ten records, with the newest pick last.
        assertEquals(10, history.size());
        assertEquals("和平区", history.get(9).getName());
        assertTrue(history.stream().noneMatch(c -> "北京市".equals(c.getName()) && c.getCityCode() == null)); // the oldest went
    }

    @Test
    public void perVehicleGoodsFixOneAndMultiDropGoodsLockTheQuantity() throws Exception {
        FragmentActivity home = home("13800000001");
        Activity car = detail(home, hall(home), "HY2025010011");
        // A per-vehicle order fixes the quantity to 1, shows it as one vehicle and hides the
        // weight group.
        assertEquals("1", ((EditText) car.findViewById(R.id.et_grabweight)).getText().toString());
        assertEquals("1车", TestHost.text(car.findViewById(R.id.goods_weight_text)).trim());
        assertEquals(View.GONE, car.findViewById(R.id.goods_weight_group).getVisibility());

        Activity multi = detail(home, hall(home), "HY2025010009");
        EditText qty = multi.findViewById(R.id.et_grabweight);
        // Multi-drop goods lock the quantity at the whole remaining weight, list three children in
        // the address group and hide add.
        assertFalse(qty.isEnabled());
        assertEquals(seedGoods("HY2025010009").get("canAllocationGoodsWeight").getAsDouble(), Double.parseDouble(qty.getText().toString()), 0);
        assertEquals(3, ((android.view.ViewGroup) multi.findViewById(R.id.address_group)).getChildCount());
        assertEquals(View.GONE, multi.findViewById(R.id.add).getVisibility());
    }
}
