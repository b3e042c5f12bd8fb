/*
 * Drives the driver app's vehicle screens end to end under Robolectric, against the stub server
 * that TestHost shares across tests. Each test logs in, opens the vehicle list from 我的 and acts on
 * list rows, which it finds by their plate text. Tests change the server's vehicles table directly
 * through addRow and then pull to refresh. For that reason keepVehicles snapshots the table before
 * each test and restoreVehicles empties and refills it afterwards, both while holding the server's
 * lock. Adding or editing walks the licence, transport, ownership and certificate screens through
 * walkOn. Photos come through the picker helper, and slowTap spaces the taps apart.
 */
package com.galdelin.hzb.driver.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's vehicles (mine tab, 车辆信息): list, default, unbind, detail, adding and editing. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    /**
     * Deep copy of the vehicles table taken before each test; restoreVehicles puts exactly these
     * elements back.
     */
    private JsonArray vehicles;

    /** Keeps the server's vehicles as found, to put them back after the test (the server is one per run). */
    @Before
    public void keepVehicles() {
        // Every access to the server's tables in this class locks the same server object, so the
        // copy is taken while no other locked change is half done.
        synchronized (TestHost.server()) {
            // A deep copy is needed because rows are changed in place later (addRow returns the
            // live row and callers add properties to it), which would also change a shallow copy.
            vehicles = TestHost.server().table("vehicles").deepCopy();
        }
    }

    @After
    public void restoreVehicles() {
        synchronized (TestHost.server()) {
            // The table is changed in place because the test only holds the array that table()
            // returns. Removing index 0 until size is 0 drops every current row, including ones
            // added by addRow.
            JsonArray t = TestHost.server().table("vehicles");
            while (t.size() > 0) t.remove(0);
            t.addAll(vehicles);
        }
    }

    @Test
    public void listShowsVehiclesMovesTheDefaultUnbindsAndRefreshes() {
        Activity list = openList();
        // Matching with a newline on each side looks for 默认 as a line of its own in the row text,
        // so it cannot match inside another word.
        assertTrue(row(list, "冀B12345").contains("\n默认\n"));
        assertTrue(row(list, "冀B24680").contains("原因: 行驶证照片不清晰"));
        // Status 1 is the one this list shows as 审核中. The row exists only on the server until
        // pullToRefresh reloads the open list.
        addRow("冀B90001", 1);
        pullToRefresh(list, "冀B90001");
        assertTrue(row(list, "冀B90001").contains("审核中"));

        // Saving in manage mode with no row picked is refused with a toast and changes nothing.
        TestHost.click(list.getWindow().getDecorView(), "管理");
        TestHost.click(list.getWindow().getDecorView(), "保存");
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        // The back arrow while managing only leaves manage mode: the 管理 label is shown again and
        // the activity keeps running.
        TestHost.tap(list.findViewById(R.id.iv_back));
        assertTrue(shown(list).contains("管理") && !list.isFinishing());
        // Moving the default to the new vehicle must clear the marker on the old one; the default
        // is then moved back to 冀B12345.
        setDefault(list, "冀B90001");
        assertFalse(row(list, "冀B12345").contains("\n默认\n"));
        setDefault(list, "冀B12345");

        // Unbinding asks for confirmation in a dialog first; the row is gone only after 解绑 is
        // tapped and the list reloads.
        TestHost.tap(rowView(list, "冀B90001").findViewById(R.id.unbind_car));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestHost.text(dialog).contains("确定要解绑该车辆？"));
        TestHost.click(dialog, "解绑");
        TestHost.waitFor(() -> row(list, "冀B90001") == null);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDriverOfType2IsOfferedNoAddButtonsOnceTheListLoads() {
        // This driver's list is known to hold 冀B67890, which openList waits for. The add buttons
        // are checked only after that row shows.
        Activity list = openList("13800000002", "冀B67890");
        assertEquals(View.GONE, list.findViewById(R.id.btn_addcar).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_trailer).getVisibility());
    }

    @Test
    public void detailShowsFourTabsWithLabelsAndOpensPhotos() {
        Activity list = openList();
        // Status 3 with a main licence picture URL. The detail's first tab needs that URL to start
        // the preview.
        addRow("冀B90002", 3).addProperty("vehicleLicenseMainPic", "https://driver.example/obs/vehicle/90002-main.jpg");
        pullToRefresh(list, "冀B90002");
        slowTap(rowView(list, "冀B90002").findViewById(R.id.item_car));
        Activity detail = TestHost.next(list);
        // Tab titles plus field values that the new row copies from the template vehicle. All of
        // them must appear somewhere in the detail's window text.
        String[] expected = {"冀B90002", "行驶证", "运输证", "车辆归属", "环保随车清单", "重型半挂牵引车", "黄色", "柴油", "130203000001",
                "2030-12-31", "自然人", "国六"};
        // The detail loads asynchronously, so the test polls until every expected string shows
        // rather than asserting once.
        TestHost.waitFor(() -> java.util.Arrays.stream(expected).allMatch(t -> shown(detail).contains(t)));
        tapTab(detail.getWindow().getDecorView(), "环保随车清单");
        // 环保随车清单 is the fourth tab, so tapping it must move the pager to index 3.
        assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) detail.findViewById(R.id.viewpager)).getCurrentItem());
        tapTab(detail.getWindow().getDecorView(), "行驶证");
        // Back on the 行驶证 tab, the left image opens the preview with the URL that addRow put on
        // this vehicle.
        TestHost.tap(detail.findViewById(R.id.iv_left));
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://driver.example/obs/vehicle/90002-main.jpg", ((PhotoItemBean) preview.getSerializableExtra("photo")).getUrl());
    }

    @Test
    public void addVehicleWalksFourScreensAndTheListShowsItReviewed() throws IOException {
        Activity list = openList();
        slowTap(list.findViewById(R.id.btn_addcar));
        Activity licence = TestHost.next(list);
        // The sample thumbnail opens a viewer that gets the sample drawable's resource id as the
        // IdImage extra.
        slowTap(licence.findViewById(R.id.iv_driver_licence_front_sample));
        assertEquals(R.mipmap.bg_driver_licence_front, shadowOf(licence).getNextStartedActivity().getIntExtra("IdImage", 0));
        // Submitting with no front photo is refused before any other check; the back photo is
        // checked next.
        slowTap(licence.findViewById(R.id.btn_submit));
        assertEquals("行驶证正页不能为空", ShadowToast.getTextOfLatestToast());
        photo(licence, R.id.iv_vehicle_license_front);
        // The front photo's reading fills the plate field, so its value shows that the upload
        // finished.
        TestHost.waitFor(() -> "冀B13579".equals(text(licence, R.id.et_vehicleno)));
        slowTap(licence.findViewById(R.id.btn_submit));
        assertEquals("行驶证附页不能为空", ShadowToast.getTextOfLatestToast());
        photo(licence, R.id.iv_vehicle_license_back);
        // The back photo's reading fills the length with 6850 and the vehicle type, which is shown
        // in a separate text view.
        TestHost.waitFor(() -> "6850".equals(text(licence, R.id.et_vehiclelength)));
        assertEquals("重型半挂牵引车", text(licence, R.id.tv_vehicletype));
        choose(licence.findViewById(R.id.tv_vehicletotallength), "13");
        slowTap(licence.findViewById(R.id.btn_submit));
        Activity transport = TestHost.next(licence);
        photo(transport, R.id.iv_transport_front);
        slowTap(transport.findViewById(R.id.btn_submit));
        Activity owner = TestHost.next(transport);
        choose(owner.findViewById(R.id.tv_owner_type), "租赁");
        TestHost.tap(owner.findViewById(R.id.tv_isdepend_no));
        ((EditText) owner.findViewById(R.id.et_owner_phone)).setText("13800000001");
        photo(owner, R.id.iv_person_car);
        // The declaration template is fetched before it is opened, so the test waits for the
        // ACTION_VIEW intent instead of reading it at once.
        slowTap(owner.findViewById(R.id.tv_ownerdeclarefile));
        TestHost.waitFor(() -> shadowOf(owner).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(owner).getNextStartedActivity().getAction());
        slowTap(owner.findViewById(R.id.btn_submit));
        Activity cert = TestHost.next(owner);
        choose(cert.findViewById(R.id.tv_emission), "国六");
        photo(cert, R.id.iv_certificate);
        slowTap(cert.findViewById(R.id.btn_submit));
        TestHost.waitFor(() -> shadowOf(cert).peekNextStartedActivity() != null);
        // The last screen starts a page that shows 认证完成. The test never refreshes the list, so the
        // list's own reload must bring in the new row.
        assertTrue(shown(TestHost.next(cert)).contains("认证完成"));
        TestHost.waitFor(() -> row(list, "冀B13579") != null);
        assertTrue(row(list, "冀B13579").contains("审核通过"));
    }

    @Test
    public void editOfAFailedVehicleOpensTheFilledScreensAndResubmits() throws IOException {
        Activity list = openList();
        // Status 2 with a failInfo, which the list shows as a reason and which offers 编辑.
        addRow("冀B90003", 2).addProperty("failInfo", "行驶证照片不清晰");
        pullToRefresh(list, "冀B90003");
        slowTap(rowView(list, "冀B90003").findViewById(R.id.tv_edit));
        Activity licence = TestHost.next(list);
        // The edit screens open filled from the server row: plate, VIN and use type are checked
        // before any photo is taken.
        TestHost.waitFor(() -> "冀B90003".equals(text(licence, R.id.et_vehicleno)));
        assertEquals("LZZ1CLVB6KA123456", text(licence, R.id.et_vehiclevin));
        assertEquals("货运", text(licence, R.id.tv_usetype));
        licencePhotos(licence);
        ((EditText) licence.findViewById(R.id.et_vehicleno)).setText("冀B90003");
        Activity cert = walkOn(licence);
        TestHost.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cert.isFinishing());
        // After resubmission the row must read 审核通过 and lose its 原因 line.
        TestHost.waitFor(() -> row(list, "冀B90003") != null && row(list, "冀B90003").contains("审核通过"));
        assertFalse(row(list, "冀B90003").contains("原因"));
    }

    @Test
    public void addTrailerNeedsAPlateEndingIn挂AndIsListedAsTrailer() throws IOException {
        Activity list = openList();
        slowTap(list.findViewById(R.id.btn_add_trailer));
        Activity licence = TestHost.next(list);
        // On the trailer path the separate trailer-number field is hidden.
        assertEquals(View.GONE, licence.findViewById(R.id.trailerno_parent).getVisibility());
        licencePhotos(licence);
        // The plate still holds the reading from the photo, which does not end in 挂, so the
        // trailer rule refuses it.
        slowTap(licence.findViewById(R.id.btn_submit));
        assertEquals("添加挂车，车牌号必须以挂结尾", ShadowToast.getTextOfLatestToast());
        ((EditText) licence.findViewById(R.id.et_vehicleno)).setText("冀B9004挂");
        Activity cert = walkOn(licence);
        TestHost.waitFor(() -> shadowOf(cert).peekNextStartedActivity() != null);
        TestHost.waitFor(() -> row(list, "冀B9004挂") != null);
        assertTrue(row(list, "冀B9004挂").contains("\n挂车\n"));
    }

    @Test
    public void addingAKnownPlateBindsThatVehicleUnlessAnotherDriverHoldsIt() throws IOException {
        Activity list = openList();
        // driverId 0 marks a vehicle with no driver, so adding its plate binds this existing row
        // and keeps status 1 (审核中).
        addRow("冀B90005", 1).addProperty("driverId", 0);
        Activity cert = walkOn(ocrFilled(list, "冀B90005"));
        TestHost.waitFor(() -> shadowOf(cert).peekNextStartedActivity() != null);
        TestHost.waitFor(() -> row(list, "冀B90005") != null);
        assertTrue(row(list, "冀B90005").contains("审核中"));

        // 冀B67890 is in the list of the driver who logs in with 13800000002, so adding it here
        // fails with a toast and the screen stays open.
        Activity refused = walkOn(ocrFilled(list, "冀B67890"));
        TestHost.waitFor(() -> "该车辆已被其他司机绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
    }

    @Test
    public void licenceScreenRefusesMissingFieldsAndTheReviewRefusesABadVin() throws IOException {
        Activity list = openList();
        Activity licence = ocrFilled(list, "冀B90007");
        // Each case holds a field id name, the value to put in, and the toast expected on submit.
        // The first case is a trailer-style plate on the add-vehicle path.
        String[][] cases = {{"et_vehicleno", "冀B9007挂", "添加车辆，车牌号不能以挂结尾"}, {"et_vehicleno", "", "车牌号不能为空"},
            {"et_vehicleowner", "", "车辆所有人不能为空"}, {"et_vehiclevin", "", "车辆识别代码不能为空"}, {"et_org", "", "发证机关不能为空"},
            {"et_loadweight", "", "核定载质量(吨)/准牵引质量(吨)不能为空"}, {"et_vehicleweight", "", "整备质量不能为空"},
            {"et_vehiclewidth", "", "外廓尺寸(毫米)不能为空"}};
        for (String[] c : cases) {
            // getIdentifier turns the id name into the resource id at run time, so the cases can
            // stay as strings.
            EditText field = licence.findViewById(licence.getResources().getIdentifier(c[0], "id", licence.getPackageName()));
            // Each field is put back after its case, so every case breaks exactly one field and
            // the checks are reached one at a time.
            String kept = field.getText().toString();
            field.setText(c[1]);
            slowTap(licence.findViewById(R.id.btn_submit));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            field.setText(kept);
        }
        ((EditText) licence.findViewById(R.id.et_vehiclevin)).setText("LZZ1CLVB6KA65");
        walkOn(licence);
        TestHost.waitFor(() -> row(list, "冀B90007") != null);
        assertTrue(row(list, "冀B90007").contains("原因: 车辆识别代码应为17位"));
    }

    /** Opens 添加车辆, uploads both licence photos (their readings fill the form) and types the plate. */
    private static Activity ocrFilled(Activity list, String plate) throws IOException {
        slowTap(list.findViewById(R.id.btn_addcar));
        Activity licence = TestHost.next(list);
        licencePhotos(licence);
        ((EditText) licence.findViewById(R.id.et_vehicleno)).setText(plate);
        return licence;
    }

    /** Uploads both licence photos and waits for both readings (front: brand, back: length) to fill the form. */
    private static void licencePhotos(Activity licence) throws IOException {
        photo(licence, R.id.iv_vehicle_license_front);
        photo(licence, R.id.iv_vehicle_license_back);
        // Both readings arrive on their own, so the wait needs the brand from the front and the
        // length from the back together.
        TestHost.waitFor(() -> "解放牌CA4250".equals(text(licence, R.id.et_vehiclebrand)) && "6850".equals(text(licence, R.id.et_vehiclelength)));
    }

    /** Submits the licence screen, then the transport, ownership and certificate screens as they are; returns the last. */
    private static Activity walkOn(Activity licence) {
        slowTap(licence.findViewById(R.id.btn_submit));
        // Submitting the licence screen may involve the server, so the test waits for the next
        // screen's intent before following it.
        TestHost.waitFor(() -> shadowOf(licence).peekNextStartedActivity() != null);
        Activity a = TestHost.next(licence);
        // For i = 0 the transport screen is submitted and the ownership screen is followed. For i
        // = 1 the ownership screen is submitted and the certificate screen is followed. For i = 2
        // only the certificate is submitted, so the caller can inspect that activity and whatever
        // it starts.
        for (int i = 0; i < 3; i++) {
            slowTap(a.findViewById(R.id.btn_submit));
            if (i < 2) a = TestHost.next(a);
        }
        return a;
    }

    /** Logs in as the driver with vehicles, opens 我的 and taps 车辆信息: the vehicle list. */
    private static Activity openList() {
        return openList("13800000001", "冀B12345");
    }

    /**
     * The plate must be a row in this driver's list; its appearance is the sign that the list has
     * loaded.
     */
    private static Activity openList(String phone, String plate) {
        Activity home = TestHost.loginBySms(phone);
        tapTab(home.getWindow().getDecorView(), "我的");
        // The 我的 tab's content appears after the tab switch, so the test polls for the entry view
        // before tapping it.
        TestHost.waitFor(() -> home.findViewById(R.id.vehicle_item_view) != null);
        TestHost.tap(home.findViewById(R.id.vehicle_item_view));
        Activity list = TestHost.next(home);
        TestHost.waitFor(() -> row(list, plate) != null);
        return list;
    }

    /** Puts a vehicle of the driver (a copy of his failed one under another plate) into the server's state. */
    private static JsonObject addRow(String plate, int status) {
        synchronized (TestHost.server()) {
            // The new id is one above the largest id in the table, whatever the order of rows. For
            // example, ids "1", "2" and "3" give "4". Ids are stored as strings but compared as
            // ints.
            int max = 0;
            JsonObject v = null;
            for (JsonElement e : TestHost.server().table("vehicles")) {
                max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
                if ("3".equals(e.getAsJsonObject().get("id").getAsString())) v = e.getAsJsonObject().deepCopy();
            }
            v.addProperty("id", String.valueOf(max + 1));
            v.addProperty("vehicleNo", plate);
            v.addProperty("verifyStatus", status);
            // The row added is the live object that is also returned, so a caller's addProperty
            // changes the server's row directly.
            TestHost.server().table("vehicles").add(v);
            return v;
        }
    }

    /** Pulls the list down and waits until the row of this plate shows. */
    private static void pullToRefresh(Activity list, String plate) {
        ((SmartRefreshLayout) list.findViewById(R.id.smartrefreshlayout)).autoRefresh();
        // Advancing the main looper's clock by 2 seconds lets the refresh animation run and its
        // load start before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestHost.waitFor(() -> row(list, plate) != null);
    }

    /** In manage mode (管理), picks the row of this plate and saves (保存); waits until it is marked default. */
    private static void setDefault(Activity list, String plate) {
        TestHost.click(list.getWindow().getDecorView(), "管理");
        TestHost.tap(rowView(list, plate).findViewById(R.id.ll_set_default));
        TestHost.click(list.getWindow().getDecorView(), "保存");
        // Saving is asynchronous, so the wait needs both the row and its 默认 line.
        TestHost.waitFor(() -> row(list, plate) != null && row(list, plate).contains("\n默认\n"));
    }

    /** Taps the tab showing this title (the tab's own view takes the tap). */
    private static void tapTab(View root, String title) {
        TestHost.click(root, title);
    }


    /** Taps after a pause (the screens and the photo picker ignore a tap within 800 ms of the last). */
    private static void slowTap(View v) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Sleeps on the real clock, since the 800 ms limit in the comment above is measured in
        // real time; 850 ms leaves a 50 ms margin.
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        TestHost.tap(v);
    }

    /** Taps the photo, and in the picker it opened picks an image file the test writes; waits until the screen shows it. */
    private static void photo(Activity a, int id) throws IOException {
        View image = a.findViewById(id);
        slowTap(image);
        // The first started activity must be the picture picker library's, which shows the tap
        // reached the picker and not some other screen.
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));
        TestHost.pickPicture();
        // Glide's custom view target sets this tag on the view once an image load is bound to it,
        // which marks the upload as shown.
        TestHost.waitFor(() -> image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
    }

    /** Opens a picker with a tap and confirms the option shown as label. */
    private static void choose(View v, String label) {
        TestHost.tap(v);
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker p = picker(d.getWindow().getDecorView());
        // The picker's value is set to the label's position in getDisplayedValues().
        p.setValue(Arrays.asList(p.getDisplayedValues()).indexOf(label));
        TestHost.click(d.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first search of the view tree that returns the first NumberPicker found, or null if
     * there is none.
     */
    private static NumberPicker picker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker f = picker(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The list row showing this plate (scrolled into view), or null. */
    private static View rowView(Activity list, String plate) {
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the screen, so each position is scrolled to and
            // the looper idled before its holder is looked up.
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            // The plate plus a newline must open the row text, so 冀B9004 would not match a row
            // that starts with 冀B9004挂.
            if (h != null && TestHost.text(h.itemView).startsWith(plate + "\n")) return h.itemView;
        }
        return null;
    }

    private static String row(Activity list, String plate) {
        View v = rowView(list, plate);
        return v == null ? null : TestHost.text(v);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The whole window's text, used for loose contains checks.
     */
    private static String shown(Activity a) {
        return TestHost.text(a.getWindow().getDecorView());
    }
}
