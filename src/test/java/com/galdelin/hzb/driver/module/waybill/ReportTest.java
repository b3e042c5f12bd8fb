/*
 * Robolectric tests run the start-off and arrival reports of a waybill end to end. A login with a
 * granted location and permissions opens the 运单 tab, a row's action button opens the report, and
 * photos are picked through PictureSelector and uploaded to the stub server. Submitting then
 * changes the waybill's status and pound records in the stub's tables. Side effects are read back
 * through Robolectric shadows: toasts, dialogs, and the queues of started and stopped services,
 * which services() and stopped() drain so each call sees only what happened since the previous
 * one. LocationOpenApi.CALLS records tracking calls and is cleared before a submit whose calls are
 * checked.
 */
package com.galdelin.hzb.driver.module.waybill;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.mine.MineTest;
import com.galdelin.hzb.driver.module.location.BmapClient;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stub.backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Gives the phone a network position and the permissions the reports ask, logs in and opens the 运单 tab. */
    static FragmentActivity loggedInAndLocated(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location loc = new Location(LocationManager.NETWORK_PROVIDER);
        loc.setLatitude(39.915);
        loc.setLongitude(116.404);
        loc.setTime(System.currentTimeMillis());
        // The provider must be enabled as well as hold a last known location for the app's
        // location lookup to see this position.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, loc);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Package-visible, so other waybill tests can reuse the same located login.
        return WaybillTest.waybillTab(phone);
    }

    /** A copy of seed driver 1 with its vehicles and waybills, but none in transport (600); returns its id. */
    private static int driverWithNoTransport(String phone) {
        // Copies the first seed driver under a new phone, taking its vehicles and waybills along,
        // so this test can change them without touching the seed driver.
        int id = MineTest.copyOfDriver1(phone, "vehicles", "waybills");
        StubServer s = TestHost.server();
        synchronized (s) {
            // An explicit iterator lets matching waybills be removed while walking the table,
            // without a ConcurrentModificationException.
            for (java.util.Iterator<JsonElement> i = s.table("waybills").iterator(); i.hasNext(); ) {
                JsonObject w = i.next().getAsJsonObject();
                if (w.get("driverId").getAsInt() == id && w.get("waybillStatus").getAsInt() == 600) i.remove();
            }
        }
        return id;
    }

    /** The services started since the last call, as the system received them. */
    private static List<Intent> services() {
        List<Intent> r = new ArrayList<>();
        // Each getNextStartedService call removes the intent it returns, so the loop empties the
        // queue. Calling this just to discard earlier starts is how the tests scope later checks.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) r.add(i);
        return r;
    }

    private static String stopped() {
        StringBuilder r = new StringBuilder();
        // Class names are joined with spaces, so callers test membership with contains.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) r.append(i.getComponent().getClassName()).append(' ');
        return r.toString();
    }

    private static boolean has(List<Intent> intents, String simpleName) {
        // Matching on "." plus the simple name keeps, for example, GpsService from matching a
        // class named MyGpsService.
        return intents.stream().anyMatch(i -> i.getComponent().getClassName().endsWith("." + simpleName));
    }

    private static JsonArray uploads() {
        StubServer s = TestHost.server();
        synchronized (s) {
            // A deep copy, so callers can read it after the lock is released while the stub keeps
            // adding uploads.
            return s.table("uploads").deepCopy();
        }
    }

    /** Taps a photo slot, picks a solid blue picture as PictureSelector would hand it over, and waits for the upload. */
    private static String photo(Activity report, int slot, boolean menu, int shown) throws Exception {
        Thread.sleep(850); // PictureSelector ignores a second pick within 800 ms
        // Cleared so the wait below passes only once this tap has registered a fresh picker
        // listener.
        PictureSelectionConfig.listener = null;
        // Counted first, so the check below proves this pick made exactly one new upload.
        int before = uploads().size();
        TestHost.tap(report.findViewById(slot));
        // Some slots first show a menu, where 相册 chooses the album.
        if (menu) TestHost.click(WaybillTest.dialog().getWindow().getDecorView(), "相册");
        TestHost.waitFor(() -> PictureSelectionConfig.listener != null);
        TestHost.pickPicture();
        TestHost.waitFor(() -> report.findViewById(shown).getVisibility() == View.VISIBLE);
        JsonArray u = uploads();
        assertEquals(before + 1, u.size());
        // The newest upload's URL is the stored photo, used later to compare against what the
        // report saved.
        return u.get(u.size() - 1).getAsJsonObject().get("url").getAsString();
    }

    @Test
    public void aStartOffReportUploadsWatermarkedPhotosAndStartsTheTransport() throws Exception {
        // The copied waybill's number is the seed number followed by a hyphen and the copy's
        // driver id.
        String no = "YD2025010001-" + driverWithNoTransport("13755500020");
        FragmentActivity home = loggedInAndLocated("13755500020");
        TestHost.tap(WaybillTest.row(WaybillTest.tab(home, "待发车", 550), no, R.id.btn_action));
        Activity report = TestHost.open(home, StartoffReportActivity.class);
        assertTrue(TestHost.text(report.getWindow().getDecorView()).contains(no));
        TestHost.tap(report.findViewById(R.id.tv_done));
        // Each submit below fixes the previous complaint: weight, then the receipt photo, then the
        // truck front photo.
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_weight)).setText("30.2");
        TestHost.tap(report.findViewById(R.id.tv_done));
        assertEquals("请上传回单照片", ShadowToast.getTextOfLatestToast());

        String pound = photo(report, R.id.upload_phone_ll, true, R.id.iv_poundphoto);
        TestHost.tap(report.findViewById(R.id.tv_done));
        assertEquals("请上传车头正面照", ShadowToast.getTextOfLatestToast());
        String truck = photo(report, R.id.iv_upload_signforphoto, false, R.id.iv_signforphoto);
        TestHost.tap(report.findViewById(R.id.iv_poundphoto));
        // Tapping the pound thumbnail opens the preview with the same uploaded URL.
        assertEquals(pound, ((PhotoItemBean) TestHost.open(report, PhotoPreviewActivity.class).getIntent().getSerializableExtra("photo")).getUrl());

        byte[] jpeg;
        // Downloads the stored photo back from its URL to inspect the bytes.
        try (InputStream in = new URL(pound).openStream()) {
            jpeg = in.readAllBytes();
        }
        // The picked PNG was redrawn with the watermark and stored as a JPEG (Robolectric draws no text, so the text is not checked).
        assertTrue((jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        // The stored image is 400 pixels wide.
        assertEquals(400, ImageIO.read(new java.io.ByteArrayInputStream(jpeg)).getWidth());

        // Drains the services already started, so the list read after submitting holds only those
        // the report started.
        services();
        LocationOpenApi.CALLS.clear();
        TestHost.tap(report.findViewById(R.id.tv_done));
        // Submitting finishes the report and opens the success screen.
        Activity success = TestHost.open(report, StartoffReportSuccessActivity.class);
        JsonObject w = WaybillTest.waybill(no);
        // The waybill is now in transport, and its first pound carries the entered weight and both
        // photo URLs.
        assertEquals(600, w.get("waybillStatus").getAsInt());
        JsonObject p = w.getAsJsonArray("pounds").get(0).getAsJsonObject();
        assertEquals(30.2, p.get("shippingWeight").getAsDouble(), 1e-9);
        assertEquals(pound, p.get("urls").getAsString());
        assertEquals(truck, p.get("truckUrl").getAsString());
        // The actual origin is recorded from the last position BmapClient saw.
        assertEquals(BmapClient.get().getLastLocation().getLatitude(), w.get("realOriginLat").getAsDouble(), 1e-9);

        assertTrue(report.isFinishing());
        assertEquals("发车上报成功！", ((TextView) success.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("(3s)", ((TextView) success.findViewById(R.id.tv_time)).getText().toString());
        // Tracking is started, and the send interval is stored, after the success screen opens, so
        // it is waited for.
        TestHost.waitFor(() -> LocationOpenApi.CALLS.contains("start") && MMKVManager.get().decodeLong("send_interval") == LocationOpenApi.SEND_INTERVAL);
        // Authorization is the first call LocationOpenApi gets, before start.
        assertEquals("auth", LocationOpenApi.CALLS.get(0));
        List<Intent> started = services();
        assertTrue(has(started, "GpsService") && has(started, "LocationService"));
        TextView time = success.findViewById(R.id.tv_time);
        // The countdown starts at 3s and ticks down, e.g. to 2s.
        TestHost.waitFor(() -> "(2s)".equals(time.getText().toString()));
        // Tapping this view closes the success screen, as the next assertion checks.
        TestHost.tap(success.findViewById(2131298486));
        assertTrue(success.isFinishing());
    }

    @Test
    public void aLoadCountedInTrucksAllowsAQuantityOfOneAtMost() throws Exception {
        // Adds a waiting waybill whose goods are counted in trucks, so the weight field holds a
        // quantity.
        WaybillTest.addWaybill("YDC900001", "HY2025010011", 550, 1735800000000L);
        FragmentActivity home = loggedInAndLocated("13800000001");
        TestHost.tap(WaybillTest.row(WaybillTest.tab(home, "待发车", 550), "YDC900001", R.id.btn_action));
        Activity report = TestHost.open(home, StartoffReportActivity.class);
        EditText quantity = report.findViewById(R.id.et_weight);
        // The quantity defaults to 1, and the unit label reads 车.
        assertEquals("1", quantity.getText().toString());
        assertEquals("车", ((TextView) report.findViewById(R.id.goods_unit_text)).getText().toString());
        photo(report, R.id.upload_phone_ll, true, R.id.iv_poundphoto);
        photo(report, R.id.iv_upload_signforphoto, false, R.id.iv_signforphoto);
        quantity.setText("2");
        TestHost.tap(report.findViewById(R.id.tv_done));
        // A quantity of 2 is refused with a dialog rather than a toast, and nothing is submitted.
        assertTrue(TestHost.text(WaybillTest.dialog().getWindow().getDecorView()).contains("货物的单位车，数量不能超过1，请检查是否正确"));
        WaybillTest.dialog().dismiss();
        quantity.setText("1");
        LocationOpenApi.CALLS.clear();
        TestHost.tap(report.findViewById(R.id.tv_done));
        TestHost.waitFor(() -> WaybillTest.waybill("YDC900001").get("waybillStatus").getAsInt() == 600 && LocationOpenApi.CALLS.contains("start"));
        // With a quantity of 1, the start-off goes through and stores 1 as the shipping weight.
        assertEquals(1, WaybillTest.waybill("YDC900001").get("shippingWeight").getAsDouble(), 1e-9);
    }

    /** Arrives at the receiver shown at this Spinner position of the 600 waybill YD2025010008; returns the success screen. */
    private static Activity arrive(FragmentActivity home, int receiver, String quantity) throws Exception {
        TestHost.tap(WaybillTest.row(WaybillTest.tab(home, "运输中", 600), "YD2025010008", R.id.btn_action));
        Activity report = TestHost.open(home, ArrivedReportActivity.class);
        Spinner spinner = report.findViewById(R.id.address_spinner);
        TestHost.waitFor(() -> spinner.getAdapter() != null);
        // Picks the receiver by Spinner position; false skips the selection animation.
        spinner.setSelection(receiver, false);
        TestHost.waitFor(() -> true);
        ((EditText) report.findViewById(R.id.et_weight)).setText(quantity);
        photo(report, R.id.iv_upload_poundphoto, true, R.id.iv_poundphoto);
        photo(report, R.id.iv_upload_signforphoto, false, R.id.iv_signforphoto);
        // The truck goods example group stays hidden on the arrival report.
        assertEquals(View.GONE, report.findViewById(R.id.truck_goods_demo_group).getVisibility());
        TestHost.tap(report.findViewById(R.id.tv_done));
        Activity success = TestHost.open(report, ArrivedReportSuccessActivity.class);
        assertTrue(report.isFinishing());
        return success;
    }

    @Test
    public void arrivalReportsLandEachReceiverAndTheLastEndsTheTransport() throws Exception {
        StubServer s = TestHost.server();
        JsonElement operator;
        synchronized (s) {
            // Saves a copy of the first driver's operator, because continuing after an arrival
            // removes it; the finally block puts it back.
            operator = s.table("drivers").get(0).getAsJsonObject().get("operator").deepCopy();
        }
        WaybillTest.addWaybill("YDR900001", "HY2025010002", 550, 1900000000000L);
        synchronized (s) {
            for (JsonElement e : s.table("waybills")) {
                // Gives the added waybill dispatchType 0, for the offer to take the next order
                // checked at the end.
                if ("YDR900001".equals(e.getAsJsonObject().get("waybillNo").getAsString())) e.getAsJsonObject().addProperty("dispatchType", 0);
            }
        }
        try {
            FragmentActivity home = loggedInAndLocated("13800000001");
            services();
            // Landing receiver 1 first leaves receiver 0 open, so the waybill stays at 600.
            Activity first = arrive(home, 1, "9.8");
            JsonObject w = WaybillTest.waybill("YD2025010008");
            assertEquals(600, w.get("waybillStatus").getAsInt());
            JsonArray receivers = w.getAsJsonArray("receiveDtoList");
            // Only the receiver just reported is marked landed.
            assertTrue(receivers.get(1).getAsJsonObject().has("landed") && !receivers.get(0).getAsJsonObject().has("landed"));
            assertEquals("到达上报成功，是否接下一单?", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
            TestHost.tap(first.findViewById(R.id.tv_continue));
            assertTrue(first.isFinishing());
            // Choosing 接下一单 removes the operator from the first driver's record on the stub,
            // asynchronously.
            TestHost.waitFor(() -> {
                synchronized (s) {
                    return !s.table("drivers").get(0).getAsJsonObject().has("operator");
                }
            });
            // With a receiver still open, tracking continues and GpsService is not stopped.
            assertFalse(stopped().contains("GpsService"));

            LocationOpenApi.CALLS.clear();
            // Landing the last open receiver moves the waybill to 700 and ends the transport.
            Activity last = arrive(home, 0, "15.1");
            w = WaybillTest.waybill("YD2025010008");
            assertEquals(700, w.get("waybillStatus").getAsInt());
            // The pound at index 2 is the one this arrival added; it has type 2 and carries the
            // entered 15.1.
            JsonObject p = w.getAsJsonArray("pounds").get(2).getAsJsonObject();
            assertEquals(2, p.get("type").getAsInt());
            assertEquals(15.1, p.get("shippingWeight").getAsDouble(), 1e-9);
            // The actual destination is recorded from the last position BmapClient saw.
            assertEquals(BmapClient.get().getLastLocation().getLatitude(), w.get("realDestLat").getAsDouble(), 1e-9);
            TestHost.waitFor(() -> LocationOpenApi.CALLS.contains("stop"));
            String stopped = stopped();
            // Ending the transport stops both tracking services; the stopped list is the assertion
            // message if it fails.
            assertTrue(stopped, stopped.contains("GpsService") && stopped.contains("LocationService"));
            assertEquals("到达上报成功，是否接下一单?", ((TextView) last.findViewById(R.id.tv_title)).getText().toString());
            // 不用了 offers to reject the first waybill waiting to start off.
            TestHost.click(last.getWindow().getDecorView(), "不用了");
            TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否拒绝此单货源?"));
            // button1 is the dialog's positive button, which confirms the rejection.
            TestHost.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
            // The stub deletes the rejected waybill, so the lookup returns null.
            TestHost.waitFor(() -> WaybillTest.waybill("YDR900001") == null);
        } finally {
            synchronized (s) {
                s.table("drivers").get(0).getAsJsonObject().add("operator", operator);
            }
        }
    }
}
