/*
 * Runs the driver app's home screen under Robolectric against a stub backend reached through
 * TestHost, logging in by SMS as a seeded driver and then checking tabs, the guide dialog, the
 * tracking services, the upgrade dialog, QR scanning and the SDK-failure screen. Tests that need
 * other data edit live rows of the stub's tables inside synchronized(server) blocks and put the
 * old values back in finally, so later tests see the seeded data. Started activities are drained
 * from the shadow application into the started list by peek and claimed from it by started, so an
 * intent can be looked at before it is taken.
 */
package com.galdelin.hzb.driver.module.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.module.bidding.ui.OperatorGoodsListActivity;
import com.galdelin.hzb.driver.module.bidding.ui.ShipperGoodsListActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.home.ui.InitSdkFailedActivity;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActiviy;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.service.GpsService;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.imuxuan.floatingview.FloatingMagnetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stub.backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The application under test; its shadow records the activities and services started and the
     * permissions granted.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Intents already drained from the shadow's started-activity queue but not yet claimed; JUnit
     * builds a new HomeTest for each test, so this list starts empty every time.
     */
    private final List<Intent> started = new ArrayList<>();

    /** Job 1: a type 1 driver's tabs, the floating scan button, tab switches refreshing, back twice to leave. */
    @Test
    public void tabsOfTypeOneDriver() throws InterruptedException {
        // Login returns the home activity, which the tab and back-key checks below act on
        // directly.
        Activity home = TestHost.loginBySms("13800000001");
        TabLayout tabs = home.findViewById(R.id.tab_home);
        // titles joins the tab texts with no separator, so three tabs compare against one
        // concatenated string.
        assertEquals("货源运单我的", titles(tabs));
        assertEquals(0, tabs.getSelectedTabPosition());
        // The selected tab's custom text view is drawn in the primary colour.
        assertEquals(home.getColor(R.color.colorPrimary), tabText(tabs, 0).getCurrentTextColor());
        assertTrue(scanButton(home).isShown());
        tapTab(tabs, 2);
        TestHost.waitFor(() -> "张师傅".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()));
        // On this tab the floating button is gone from the content view, so scanButton finds no
        // FloatingMagnetView and returns null.
        assertNull(scanButton(home));
        ((TextView) home.findViewById(R.id.tv_name)).setText("");
        // The name was blanked just before, so the next wait on the same text only passes if going
        // back to this tab loads the profile again.
        tapTab(tabs, 1);
        TestHost.waitFor(() -> TestHost.text(home.findViewById(R.id.bill_viewpager)).contains("接单"));
        tapTab(tabs, 2);
        TestHost.waitFor(() -> "张师傅".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()));
        // The first back press shows the close-app toast instead of leaving.
        back(home);
        assertEquals(home.getString(R.string.closeapp_message), ShadowToast.getTextOfLatestToast());
        // Sleeping a little over 2 s lets the double-press window lapse, so the next press counts
        // as a first press again and the activity stays open; only the press right after it
        // finishes the activity.
        Thread.sleep(2100);
        back(home);
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }

    /** A driver of another type has no goods tab and starts on 运单. */
    @Test
    public void otherDriverHasNoGoodsTab() {
        Activity home = TestHost.loginBySms("13800000002");
        TabLayout tabs = home.findViewById(R.id.tab_home);
        assertEquals("运单我的", titles(tabs));
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(home.getColor(R.color.colorPrimary), tabText(tabs, 0).getCurrentTextColor());
        // For this driver the waybill tab comes first, so its pager is created without a tab tap.
        TestHost.waitFor(() -> home.findViewById(R.id.bill_viewpager) != null);
    }

    /** Job 2: the guide's first unmet step (no bank card) shows in the dialog, whose button opens the wallet. */
    @Test
    public void unboundCardLeadsToWallet() {
        StubServer server = TestHost.server();
        JsonArray cards;
        // row returns the live JsonObject held by the stub, so changing it changes what the server
        // answers.
        JsonObject driver = row("drivers", "mobile", "13800000001");
        // These tests take the server object's lock for every read and write of its tables.
        synchronized (server) {
            // The original array is kept so finally can put it back.
            cards = driver.getAsJsonArray("bankCards");
            driver.add("bankCards", new JsonArray());
        }
        // Restoring in finally keeps the other tests' card data intact even when an assertion
        // fails.
        try {
            TestHost.loginBySms("13800000001");
            // The dialog is shown asynchronously after login, so the test polls for it.
            TestHost.waitFor(() -> checkDialog() != null);
            View dialog = checkDialog();
            assertEquals("您尚未绑定银行卡，绑定后才可提现", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
            // TestHost.click finds the control by its text inside the dialog's view.
            TestHost.click(dialog, "去绑定");
            assertNotNull(started(WalletActivity.class));
        } finally {
            synchronized (server) {
                driver.add("bankCards", cards);
            }
        }
    }

    /** An unverified driver is sent to the driver data screen. */
    @Test
    public void unverifiedDriverLeadsToDriverData() {
        TestHost.loginBySms("13800000003");
        TestHost.waitFor(() -> checkDialog() != null);
        View dialog = checkDialog();
        assertEquals("您尚未通过认证，请先进行资质认证", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        TestHost.click(dialog, "去认证");
        assertNotNull(started(DriverDataHomeActivity.class));
    }

    /** Job 2: a waybill in transport starts GpsService, and LocationService while the SDK has no reject status. */
    @Test
    public void transportingWaybillStartsTracking() {
        TestHost.loginBySms("13800000001");
        // GpsService is expected first; getNextStartedService consumes each entry, so the second
        // wait sees the next start.
        TestHost.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(GpsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        TestHost.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent location = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), location.getComponent().getClassName());
        // The service receives the waybill as the serializable extra "waybill_info"; its number is
        // looked up in the stub to check it is in transport (600).
        WaybillBean bean = (WaybillBean) location.getSerializableExtra("waybill_info");
        assertEquals(600, row("waybills", "waybillNo", bean.getWaybillNo()).get("waybillStatus").getAsInt());
    }

    /** rejectType 0 from bizApi/sdk/reject/status starts no LocationService. */
    @Test
    public void rejectTypeZeroStartsNoLocationService() {
        StubServer server = TestHost.server();
        List<JsonObject> transporting = new ArrayList<>();
        synchronized (server) {
            for (JsonElement e : server.table("waybills")) {
                JsonObject w = e.getAsJsonObject();
                // Only driver 1's waybills in status 600 get the reject entry, and they are
                // collected so finally can remove exactly those.
                if (w.get("driverId").getAsInt() == 1 && w.get("waybillStatus").getAsInt() == 600) {
                    JsonObject reject = new JsonObject();
                    reject.addProperty("rejectType", 0);
                    w.add("sdkReject", reject);
                    transporting.add(w);
                }
            }
        }
        try {
            TestHost.loginBySms("13800000001");
            TestHost.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
            assertEquals(GpsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            // Calls waitFor repeatedly for 1.5 s to give any late LocationService start time to be
            // queued before asserting that none was.
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end) TestHost.waitFor(() -> true);
            assertNull(shadowOf(app).getNextStartedService());
        } finally {
            synchronized (server) {
                for (JsonObject w : transporting) w.remove("sdkReject");
            }
        }
    }

    /** Job 3: a version below the server's minimum opens the forced upgrade dialog; 升级 downloads and installs. */
    @Test
    public void upgradeDownloadsAndInstalls() {
        // Mounted external storage lets the download write the package.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The first appVersions row is edited in place; the deep copy keeps its old fields for the
        // restore.
        JsonObject android = TestHost.server().table("appVersions").get(0).getAsJsonObject();
        JsonObject current = android.deepCopy();
        synchronized (TestHost.server()) {
            // Setting version and minVersion to 2.5.0 makes the running version fall below the
            // server's minimum, which forces the upgrade.
            android.addProperty("version", "2.5.0");
            android.addProperty("minVersion", "2.5.0");
        }
        try {
            TestHost.loginBySms("13800000001");
            // Only the start of the dialog depends on the edited row, so it is restored as soon as
            // the dialog's intent has been recorded.
            TestHost.waitFor(() -> peek(UpgradeDialogActiviy.class) != null);
        } finally {
            synchronized (TestHost.server()) {
                android.add("version", current.get("version"));
                android.add("minVersion", current.get("minVersion"));
            }
        }
        // The shadow only records the start, so the recorded intent is replayed into an activity
        // built by Robolectric.
        Activity upgrade = Robolectric.buildActivity(UpgradeDialogActiviy.class, started(UpgradeDialogActiviy.class)).setup().get();
        // A forced upgrade hides the cancel choice.
        assertEquals(View.GONE, upgrade.findViewById(R.id.tv_cancel).getVisibility());
        TestHost.tap(upgrade.findViewById(R.id.tv_ok));
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.ll_progress).getVisibility());
        // The dialog finishes once the download completes and the install intent is sent.
        TestHost.waitFor(upgrade::isFinishing);
        Intent install = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content URI with this FileProvider authority.
        assertEquals("com.jinyu.driver.translate.fileprovider", install.getData().getAuthority());
        // The downloaded file lands as hzb_driver.apk under FileUtil.getApkPath and is not empty.
        assertTrue(new File(FileUtil.getApkPath(app), "hzb_driver.apk").length() > 0);
    }

    /** The upgrade dialog as the server's answer "old" opens it, with storage mounted. */
    private Activity upgradeDialog(String isForce, String url) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gson parses this text with single quotes and unquoted keys leniently; isForce and url
        // are spliced straight into it.
        AppUpgradeBean bean = new Gson().fromJson("{version:'old',isForce:'" + isForce + "',url:'" + url + "'}", AppUpgradeBean.class);
        // The dialog reads the bean from the extra named "AppUpgradeBean".
        Intent intent = new Intent(app, UpgradeDialogActiviy.class).putExtra("AppUpgradeBean", bean);
        return Robolectric.buildActivity(UpgradeDialogActiviy.class, intent).setup().get();
    }

    /** Without a forced upgrade the dialog shows 以后再说, which closes it. */
    @Test
    public void unforcedUpgradeCanBeCancelled() {
        // isForce "0" makes the cancel choice visible; it is tapped before any download starts.
        Activity upgrade = upgradeDialog("0", "http://127.0.0.1:9/x.apk");
        TestHost.click(upgrade.getWindow().getDecorView(), "以后再说");
        assertTrue(upgrade.isFinishing());
    }

    /** A package of the running version, left by an earlier download, is not installed again: 升级 downloads anew. */
    @Test
    public void aLeftoverPackageIsDownloadedAnew() throws Exception {
        // A one-byte file where the download writes; a length above one afterwards proves it was
        // replaced by a new download.
        File apk = new File(FileUtil.getApkPath(app), "hzb_driver.apk");
        apk.getParentFile().mkdirs();
        java.nio.file.Files.write(apk.toPath(), new byte[]{1});
        Activity upgrade = upgradeDialog("1", TestHost.server().baseUrl() + "app/hzb_driver.apk");
        // Creating the dialog does not install the leftover file and close.
        assertFalse(upgrade.isFinishing());
        TestHost.tap(upgrade.findViewById(R.id.tv_ok));
        TestHost.waitFor(upgrade::isFinishing);
        assertTrue(apk.length() > 1);
    }

    /** A failed download of a forced upgrade shows 文件下载失败 and enables 升级 again to retry. */
    @Test
    public void aFailedDownloadCanBeRetried() {
        // A loopback address that the test expects to fail, which sends the dialog down its
        // download-failure path.
        Activity upgrade = upgradeDialog("1", "http://127.0.0.1:9/x.apk");
        TestHost.tap(upgrade.findViewById(R.id.tv_ok));
        // The ok button is enabled again once the failure has been handled, which is when the
        // toast is checked.
        TestHost.waitFor(() -> upgrade.findViewById(R.id.tv_ok).isEnabled());
        assertEquals("文件下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(upgrade.isFinishing());
    }

    /** Job 4: scanning an operator's code with the floating button binds the operator and opens their goods. */
    @Test
    public void scanOperatorCodeBindsOperator() {
        grantScan();
        Activity home = TestHost.loginBySms("13800000001");
        JsonObject driver = row("drivers", "mobile", "13800000001");
        long before;
        synchronized (TestHost.server()) {
            // before is the current binding's createTime, or 0 with no operator; a later larger
            // value proves a new binding was written.
            before = driver.has("operator") ? driver.getAsJsonObject("operator").get("createTime").getAsLong() : 0;
        }
        // The scan returns whatever codeInView holds.
        ScanUtil.codeInView = "/operator?operatorId=1";
        TestHost.tap(scanButton(home));
        TestHost.waitFor(() -> peek(OperatorGoodsListActivity.class) != null);
        // The operatorId extra carries the query value from the code, here "1".
        assertEquals("1", started(OperatorGoodsListActivity.class).getStringExtra("operatorId"));
        synchronized (TestHost.server()) {
            assertTrue(driver.getAsJsonObject("operator").get("createTime").getAsLong() > before);
        }
    }

    /** The other codes: an order (found or not), an operator with an order, a shipper, anything else. */
    @Test
    public void scanOtherCodes() {
        grantScan();
        Activity home = TestHost.loginBySms("13800000001");
        // The code begins with a byte-order mark; a found order opens the goods detail with
        // extra_source 5, while an operator code with an order gives 3.
        scan(home, "\uFEFF/order?orderNo=HY2025010003");
        TestHost.waitFor(() -> peek(GoodsSourceDetailActivity.class) != null);
        assertEquals(5, started(GoodsSourceDetailActivity.class).getIntExtra("extra_source", 0));
        scan(home, "/operator?operatorId=1&orderNo=HY2025010003");
        TestHost.waitFor(() -> peek(GoodsSourceDetailActivity.class) != null);
        assertEquals(3, started(GoodsSourceDetailActivity.class).getIntExtra("extra_source", 0));
        // An order number not in the stub ends in a toast rather than an activity.
        scan(home, "/order?orderNo=HY0000000000");
        TestHost.waitFor(() -> "未找到该货源".equals(ShadowToast.getTextOfLatestToast()));
        scan(home, "/shipper?id=7&name=老刘");
        // No wait is needed here: the shipper list is already among the started activities when
        // scan returns.
        Intent shipper = started(ShipperGoodsListActivity.class);
        assertEquals("老刘", shipper.getStringExtra("name"));
        scan(home, "https://example.com/x");
        assertEquals("不支持的二维码格式", ShadowToast.getTextOfLatestToast());
    }

    /** Job 5: InitSdkFailedActivity is declared and starts; back is blocked, its button closes it. */
    @Test
    public void initSdkFailedScreenStarts() throws Exception {
        // getActivityInfo throws NameNotFoundException when the activity is not declared in the
        // manifest.
        assertNotNull(app.getPackageManager().getActivityInfo(new ComponentName(app, InitSdkFailedActivity.class), 0));
        Activity a = Robolectric.buildActivity(InitSdkFailedActivity.class).setup().get();
        // The back key is consumed, so the screen stays open.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
        TestHost.tap(a.findViewById(R.id.tv_ok));
        assertTrue(a.isFinishing());
    }

    /**
     * Concatenates every tab's title in order, for example three tabs give "货源运单我的".
     */
    private static String titles(TabLayout tabs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) sb.append(tabText(tabs, i).getText());
        return sb.toString();
    }

    /**
     * Each tab uses a custom view whose tv_item holds the title and its colour.
     */
    private static TextView tabText(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_item);
    }

    /**
     * Sends only an ACTION_DOWN straight to onKeyDown, which is where the home screen's back
     * handling is tested.
     */
    private static void back(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void tapTab(TabLayout tabs, int index) {
        // Taps the tab's own view so selection goes through TabLayout's click path, as a user's
        // tap would.
        TestHost.tap(tabs.getTabAt(index).view);
    }

    /** The floating scan button laid over the home screen's content (null when hidden). */
    private static View scanButton(Activity home) {
        // Only direct children of the content frame are searched; the floating button is added
        // there.
        ViewGroup content = home.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingMagnetView) return content.getChildAt(i);
        }
        return null;
    }

    /** The user allows what the scan (camera, storage) and the goods detail (location) ask for. */
    private void grantScan() {
        // Grants both the newer media permissions and the older storage ones, so whichever set the
        // app asks for at the running SDK level is already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Holds the code up to the camera and taps the scan area of the goods tab. */
    private static void scan(Activity home, String code) {
        ScanUtil.codeInView = code;
        // scan_parent is the scan area on the goods tab.
        TestHost.tap(home.findViewById(R.id.scan_parent));
    }

    /** The check-status dialog's view, if shown. */
    private static View checkDialog() {
        // The shown list can keep dialogs shown earlier, so isShowing drops closed ones and
        // tv_message picks the check-status layout.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.getWindow().getDecorView();
            if (d.isShowing() && v.findViewById(R.id.tv_message) != null) return v;
        }
        return null;
    }

    /**
     * Drains every queued start into started, then returns the first match in start order without
     * removing it, or null.
     */
    private Intent peek(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) started.add(i);
        for (Intent s : started) {
            // Intents without a component, such as the install ACTION_VIEW, are skipped.
            if (s.getComponent() != null && s.getComponent().getClassName().equals(cls.getName())) return s;
        }
        return null;
    }

    /** Takes the first started activity of cls (null if none). */
    private Intent started(Class<?> cls) {
        Intent i = peek(cls);
        // When peek found nothing, removing null leaves the list unchanged and null is returned.
        started.remove(i);
        return i;
    }

    /**
     * Returns the first row whose field, read as a string, equals value, or null; the row returned
     * is the stub's own object.
     */
    private static JsonObject row(String table, String field, String value) {
        synchronized (TestHost.server()) {
            for (JsonElement e : TestHost.server().table(table)) {
                if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
