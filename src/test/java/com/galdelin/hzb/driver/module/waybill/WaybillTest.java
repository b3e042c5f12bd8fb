/*
 * Exercises the driver app's waybill screens under Robolectric against the in-process backend that
 * TestHost serves, checking both what is shown and what ends up in the server's tables. The
 * helpers chain together: waybillTab logs in and opens the waybill tab, tab selects a status page
 * and waits for real rows, and row pages through onLoadMore until the wanted waybill is loaded and
 * scrolls it into view. Alongside these, waybill and addWaybill read or seed the server's
 * "waybills" table while holding the server's monitor, as every test lambda that reads a table
 * also does. The tests share that server, so a waybill seeded by addWaybill stays unless its
 * number already exists.
 */
package com.galdelin.hzb.driver.module.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.home.ui.OutWaybillFragment;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ComplaintReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ExceptionReportActivity;
import com.galdelin.hzb.driver.module.nav.ui.DemoGuideActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaybillTest {

    /** Logs in as 张师傅 and opens the 运单 tab. */
    static FragmentActivity waybillTab() {
        return waybillTab("13800000001");
    }

    static FragmentActivity waybillTab(String phone) {
        Activity home = TestHost.loginBySms(phone);
        TestHost.click(home.getWindow().getDecorView(), "运单");
        // The view pager exists only once the waybill tab's content is attached, so waiting for it
        // lets callers look up its fragments straight away.
        TestHost.waitFor(() -> home.findViewById(R.id.bill_viewpager) != null);
        return (FragmentActivity) home;
    }


    /**
     * Depth-first search through a fragment manager and the child managers of its added fragments;
     * a negative status accepts any instance of the class, otherwise the fragment's
     * EXTRA_WAYBILL_STATUS argument must equal it. For example, status 700 returns the first list
     * page built for 700, and the argument bundle of a matching-class fragment must be non-null
     * when status is 0 or more.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls, int status) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && (status < 0 || f.getArguments().getInt(WaybillListFragment.EXTRA_WAYBILL_STATUS) == status)) {
                return cls.cast(f);
            }
            // Only added fragments are searched further, because AndroidX throws when asked for
            // the child manager of a fragment that is not attached.
            T r = f.isAdded() ? fragment(f.getChildFragmentManager(), cls, status) : null;
            if (r != null) return r;
        }
        return null;
    }

    /** Selects the tab with this title and returns its page once loaded. */
    static WaybillListFragment tab(FragmentActivity a, String title, int status) {
        OutWaybillFragment out = fragment(a.getSupportFragmentManager(), OutWaybillFragment.class, -1);
        // When no OutWaybillFragment is found, as on a screen that hosts the tabs directly, the
        // tab layout is looked up in the whole window.
        TabLayout tabs = (out == null ? a.getWindow().getDecorView() : out.getView()).findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab whose text equals the title is selected; there is no early exit, so the
            // last match wins.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        // A one-element array lets the wait lambda hand back the page it found, since the lambda
        // can only capture effectively final locals.
        WaybillListFragment[] p = new WaybillListFragment[1];
        // The page counts as loaded only when it is attached, has items and holds no
        // "item_loading" placeholder, so a status with no rows never satisfies this wait.
        TestHost.waitFor(() -> (p[0] = fragment(a.getSupportFragmentManager(), WaybillListFragment.class, status)) != null
                && !p[0].mItems.isEmpty() && !p[0].mItems.contains("item_loading"));
        return p[0];
    }

    static List<WaybillBean> rows(WaybillListFragment p) {
        List<WaybillBean> r = new ArrayList<>();
        // Only WaybillBean entries are kept, which drops marker entries such as the loading
        // placeholder from mItems.
        for (Object o : p.mItems) if (o instanceof WaybillBean) r.add((WaybillBean) o);
        return r;
    }

    /** The view with this id in the row of the waybill, scrolled into view (loading more pages as a user scrolls). */
    static View row(WaybillListFragment p, String no, int id) {
        int pos;
        // While the waybill number is not among the loaded rows, the next page is requested and
        // the loop waits for the row count to grow; a number the server never returns keeps the
        // wait from being met.
        while ((pos = rows(p).stream().map(WaybillBean::getWaybillNo).collect(java.util.stream.Collectors.toList()).indexOf(no)) < 0) {
            int n = rows(p).size();
            p.onLoadMore(p.mRefreshLayout);
            TestHost.waitFor(() -> rows(p).size() > n);
        }
        // The row index is mapped back to its index in mItems, which the adapter position follows;
        // with one non-bean entry ahead of the row, at would be pos + 1.
        int at = p.mItems.indexOf(rows(p).get(pos));
        RecyclerView rv = p.mRecyclerView;
        rv.scrollToPosition(at);
        // A view holder exists only after the RecyclerView lays out and binds that position, which
        // scrolling alone does not do at once.
        TestHost.waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null);
        return rv.findViewHolderForAdapterPosition(at).itemView.findViewById(id);
    }

    /**
     * Returns a deep copy of the matching row, or null, so callers can edit the result (as
     * addWaybill does) without touching the stored table.
     */
    static JsonObject waybill(String no) {
        StubServer s = TestHost.server();
        synchronized (s) {
            for (JsonElement e : s.table("waybills")) {
                if (no.equals(e.getAsJsonObject().get("waybillNo").getAsString())) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** Adds a waybill for 张师傅 like YD2025010001 (on the given order) unless it exists. */
    static void addWaybill(String no, String orderNo, int status, long createTime) {
        StubServer s = TestHost.server();
        synchronized (s) {
            // Calling waybill here re-enters the server's monitor, which Java allows because
            // monitors are reentrant.
            if (waybill(no) != null) return;
            // Requires the YD2025010001 fixture to exist; the removed fields tie a copy to that
            // waybill's shipping progress and weights, so the new row starts without them.
            JsonObject w = waybill("YD2025010001");
            for (String f : new String[]{"history", "pounds", "shipRealTime", "realOriginLat", "realOriginLng", "grossLoadingWeight", "shippingWeight", "realGoodsWeight"}) w.remove(f);
            w.addProperty("waybillNo", no);
            w.addProperty("orderNo", orderNo);
            w.addProperty("waybillStatus", status);
            w.addProperty("createTime", createTime);
            s.table("waybills").add(w);
        }
    }

    static Dialog dialog() {
        // Robolectric's latest dialog is the most recently created one, so repeated dialog() calls
        // return the same dialog until another is opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    @Test
    public void tabsListEachStatusTenAPageAndAllWaybillsShowsTheSameTabs() {
        // Eight voided waybills (status 1) with distinct create times are seeded before login so
        // the voided tab holds more rows than the fixture alone gives.
        for (int i = 1; i <= 8; i++) addWaybill("YDP90000" + i, "HY2025010001", 1, 1600000000000L + i);
        FragmentActivity home = waybillTab();
        WaybillListFragment all = tab(home, "全部", 0);
        // The first page of the "全部" tab (status 0) is expected to hold exactly ten rows, the page
        // size.
        assertEquals(10, rows(all).size());
        String shown = TestHost.text(row(all, "YD2024120004", R.id.item_waybill));
        assertTrue(shown, shown.contains("已签收") && shown.contains("唐山矿业") && shown.contains("京能电厂") && shown.contains("实载30.100吨")
                && shown.contains("动力煤 | 散装 | 30.000吨 | ") && shown.contains("13米 | 重型半挂牵引车"));
        // Pairs each status code with its tab title by index: 550 waiting, 600 transporting, 700
        // delivered, 800 signed, 1 voided; every row on a tab must carry that tab's code.
        int[] statuses = {550, 600, 700, 800, 1};
        String[] titles = {"待发车", "运输中", "已送达", "已签收", "已作废"};
        for (int i = 0; i < statuses.length; i++) {
            WaybillListFragment p = tab(home, titles[i], statuses[i]);
            assertFalse(titles[i], rows(p).isEmpty());
            for (WaybillBean w : rows(p)) assertEquals(statuses[i], w.getWaybillStatus());
        }

        TestHost.tap(home.findViewById(R.id.tv_allwaybill));
        FragmentActivity allActivity = TestHost.open(home, AllWaybillActivity.class);
        WaybillListFragment voided = tab(allActivity, "已作废", 1);
        // At least nine voided rows means the eight seeded ones plus one or more that were already
        // in the fixture.
        assertTrue(rows(voided).size() >= 9);
        WaybillListFragment first = tab(allActivity, "全部", 0);
        int total = rows(first).size();
        first.onLoadMore(first.mRefreshLayout);
        TestHost.waitFor(() -> rows(first).size() > total);
        // After a second page is loaded, equal counts of rows and distinct waybill numbers show
        // that the two pages do not overlap.
        assertEquals(rows(first).size(), rows(first).stream().map(WaybillBean::getWaybillNo).distinct().count());
    }

    @Test
    public void aRowOpensTheDetailWhichDialsAContactAndNavigates() {
        // Unlike the next test, this login comes from ReportTest's helper, which the navigation
        // step below relies on to reach the guide activity.
        FragmentActivity home = ReportTest.loggedInAndLocated("13800000001");
        TestHost.tap(row(tab(home, "已送达", 700), "YD2024120003", R.id.item_waybill));
        Activity detail = TestHost.open(home, WaybillDetailActivity.class);
        String shown = TestHost.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("YD2024120003") && shown.contains("已送达") && shown.contains("动力煤") && shown.contains("唐山矿业")
                && shown.contains("京能电厂") && shown.contains("张师傅") && shown.contains("30.000吨") && shown.contains("修改"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        TestHost.tap(detail.findViewById(R.id.consigner_dial));
        String phone = TestHost.text(dialog().getWindow().getDecorView());
        TestHost.click(dialog().getWindow().getDecorView(), phone.split("\n")[1]);
        Intent dial = TestHost.started(detail, i -> i.getComponent() == null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone.split("\n")[1], dial.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // Overlay permission and the audio and location permissions are granted so the map tap
        // reaches the vehicle-choice dialog.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        TestHost.tap(detail.findViewById(R.id.showmap_tv));
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && TestHost.text(dialog().getWindow().getDecorView()).contains("请选择哪一辆车导航"));
        android.widget.ListView cars = ((android.app.AlertDialog) dialog()).getListView();
        // Clicks the list entry whose item equals the plate 冀B12345, which must then start
        // DemoGuideActivity.
        for (int i = 0; i < cars.getCount(); i++) if ("冀B12345".equals(cars.getItemAtPosition(i))) cars.performItemClick(null, i, i);
        TestHost.started(detail, i -> DemoGuideActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()));
    }

    @Test
    public void withoutAKnownLocationNavigationPlansNoRoute() {
        FragmentActivity home = waybillTab();
        TestHost.tap(row(tab(home, "已送达", 700), "YD2024120003", R.id.item_waybill));
        Activity detail = TestHost.open(home, WaybillDetailActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        TestHost.tap(detail.findViewById(R.id.showmap_tv));
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.text(dialog().getWindow().getDecorView()).contains("请选择哪一辆车导航"));
        ((android.app.AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("暂未获取到当前位置", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aDispatchedWaybillCanBeRejectedAndLeavesTheList() {
        FragmentActivity home = waybillTab();
        WaybillListFragment all = tab(home, "全部", 0);
        TestHost.tap(row(all, "YD2025010007", R.id.refuse_bill));
        assertTrue(TestHost.text(dialog().getWindow().getDecorView()).contains("是否拒绝此单货源?"));
        // button1 is the dialog's positive button, which confirms the rejection.
        dialog().findViewById(android.R.id.button1).performClick();
        // The non-empty check keeps the wait from passing while the list is empty, because
        // noneMatch is true on an empty list.
        TestHost.waitFor(() -> waybill("YD2025010007") == null && !rows(all).isEmpty()
                && rows(all).stream().noneMatch(w -> w.getWaybillNo().equals("YD2025010007")));
    }

    @Test
    public void aWaitingWaybillIsVoidedWithAReason() {
        addWaybill("YDV900001", "HY2025010001", 550, 1735800000000L);
        FragmentActivity home = waybillTab();
        WaybillListFragment dcc = tab(home, "待发车", 550);
        TestHost.tap(row(dcc, "YDV900001", R.id.btn_nullify));
        Dialog d = dialog();
        assertTrue(TestHost.text(d.getWindow().getDecorView()).contains("承运单作废"));
        // Confirming with an empty reason must show a toast and leave the dialog open; only the
        // second tap, with text entered, sets status 1 and stores the text as remarks.
        TestHost.tap(d.findViewById(R.id.ok));
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.et_content)).setText("车辆故障");
        TestHost.tap(d.findViewById(R.id.ok));
        TestHost.waitFor(() -> waybill("YDV900001").get("waybillStatus").getAsInt() == 1);
        assertEquals("车辆故障", waybill("YDV900001").get("remarks").getAsString());
        TestHost.waitFor(() -> rows(dcc).stream().noneMatch(w -> w.getWaybillNo().equals("YDV900001")));
        WaybillListFragment voided = tab(home, "已作废", 1);
        TestHost.waitFor(() -> rows(voided).stream().anyMatch(w -> w.getWaybillNo().equals("YDV900001")));
    }

    @Test
    public void thePoundWeightOfATransportingWaybillIsChanged() {
        FragmentActivity home = waybillTab();
        WaybillListFragment ysz = tab(home, "运输中", 600);
        TestHost.tap(row(ysz, "YD2025010002", R.id.item_waybill));
        Activity detail = TestHost.open(home, WaybillDetailActivity.class);
        TestHost.tap(detail.findViewById(R.id.tv_change));
        Dialog d = dialog();
        assertTrue(TestHost.text(d.getWindow().getDecorView()).contains("更改磅单值"));
        ((EditText) d.findViewById(R.id.et_content)).setText("29.5");
        TestHost.tap(d.findViewById(R.id.ok));
        // goodsWeight appearing on the server row marks the update as done; the new value must
        // also be the first pound's shippingWeight, compared with zero tolerance.
        TestHost.waitFor(() -> waybill("YD2025010002").get("goodsWeight") != null);
        assertEquals(29.5, waybill("YD2025010002").getAsJsonArray("pounds").get(0).getAsJsonObject().get("shippingWeight").getAsDouble(), 0);
        TestHost.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_goods_weight)).getText().toString().startsWith("29.5"));
        // The open list page must show the new weight too, without a manual refresh.
        assertTrue(rows(ysz).stream().anyMatch(w -> w.getWaybillNo().equals("YD2025010002") && w.getGoodsWeight() == 29.5));
    }

    @Test
    public void anExceptionAndAComplaintAreFiledFromTheDetail() {
        FragmentActivity home = waybillTab();
        TestHost.tap(row(tab(home, "已送达", 700), "YD2024120003", R.id.item_waybill));
        Activity detail = TestHost.open(home, WaybillDetailActivity.class);
        // Each pair names the server table a report lands in and the text entered, first for the
        // exception report and then for the complaint.
        String[][] forms = {{"exceptions", "车辆在途中抛锚"}, {"complaints", "装货现场排队过久"}};
        for (int i = 0; i < 2; i++) {
            TestHost.click(detail.getWindow().getDecorView(), i == 0 ? "异常上报" : "投诉");
            Activity report = TestHost.open(detail, i == 0 ? ExceptionReportActivity.class : ComplaintReportActivity.class);
            assertTrue(TestHost.text(report.getWindow().getDecorView()).contains("YD2024120003"));
            TestHost.tap(report.findViewById(R.id.tv_submit));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请选择"));
            TestHost.tap(report.findViewById(R.id.tv_type));
            String types = TestHost.text(dialog().getWindow().getDecorView());
            TestHost.click(dialog().getWindow().getDecorView(), types.split("\n")[1]);
            ((EditText) report.findViewById(R.id.et_content)).setText(forms[i][1]);
            TestHost.tap(report.findViewById(R.id.tv_submit));
            String table = forms[i][0], text = forms[i][1];
            // The whole table is serialized and searched for the entered text under the server's
            // monitor, which proves the report was stored without depending on its field names.
            TestHost.waitFor(() -> {
                StubServer s = TestHost.server();
                synchronized (s) {
                    return s.table(table).toString().contains(text);
                }
            });
            TestHost.waitFor(report::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        }
        TestHost.click(home.getWindow().getDecorView(), "我的");
        TestHost.waitFor(() -> home.findViewById(R.id.exception_item_view) != null);
        // On the "我的" tab, the exception and complaint entries must each open a screen that lists
        // the text filed above.
        for (int i = 0; i < 2; i++) {
            TestHost.tap(home.findViewById(i == 0 ? R.id.exception_item_view : R.id.complaint_item_view));
            Activity mine = TestHost.next(home);
            String text = forms[i][1];
            TestHost.waitFor(() -> TestHost.text(mine.getWindow().getDecorView()).contains(text));
        }
    }

    @Test
    public void theQrCodeOpensInThePreview() {
        FragmentActivity home = waybillTab();
        View qr = row(tab(home, "已送达", 700), "YD2024120003", R.id.iv_qr);
        // The QR view in a row is read as a TextView and must be labelled "扫码出场".
        assertEquals("扫码出场", ((TextView) qr).getText().toString());
        TestHost.tap(qr);
        Activity preview = TestHost.open(home, PhotoPreviewActivity.class);
        PhotoItemBean photo = (PhotoItemBean) preview.getIntent().getSerializableExtra("photo");
        // The preview must get a PhotoItemBean pointing at the waybill's qrCode endpoint rather
        // than base64 data, and the wait below checks that the image actually loads into the first
        // child of the content view.
        assertTrue(photo.getUrl().endsWith("bizApi/bizWaybill/qrCode?waybillNo=YD2024120003") && !photo.isBase64());
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        TestHost.waitFor(() -> image.getDrawable() != null);
    }
}
