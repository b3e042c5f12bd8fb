/*
 * Exercises the driver verification screens under Robolectric against TestHost's stub server. It
 * covers the driver data home and each part's state, the identity, licence and qualification
 * uploads of an unverified driver, face verification through a WebView page, contract signing to a
 * PDF file, owner declaration uploads and the verified info detail. Screens are opened either by
 * following the intent a tap starts or by building them directly with an Intent. dataHome keeps
 * the data screen's controller, so a test can pause and resume it to reload the states. Tests that
 * change driver 3 copy the record first and write it back in finally.
 */
package com.galdelin.hzb.driver.module.verify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;


import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverLicenseActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceScanActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.mine.ui.IdentityActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.QualificationVerificationActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.ui.InsureInfoActivity;
import com.galdelin.hzb.driver.module.verify.ui.OwnerDeclareUploadActivity;
import com.galdelin.hzb.driver.module.verify.ui.PdfSignContractActivity;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.Permissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

import stub.backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drivers are picked by login phone: 13800000001 is shown as 已认证 and 13800000003 as 未认证 on 我的.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    /** Logs in, opens 我的 and waits until the driver's verification state shows there. */
    private static Activity mine(String phone, String state) {
        Activity home = TestHost.loginBySms(phone);
        TestHost.click(home.getWindow().getDecorView(), "我的");
        TestHost.waitFor(() -> shown(home).contains(state));
        return home;
    }

    /** Taps 资质认证 on 我的 and creates the driver data screen, keeping its controller to resume it. */
    private static ActivityController<Activity> dataHome(Activity home) throws ClassNotFoundException {
        TestHost.tap(home.findViewById(R.id.verify_item_view));
        // The tap only queues the intent. The test builds the named class itself with that same
        // intent, so it owns the controller.
        Intent i = shadowOf(home).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        // setup() runs create, start and resume. Later, ctl.pause().resume() runs onResume again,
        // which is how the tests get the states reloaded.
        return Robolectric.buildActivity(cls, i).setup();
    }


    private static String shown(Activity a) {
        return TestHost.text(a.getWindow().getDecorView());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps after a pause: the photo picker and the submit buttons ignore a tap within 800 ms (wall clock) of the last. */
    private static void slowTap(View v) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        TestHost.tap(v);
    }

    /** Taps the photo, picks an image file in the picker it opened, and waits until the screen loads the upload. */
    private static void photo(Activity a, int id) throws IOException {
        View image = a.findViewById(id);
        // The tag is compared by reference with its value before the tap. The wait therefore also
        // works for a view that already showed an image.
        Object before = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        slowTap(image);
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));
        TestHost.pickPicture();
        TestHost.waitFor(() -> image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != before);
    }

    /** Taps a date field and confirms that day in the date picker it opens. */
    private static void pickDate(Activity a, int id, int year, int month, int day) {
        TestHost.tap(a.findViewById(id));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months count from 0, so pickDate(q, id, 2031, 1, 1) sets month index 0, which
        // is January.
        datePicker(dialog).updateDate(year, month - 1, day);
        TestHost.click(dialog, "确定");
    }

    private static DatePicker datePicker(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker p = datePicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static String content(File f) {
        try {
            // ISO-8859-1 maps each byte to exactly one char, so PDF bytes of any kind decode
            // without error and markers such as %PDF or %%EOF compare directly. A missing file
            // gives "" so that polling goes on.
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), "ISO-8859-1") : "";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String started(Activity a) {
        // Pops the next started intent, so each call sees only what was started since the last
        // call.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** A copy of the stub server's record of driver 3 (unverified), to put back after a test changes it. */
    private static JsonObject saveDriver3() {
        synchronized (TestHost.server()) {
            // The third element (index 2) of the drivers table is the record the tests call driver
            // 3. The caller gets a deep copy, which later changes cannot reach.
            return TestHost.server().table("drivers").get(2).getAsJsonObject().deepCopy();
        }
    }

    private static void restoreDriver3(JsonObject saved) {
        synchronized (TestHost.server()) {
            // The record object is emptied and refilled in place, so the table keeps the same
            // object at index 2.
            JsonObject d = TestHost.server().table("drivers").get(2).getAsJsonObject();
            for (String k : new ArrayList<>(d.keySet())) d.remove(k);
            for (Map.Entry<String, JsonElement> e : saved.entrySet()) d.add(e.getKey(), e.getValue());
        }
    }

    @Test
    public void driverDataHomeShowsEachPartsStateAndOpensItsScreen() throws Exception {
        Activity data = dataHome(mine("13800000001", "已认证")).get();
        // Qualification and contract states arrive after the other parts, so the test waits for
        // those two before checking the rest.
        TestHost.waitFor(() -> "已认证".equals(text(data, R.id.v_qu)) && "已签署".equals(text(data, R.id.v_contract)));
        assertEquals("已认证", text(data, R.id.v_name));
        assertEquals("已认证", text(data, R.id.v_driver));
        assertTrue(text(data, R.id.v_car).startsWith("冀B"));
        int[] rows = {R.id.identity_page, R.id.driver_page, R.id.qu_page, R.id.contract_page, R.id.car_bind_page};
        Class<?>[] screens = {IdentityActivity.class, DriverLicenseActivity.class, QualificationVerificationActivity.class,
                PdfSignContractActivity.class, CarListActivity.class};
        // rows and screens are parallel arrays; each tap must start the class at the same index.
        for (int i = 0; i < rows.length; i++) {
            TestHost.tap(data.findViewById(rows[i]));
            assertEquals(screens[i].getName(), started(data));
        }
    }

    @Test
    public void identityThenLicenceThenQualificationVerifyANewDriver() throws Exception {
        StubServer s = TestHost.server();
        JsonObject saved = saveDriver3();
        try {
            // Granting the picker's photo and camera permissions up front means the picker opens
            // without a permission prompt.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.getPhotoAndCameraPermissionList().toArray(new String[0]));
            Activity home = mine("13800000003", "未认证");
            ActivityController<Activity> ctl = dataHome(home);
            Activity data = ctl.get();
            TestHost.waitFor(() -> "未认证".equals(text(data, R.id.v_name)));
            // The licence part is refused until identity is done; later the qualification part is
            // refused the same way until the licence is done.
            TestHost.tap(data.findViewById(R.id.driver_page));
            assertEquals("请先进行实名认证后在进行其他项审核", ShadowToast.getTextOfLatestToast());

            TestHost.tap(data.findViewById(R.id.identity_page));
            Activity id = TestHost.next(data);
            TestHost.waitFor(() -> "上传身份证".equals(text(id, R.id.title)));
            // The face-scan button checks in this order: front photo, face photo, then address.
            // The test meets each refusal in turn.
            TestHost.tap(id.findViewById(R.id.btn_face_scan));
            assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
            photo(id, R.id.iv_identity_front);
            photo(id, R.id.iv_identity_back);
            // The readings of the two card photos fill the name, number, address and both dates.
            TestHost.waitFor(() -> "王师傅".equals(text(id, R.id.driver_name)));
            assertEquals("130102198505053219", text(id, R.id.driver_id_num));
            assertEquals("河北省石家庄市长安区建设北大街1号", text(id, R.id.et_identity_address));
            assertEquals("2015-06-01", text(id, R.id.start_date));
            assertEquals("2035-06-01", text(id, R.id.end_date));
            TestHost.tap(id.findViewById(R.id.btn_face_scan));
            assertEquals("请上传带人脸照片", ShadowToast.getTextOfLatestToast());
            photo(id, R.id.iv_face);
            ((EditText) id.findViewById(R.id.et_identity_address)).setText("");
            TestHost.tap(id.findViewById(R.id.btn_face_scan));
            assertEquals("请输入住址", ShadowToast.getTextOfLatestToast());
            ((EditText) id.findViewById(R.id.et_identity_address)).setText("河北省石家庄市长安区建设北大街1号");
            TestHost.tap(id.findViewById(R.id.btn_face_scan));
            TestHost.waitFor(id::isFinishing);
            assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
            // The 我的 screen is still open underneath and shows 认证中 once identity is submitted.
            TestHost.waitFor(() -> shown(home).contains("认证中"));

            ctl.pause().resume();
            TestHost.waitFor(() -> "已认证".equals(text(data, R.id.v_name)));
            TestHost.tap(data.findViewById(R.id.qu_page));
            assertEquals("请先进行驾驶证认证后在进行其他项审核", ShadowToast.getTextOfLatestToast());
            TestHost.tap(data.findViewById(R.id.driver_page));
            Activity dl = TestHost.next(data);
            TestHost.waitFor(() -> "上传驾驶证".equals(text(dl, R.id.title)));
            photo(dl, R.id.iv_driver_front);
            TestHost.waitFor(() -> "A2".equals(text(dl, R.id.driver_type)));
            assertEquals("130102198505053219", text(dl, R.id.driver_num));
            photo(dl, R.id.iv_driver_back);
            slowTap(dl.findViewById(R.id.btn_submit));
            TestHost.waitFor(dl::isFinishing);
            assertEquals("认证通过", ShadowToast.getTextOfLatestToast());

            ctl.pause().resume();
            TestHost.waitFor(() -> "已认证".equals(text(data, R.id.v_driver)));
            TestHost.tap(data.findViewById(R.id.qu_page));
            Activity q = TestHost.next(data);
            TestHost.waitFor(() -> "上传从业资格证".equals(text(q, R.id.title)));
            // The qualification photo does not fill the form here, so name, number, last six
            // digits and end date are entered by hand.
            photo(q, R.id.iv_driver_front);
            ((EditText) q.findViewById(R.id.driver_name)).setText("王师傅");
            ((EditText) q.findViewById(R.id.qu_info)).setText("130102198505053219");
            ((EditText) q.findViewById(R.id.id_last6)).setText("053219");
            pickDate(q, R.id.end_date, 2031, 1, 1);
            slowTap(q.findViewById(R.id.btn_submit));
            TestHost.waitFor(q::isFinishing);

            ctl.pause().resume();
            TestHost.waitFor(() -> "已认证".equals(text(data, R.id.v_qu)));
            synchronized (s) {
                JsonObject d = s.table("drivers").get(2).getAsJsonObject();
                // After all three parts the server record's verifyStatus is 3.
                assertEquals(3, d.get("verifyStatus").getAsInt());
                // The dates the OCR read, as the stand-in stored them.
                String[][] dates = {{"personal", "idCardExpireFrom", "2015-06-01"}, {"personal", "idCardExpireDate", "2035-06-01"},
                        {"driverLicense", "issueDate", "2010-03-15"}, {"driverLicense", "licenseEffectiveDate", "2020-03-15"},
                        {"driverLicense", "licenseExpireDate", "2030-03-15"}};
                for (String[] date : dates) {
                    // Stored dates are epoch milliseconds, formatted in the default time zone for
                    // comparison.
                    assertEquals(date[2], new SimpleDateFormat("yyyy-MM-dd").format(d.getAsJsonObject(date[0]).get(date[1]).getAsLong()));
                }
            }
        } finally {
            restoreDriver3(saved);
        }
    }

    @Test
    public void identityWithANameOtherThanTheCardsFails() throws Exception {
        JsonObject saved = saveDriver3();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.getPhotoAndCameraPermissionList().toArray(new String[0]));
            ActivityController<Activity> ctl = dataHome(mine("13800000003", "未认证"));
            Activity data = ctl.get();
            TestHost.tap(data.findViewById(R.id.identity_page));
            Activity id = TestHost.next(data);
            TestHost.waitFor(() -> "上传身份证".equals(text(id, R.id.title)));
            photo(id, R.id.iv_identity_front);
            photo(id, R.id.iv_identity_back);
            TestHost.waitFor(() -> "王师傅".equals(text(id, R.id.driver_name)));
            photo(id, R.id.iv_face);
            ((EditText) id.findViewById(R.id.driver_name)).setText("赵师傅");
            TestHost.tap(id.findViewById(R.id.btn_face_scan));
            TestHost.waitFor(() -> "姓名或身份证号与身份证照片不一致".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(!id.isFinishing());
            ctl.pause().resume();
            TestHost.waitFor(() -> "认证失败".equals(text(data, R.id.v_name)));
        } finally {
            restoreDriver3(saved);
        }
    }

    @Test
    public void unverifiedDriverGetsNoContractAndAFailedFaceResult() {
        Activity home = mine("13800000003", "未认证");
        // For an unverified driver the contract screen opens but only shows a toast and writes no
        // PDF.
        TestHost.tap(home.findViewById(R.id.contract_item_view));
        TestHost.next(home);
        TestHost.waitFor(() -> "请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!new File(FileUtil.getFilePath() + "driver_sign.pdf").exists());
        // The callback extra makes FaceVerifyActivity show a result instead of starting a scan;
        // for this driver the failed layout shows.
        Intent back = new Intent().putExtra(FaceVerifyActivity.EXTRA_ISFACEVERIFYCALLBACK, true);
        Activity callback = Robolectric.buildActivity(FaceVerifyActivity.class, back).setup().get();
        TestHost.waitFor(() -> callback.findViewById(R.id.ll_faceverify_failed).getVisibility() == View.VISIBLE);
        assertEquals("重新进行人脸识别", text(callback, R.id.btn_faceverify));
        Activity scan = Robolectric.buildActivity(FaceScanActivity.class, new Intent().putExtra(FaceScanActivity.SCAN_URL, "https://test-host.example/h5/face.html")).setup().get();
        WebView web = scan.findViewById(R.id.web);
        // Simulates the page moving to a page whose path ends in error.html; the scan screen must
        // then start the result page with TYPE_4.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://test-host.example/h5/error.html", null);
        assertEquals(SubmitSuccessActivity.TYPE_4, shadowOf(scan).getNextStartedActivity().getIntExtra(SubmitSuccessActivity.EXTRA_PAGE_TPYE, 0));
    }

    @Test
    public void faceVerifyOpensTheScanPageAndReadsTheResultBack() {
        mine("13800000001", "已认证");
        FaceVerifyActivity start = Robolectric.buildActivity(FaceVerifyActivity.class).setup().get();
        TestHost.tap(start.findViewById(R.id.btn_faceverify));
        TestHost.waitFor(start::isFinishing);
        Activity scan = TestHost.next(start);
        assertTrue(scan instanceof FaceScanActivity);
        WebView web = scan.findViewById(R.id.web);
        // The scan URL carries the logged-in driver's userId=1 as its first query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://test-host.example/h5/face.html?userId=1&"));
        // A page whose path ends in success.html finishes the scan screen and starts the result
        // page with TYPE_3.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://test-host.example/h5/success.html?x=1", null);
        assertTrue(scan.isFinishing());
        assertEquals(SubmitSuccessActivity.TYPE_3, shadowOf(scan).getNextStartedActivity().getIntExtra(SubmitSuccessActivity.EXTRA_PAGE_TPYE, 0));
        Intent back = new Intent().putExtra(FaceVerifyActivity.EXTRA_ISFACEVERIFYCALLBACK, true);
        Activity callback = Robolectric.buildActivity(FaceVerifyActivity.class, back).setup().get();
        // For a verified driver the callback goes straight to SubmitSuccessActivity.
        TestHost.waitFor(() -> shadowOf(callback).peekNextStartedActivity() != null);
        assertEquals(SubmitSuccessActivity.class.getName(), started(callback));
    }

    @Test
    public void contractIsSignedThenFetchedAndTheFileReachesTheViewer() throws Exception {
        Activity home = mine("13800000001", "已认证");
        TestHost.tap(home.findViewById(R.id.contract_item_view));
        assertTrue(TestHost.next(home) instanceof PdfSignContractActivity);
        File file = new File(FileUtil.getFilePath() + "driver_sign.pdf");
        // The file is written after the request, so the test polls until it ends with the PDF
        // trailer.
        TestHost.waitFor(() -> content(file).endsWith("%%EOF\n"));
        assertTrue(content(file).startsWith("%PDF") && content(file).contains("Driver id 1"));
        assertTrue(MMKVManager.get().decodeBool("is_sign_contract", false));
        // Deleting the file makes the second opening, from the data home, fetch it again; no toast
        // may appear either time.
        assertTrue(file.delete());
        Activity data = dataHome(home).get();
        TestHost.tap(data.findViewById(R.id.contract_page));
        TestHost.next(data);
        TestHost.waitFor(() -> content(file).endsWith("%%EOF\n"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void ownerDeclarationDownloadsTemplatesAndTakesPhotos() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.getPhotoAndCameraPermissionList().toArray(new String[0]));
        mine("13800000001", "已认证");
        // Template records are saved with LitePal after login; more than one must exist before the
        // declaration screen can download them.
        TestHost.waitFor(() -> LitePal.findAll(DownloadFileBean.class).size() > 1);
        SaveCarVerifyInfoParams p = new SaveCarVerifyInfoParams();
        // isDepend 1 makes the screen require both the owner and the dependency declaration.
        p.setIsDepend(1);
        Activity od = Robolectric.buildActivity(OwnerDeclareUploadActivity.class, new Intent().putExtra("extra_savecarparams", p)).setup().get();
        TestHost.tap(od.findViewById(R.id.btn_next));
        assertEquals("请上传车主声明", ShadowToast.getTextOfLatestToast());
        TestHost.tap(od.findViewById(R.id.tv_ownerdeclarefile));
        TestHost.waitFor(() -> shadowOf(od).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(od).getNextStartedActivity().getAction());
        // Opening the owner template first downloads it to the file path and then starts a viewer
        // with ACTION_VIEW.
        assertTrue(new File(FileUtil.getFilePath() + "车主声明.docx").length() > 0);
        TestHost.tap(od.findViewById(R.id.tv_dependdeclarefile));
        TestHost.waitFor(() -> new File(FileUtil.getFilePath() + "挂靠声明.docx").length() > 0);
        // The viewer intents are cleared so that the getNextStartedActivity call inside photo()
        // sees the picker's intent.
        shadowOf(od).clearNextStartedActivities();
        photo(od, R.id.iv_ownerdeclare);
        TestHost.tap(od.findViewById(R.id.btn_next));
        assertEquals("请上传挂靠声明", ShadowToast.getTextOfLatestToast());
        photo(od, R.id.iv_dependdeclarepic);
        TestHost.tap(od.findViewById(R.id.btn_next));
        Intent next = shadowOf(od).getNextStartedActivity();
        assertEquals(InsureInfoActivity.class.getName(), next.getComponent().getClassName());
        // The params sent to InsureInfoActivity must carry the URLs of both uploaded pictures.
        SaveCarVerifyInfoParams sent = (SaveCarVerifyInfoParams) next.getSerializableExtra("extra_savecarparams");
        assertTrue(sent.getOwnerDeclarePic().startsWith("http") && sent.getDependDeclarePic().startsWith("http"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void myInfoDetailListsTheVerifiedInfoAndPreviewsPhotos() {
        mine("13800000001", "已认证");
        Activity info = Robolectric.buildActivity(MyInfoDetailActivity.class).setup().get();
        TestHost.waitFor(() -> shown(info).contains("130203198001012316"));
        assertTrue(shown(info).contains("张师傅") && shown(info).contains("已通过"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Dates are formatted in the local zone, as the screen shows them, and the assertion
        // message prints the whole window text on failure.
        assertTrue(shown(info), shown(info).contains("驾驶证有效期:\n" + day.format(1577836800000L) + " 至 " + day.format(1924963200000L)));
        TestHost.tap(info.findViewById(R.id.iv_right));
        Intent preview = shadowOf(info).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // iv_right previews the back photo of the identity card, whose URL comes from the server's
        // record.
        assertEquals("https://driver.example/obs/idcard/1-back.jpg", ((PhotoItemBean) preview.getSerializableExtra("photo")).getUrl());
    }
}
