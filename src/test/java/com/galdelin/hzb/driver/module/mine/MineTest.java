/*
 * Tests the 我的 tab after an SMS login and the screens its items open: settings, messages, costs,
 * bills, exceptions, complaints, password and phone changes, and account cancel. Each test uses
 * its own phone, so driver records on the shared server do not collide; copyOfDriver1 clones seed
 * driver 1 and chosen related rows under a new id. Tests edit the server's JSON tables under the
 * server's lock, then make the app reload by posting UpdateUserEvent or switching tabs. settle
 * waits for the app's OkHttp dispatcher to go idle, so later assertions do not race pending
 * answers.
 */
package com.galdelin.hzb.driver.module.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.eventbus.UpdateUserEvent;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.login.ui.AgreementActivity;
import com.galdelin.hzb.driver.module.login.ui.GetCheckCodeActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.login.ui.UpdatePasswordActivity;
import com.galdelin.hzb.driver.module.mine.ui.AccountCancelActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.ChangePhoneActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyMessageActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.galdelin.hzb.driver.module.verify.ui.PdfSignContractActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** Lets the requests still running finish (their answers arrive on the main looper). */
    private static void settle() {
        // Dispatcher of the app's own HTTP client, whose running and queued counts show whether
        // requests are still pending.
        okhttp3.Dispatcher d = MKClient.getHttpClient().dispatcher();
        // Waits twice, so requests started while the first batch's answers were being handled are
        // also finished.
        for (int i = 0; i < 2; i++) TestHost.waitFor(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
    }

    /** Logs in and opens the 我的 tab once its data has arrived. */
    private static Activity mine(String phone) {
        Activity home = TestHost.loginBySms(phone);
        tab(home, "我的");
        // The contract text contains 签订 only once driver data has arrived; this is true both when
        // it is signed and when it is not.
        TestHost.waitFor(() -> home.findViewById(R.id.wallet_item_view) != null
                && text(home, R.id.contract_item_view).contains("签订"));
        settle();
        return home;
    }

    /** Taps the bottom tab with this title (its clickable parent takes the tap). */
    private static void tab(Activity home, String title) {
        TestHost.click(home.getWindow().getDecorView(), title);
    }


    private static String text(Activity a, int id) {
        return TestHost.text(a.findViewById(id));
    }

    /** Taps the view and returns the activity class it started. */
    private static String opens(Activity a, int id) {
        TestHost.tap(a.findViewById(id));
        // getNextStartedActivity consumes the intent, so each call sees only what its own tap
        // started; null when the tap started nothing.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Returns the server's own row object, so changing it changes the server's data; callers hold
     * the server's lock while doing so.
     */
    private static JsonObject driver(String phone) {
        StubServer s = TestHost.server();
        synchronized (s) {
            for (JsonElement e : s.table("drivers")) {
                if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int adapterCount(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        return rv.getAdapter().getItemCount();
    }

    /** The text of the page fragment shown for the tab at index i of a pager screen. */
    private static String page(Activity a, int i) {
        // Assumes the fragment manager lists the pager's pages in tab order.
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(i);
        return TestHost.text(f.getView());
    }

    /** A copy of seed driver 1 and its rows of these tables under a phone of its own (other tests change driver 1). */
    public static int copyOfDriver1(String phone, String... tables) {
        JsonObject seed;
        // The seed is parsed again on each call, so the rows added below are new objects and not
        // the server's existing ones.
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        StubServer s = TestHost.server();
        synchronized (s) {
            // The new id is one past the highest existing id; for example, with ids up to 7 the
            // copy gets 8 and userId 108.
            int id = 0;
            for (JsonElement e : s.table("drivers")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            id++;
            JsonObject d = seed.getAsJsonArray("drivers").get(0).getAsJsonObject();
            d.addProperty("id", id);
            d.addProperty("userId", 100 + id);
            d.addProperty("mobile", phone);
            s.table("drivers").add(d);
            for (String t : tables) {
                for (JsonElement e : seed.getAsJsonArray(t)) {
                    JsonObject r = e.getAsJsonObject();
                    // Only rows belonging to driver 1 are copied.
                    if (r.get("driverId").getAsInt() != 1) continue;
                    r.addProperty("driverId", id);
                    // Vehicle ids are made unique per copy: with id 8, vehicleId 2 becomes the
                    // string "8002".
                    if (r.has("vehicleId")) r.addProperty("vehicleId", String.valueOf(1000 * id + r.get("vehicleId").getAsInt()));
                    if (t.equals("vehicles")) r.addProperty("id", String.valueOf(1000 * id + r.get("id").getAsInt()));
                    // Waybill numbers get a "-id" suffix, for example "-8", so copies never share
                    // a number.
                    if (t.equals("waybills")) r.addProperty("waybillNo", r.get("waybillNo").getAsString() + "-" + id);
                    s.table(t).add(r);
                }
            }
            return id;
        }
    }

    @Test
    public void mineTabShowsTheDriverAndEachItemOpensItsScreen() {
        // Vehicles are copied so the vehicle item has a plate to show.
        copyOfDriver1("13755500010", "vehicles");
        Activity home = mine("13755500010");
        // Text of the whole window, used to check every value the tab shows.
        String shown = TestHost.text(home.findViewById(R.id.wallet_item_view).getRootView());
        // The phone is shown masked, keeping the first three and last four digits.
        for (String s : new String[]{"张师傅", "137****0010", "已认证", "冀B12345（已通过）", "已签订", "已开通"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        assertEquals(SettingActivity.class.getName(), opens(home, R.id.iv_setting));
        assertEquals(DriverDataHomeActivity.class.getName(), opens(home, R.id.verify_item_view));
        assertEquals(PdfSignContractActivity.class.getName(), opens(home, R.id.contract_item_view));
        assertEquals(CostActivity.class.getName(), opens(home, R.id.cost_item_view));
        assertEquals(CarListActivity.class.getName(), opens(home, R.id.vehicle_item_view));
        assertEquals(BillActivity.class.getName(), opens(home, R.id.billing_item_view));
        assertEquals(WalletActivity.class.getName(), opens(home, R.id.wallet_item_view));
        assertEquals(MyExceptionActivity.class.getName(), opens(home, R.id.exception_item_view));
        assertEquals(MyComplaintActivity.class.getName(), opens(home, R.id.complaint_item_view));
        assertEquals(MyMessageActivity.class.getName(), opens(home, R.id.msg_item_view));
        TestHost.tap(home.findViewById(R.id.operator_item_view));
        // The operator dialog fills in after a request, so wait until the operator's name appears.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("王队长"));
        assertTrue(TestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("查看代收协议"));
    }

    @Test
    public void newDriverIsUnverifiedWithoutWalletAndTheTabFollowsChanges() {
        String phone = "13755500001";
        Activity home = mine(phone);
        assertTrue(text(home, R.id.rl_driverinfo).contains(phone));
        assertTrue(text(home, R.id.verify_item_view).contains("未认证"));
        assertTrue(text(home, R.id.vehicle_item_view).contains("未绑定"));
        assertTrue(text(home, R.id.contract_item_view).contains("未签订"));
        // An unverified driver gets a toast and no wallet screen.
        assertNull(opens(home, R.id.wallet_item_view));
        assertEquals("认证未通过，不能查看钱包", ShadowToast.getTextOfLatestToast());
        synchronized (TestHost.server()) {
            // verifyStatus 1 must show one label after UpdateUserEvent; status 7 must show another
            // after the tab is reopened.
            driver(phone).addProperty("verifyStatus", 1);
        }
        EventBus.getDefault().post(new UpdateUserEvent());
        TestHost.waitFor(() -> text(home, R.id.verify_item_view).contains("认证中"));
        synchronized (TestHost.server()) {
            driver(phone).addProperty("verifyStatus", 7);
            driver(phone).addProperty("name", "赵师傅");
        }
        // Leaving the tab and coming back makes it fetch the driver again.
        tab(home, "运单");
        tab(home, "我的");
        TestHost.waitFor(() -> text(home, R.id.rl_driverinfo).contains("赵师傅"));
        assertTrue(text(home, R.id.verify_item_view).contains("认证失败"));
    }

    @Test
    public void portraitIsPickedUploadedAndSentAsTheAvatar() throws Exception {
        String phone = "13755500007";
        Activity home = mine(phone);
        TestHost.tap(home.findViewById(R.id.iv_header_portrait));
        // The portrait tap opens the picture-picker library's screen.
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        TestHost.pickPicture();
        // The upload and avatar update are asynchronous; poll the server's record under its lock.
        TestHost.waitFor(() -> {
            synchronized (TestHost.server()) {
                return driver(phone).has("headerPortrait");
            }
        });
        synchronized (TestHost.server()) {
            String url = driver(phone).get("headerPortrait").getAsString();
            boolean uploaded = false;
            for (JsonElement e : TestHost.server().table("uploads")) {
                // ORed over every upload row, so the avatar URL must match at least one stored
                // upload.
                uploaded |= url.equals(e.getAsJsonObject().get("url").getAsString());
            }
            assertTrue(url, uploaded);
        }
    }

    @Test
    public void messagesPageAndARowShowsItsContent() {
        String phone = "13755500002";
        Activity home = mine(phone);
        StubServer s = TestHost.server();
        synchronized (s) {
            int id = driver(phone).get("id").getAsInt();
            // Adds 22 messages with ids 1000 + id*100 + i and dates on the first through
            // twenty-second of the month, so message 21 is the newest.
            for (int i = 0; i < 22; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("id", 1000 + id * 100 + i);
                m.addProperty("driverId", id);
                m.addProperty("typeName", "通知公告");
                m.addProperty("title", "消息" + i);
                m.addProperty("createTime", String.format("2025-02-%02d 08:00:00", i + 1));
                m.addProperty("content", "<p>内容" + i + "</p>");
                s.table("messages").add(m);
            }
        }
        TestHost.tap(home.findViewById(R.id.msg_item_view));
        Activity msgs = TestHost.next(home);
        // The first page holds 20 rows.
        TestHost.waitFor(() -> adapterCount(msgs) >= 20);
        assertEquals(20, adapterCount(msgs));
        ((MyMessageActivity) msgs).onLoadMore(msgs.findViewById(R.id.smartrefreshlayout));
        // Loading more appends the next page; refreshing afterwards returns to a single page of
        // 20.
        TestHost.waitFor(() -> adapterCount(msgs) == 24);
        ((MyMessageActivity) msgs).onRefresh(msgs.findViewById(R.id.smartrefreshlayout));
        TestHost.waitFor(() -> adapterCount(msgs) == 20);
        RecyclerView rv = msgs.findViewById(R.id.recyclerview);
        TestHost.tap(rv.getChildAt(0));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(d.getWindow().getDecorView()).contains("消息内容"));
        // The first row is the newest message, 21, and its HTML content is loaded into the
        // dialog's WebView as data.
        assertEquals("<p>内容21</p>", shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadData().data);
    }

    @Test
    public void settingsShowVersionCheckForUpdatesAndSignOut() {
        Activity home = mine("13755500006");
        TestHost.tap(home.findViewById(R.id.iv_setting));
        Activity set = TestHost.next(home);
        assertTrue(text(set, R.id.version_text).contains("v2.4.1"));
        // Permission granted so the help button can dial instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TestHost.tap(set.findViewById(R.id.btn_customer_help));
        TestHost.waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals("tel:4000000000", String.valueOf(shadowOf(set).getNextStartedActivity().getData()));
        assertEquals(AgreementActivity.class.getName(), opens(set, R.id.btn_privacy));
        assertEquals(GetCheckCodeActivity.class.getName(), opens(set, R.id.btn_updatepassword));
        assertEquals(ChangePhoneActivity.class.getName(), opens(set, R.id.btn_updatephone));
        assertEquals(AccountCancelActivity.class.getName(), opens(set, R.id.rl_cancellation));
        TestHost.tap(set.findViewById(R.id.btn_checkversion));
        TestHost.waitFor(() -> "无更新".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.tap(set.findViewById(R.id.btn_signout));
        // Signing out asks for confirmation; the positive button confirms.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(TestHost.text(confirm.getWindow().getDecorView()).contains("退出登录?"));
        TestHost.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        TestHost.waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // Sign-out clears the token and stops the location service.
        assertEquals("", MMKVManager.get().decodeString("token"));
        assertLocationStopped();
    }

    @Test
    public void changePasswordSendsACodeToTheStoredPhoneThenOpensTheNewPasswordScreen() {
        String phone = "13755500008";
        Activity home = mine(phone);
        TestHost.tap(home.findViewById(R.id.iv_setting));
        Activity set = TestHost.next(home);
        TestHost.tap(set.findViewById(R.id.btn_updatepassword));
        Activity code = TestHost.next(set);
        TestHost.tap(code.findViewById(R.id.tv_getverifycode));
        // No phone is typed: the code goes to the stored phone of the logged-in driver.
        TestHost.waitFor(() -> TestHost.server().smsCodeFor(phone) != null);
        ((EditText) code.findViewById(R.id.et_verifycode)).setText(TestHost.server().smsCodeFor(phone));
        TestHost.tap(code.findViewById(R.id.btn_confirm));
        assertEquals(UpdatePasswordActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertLocationStopped() {
        // Consumes the next stopped-service intent, which must be LocationService.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(LocationService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void changePhoneSendsACodeToTheNewNumberThenLogsOut() {
        String phone = "13755500003", next = "13755500004";
        Activity home = mine(phone);
        TestHost.tap(home.findViewById(R.id.iv_setting));
        Activity set = TestHost.next(home);
        TestHost.tap(set.findViewById(R.id.btn_updatephone));
        Activity change = TestHost.next(set);
        // The current phone is shown masked.
        assertTrue(text(change, R.id.tv_phone).contains("137****0003"));
        ((EditText) change.findViewById(R.id.et_phonenno)).setText(next);
        TestHost.tap(change.findViewById(R.id.tv_getverifycode));
        TestHost.waitFor(() -> TestHost.server().smsCodeFor(next) != null);
        ((EditText) change.findViewById(R.id.et_verifycode)).setText(TestHost.server().smsCodeFor(next));
        TestHost.tap(change.findViewById(R.id.btn_confirm));
        TestHost.waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(next, MMKVManager.get().decodeString("driver_phoneno"));
        assertEquals("", MMKVManager.get().decodeString("token"));
        // The server's driver record moves to the new phone, and the app stores the new phone
        // before returning to login.
        assertNull(driver(phone));
        assertTrue(driver(next) != null);
        assertLocationStopped();
    }

    @Test
    public void accountCancelRemovesTheDriverAfterConfirming() {
        String phone = "13755500005";
        Activity home = mine(phone);
        // Id noted before cancelling, to compare with the next sign-up.
        int removed = driver(phone).get("id").getAsInt();
        TestHost.tap(home.findViewById(R.id.iv_setting));
        Activity set = TestHost.next(home);
        TestHost.tap(set.findViewById(R.id.rl_cancellation));
        Activity cancel = TestHost.next(set);
        TestHost.tap(cancel.findViewById(R.id.btn_cancellation));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.text(d.getWindow().getDecorView()).contains("注销账号后将无法恢复"));
        // Confirms by clicking the dialog's 确定 text.
        TestHost.click(d.getWindow().getDecorView(), "确定");
        TestHost.waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        assertNull(driver(phone));
        assertLocationStopped();
        // The next sign-up gets an id of its own, not the removed driver's (nor its records).
        TestHost.loginBySms("13755500014");
        // A new phone signs up with an id greater than the removed driver's.
        assertTrue(driver("13755500014").get("id").getAsInt() > removed);
    }

    @Test
    public void costTabsShowThePaymentsOfTheirState() {
        copyOfDriver1("13755500011", "costs");
        Activity home = mine("13755500011");
        TestHost.tap(home.findViewById(R.id.cost_item_view));
        Activity cost = TestHost.next(home);
        // Each of the three cost pages loads on its own; wait until all show a waybill.
        TestHost.waitFor(() -> page(cost, 0).contains("YD") && page(cost, 1).contains("YD") && page(cost, 2).contains("YD"));
        // Each waybill must appear only on the page for its payment state.
        assertTrue(page(cost, 0).contains("YD2024120003") && !page(cost, 0).contains("YD2024120004"));
        assertTrue(page(cost, 1).contains("YD2024120004") && !page(cost, 1).contains("YD2024110009"));
        assertTrue(page(cost, 2).contains("YD2024110009") && !page(cost, 2).contains("YD2024120003"));
    }

    @Test
    public void billsListPendingAndConfirmedBills() {
        copyOfDriver1("13755500012", "bills");
        Activity home = mine("13755500012");
        TestHost.tap(home.findViewById(R.id.billing_item_view));
        Activity bills = TestHost.next(home);
        TestHost.waitFor(() -> page(bills, 0).contains("账单号") && page(bills, 1).contains("账单号"));
        // The first page lists the pending bill with its count of 2 orders; the second lists
        // confirmed bills only.
        assertTrue(page(bills, 0).contains("ZD2024120001") && page(bills, 0).contains("共2单"));
        assertTrue(page(bills, 1).contains("ZD2024110001") && !page(bills, 1).contains("ZD2024120001"));
    }

    @Test
    public void exceptionsAndComplaintsListWhatTheDriverReported() {
        copyOfDriver1("13755500013", "exceptions", "complaints");
        Activity home = mine("13755500013");
        TestHost.tap(home.findViewById(R.id.exception_item_view));
        Activity ex = TestHost.next(home);
        TestHost.waitFor(() -> TestHost.text(ex.getWindow().getDecorView()).contains("运单号："));
        assertTrue(TestHost.text(ex.getWindow().getDecorView()).contains("卸货时发现两袋包装破损"));
        // The home activity stays alive under the exception screen, so its complaint item can
        // still be tapped.
        TestHost.tap(home.findViewById(R.id.complaint_item_view));
        Activity co = TestHost.next(home);
        TestHost.waitFor(() -> TestHost.text(co.getWindow().getDecorView()).contains("运单号："));
        assertTrue(TestHost.text(co.getWindow().getDecorView()).contains("收货方拒收部分货物要求退货"));
    }
}
