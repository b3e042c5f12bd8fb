// Stand-in for the freight platform's backend: the driver's verification records (identity with face,
// driving licence, qualification certificate), the OCR readings it holds for the driver's uploaded
// card photos, the face-verify page, the contract signing flow with its PDF and the declaration templates.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Fail;

final class VerifyApi {
    private static final String[] RECORDS = {"personal", "driverLicense", "qualification"};
    private static final String[] DESC = {"未认证", "认证中", "认证失败", "已认证", "审核未通过", "已认证"};

    private final StubServer s;

    private VerifyApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        VerifyApi a = new VerifyApi(s);
        s.route("GET ums/driver/verification/detail", a::detail);
        s.route("GET bizApi/ocr/idcard", c -> a.ocr("idcard", c.q("frontImageUrl"), c.q("endImageUrl")));
        s.route("GET bizApi/ocr/drivingLicense", c -> a.ocr("drivingLicense", c.q("imageUrl")));
        s.route("POST ums/driver/personal/verification", a::personal);
        s.route("POST bizApi/seal/faceVerifyv2", a::face);
        s.route("POST bizApi/seal/faceVerify/url", a::faceUrl);
        s.route("GET bizApi/seal/queryFaceVerify", c -> record(a.self(c, c.q("id")), "personal").get("faceVerifyStatus").getAsBoolean());
        s.route("POST ums/verification/startVerify", a::startVerify);
        s.route("POST ums/driver/qualification/driverCard", a::driverCard);
        s.route("POST ums/driver/qualification/verification", a::qualification);
        s.route("GET bizApi/seal/startDriverAutoSealFlow", a::sign);
        s.route("GET bizApi/seal/getContractUrl", a::contractUrl);
        s.route("GET bizApi/seal/contractFile", c -> contract(a.self(c, c.q("id"))));
        // The declaration templates of the add-car flow, at the paths the dictionary's downloadFile entries name.
        for (JsonElement e : s.db.getAsJsonObject("config").getAsJsonArray("downloadFile")) {
            String title = (e.getAsJsonObject().get("value").getAsInt() == 1 ? "Depend" : "Owner") + " declaration template";
            s.route("GET " + StubServer.str(e.getAsJsonObject(), "remark"), c -> pdf(title, "Name, ID number, plate number, signature, date."));
        }
    }

    /** The record of one kind, created unverified on first use. */
    static JsonObject record(JsonObject d, String kind) {
        if (!d.has(kind)) {
            JsonObject r = new JsonObject();
            r.addProperty("verifyStatusOrig", 0);
            r.addProperty("verifyStatus", false);
            if ("personal".equals(kind)) {
                r.addProperty("faceVerifyStatus", false);
            }
            d.add(kind, r);
        }
        return d.getAsJsonObject(kind);
    }

    static int status(JsonObject d, String kind) {
        return record(d, kind).get("verifyStatusOrig").getAsInt();
    }

    private static boolean passed(int st) {
        return st == 3 || st == 5;
    }

    /** Moves one record on; the driver is verified (3) when all three passed, failed (4) if one failed. */
    private static void set(JsonObject d, String kind, int st, String failInfo) {
        JsonObject r = record(d, kind);
        r.addProperty("verifyStatusOrig", st);
        r.addProperty("verifyStatus", passed(st));
        r.addProperty("verifyStatusDesc", DESC[st]);
        d.addProperty("failInfo", failInfo == null ? "" : failInfo);
        boolean any = false;
        boolean failed = false;
        boolean all = true;
        for (String k : RECORDS) {
            int x = status(d, k);
            any |= x != 0;
            failed |= x == 2 || x == 4;
            all &= passed(x);
        }
        int v = !any ? 0 : failed ? 4 : !all ? 1 : d.get("verifyStatus").getAsInt() == 5 ? 5 : 3;
        d.addProperty("verifyStatus", v);
    }

    /** Submitted and not failed: 认证中 or passed. */
    private static boolean submitted(int st) {
        return st == 1 || passed(st);
    }

    /** The driver named by id, which must be the caller. */
    private JsonObject self(Call c, String id) throws Fail {
        if (id != null && !id.equals(StubServer.str(c.driver, "id"))) {
            throw new Fail("无权操作其他司机");
        }
        return c.driver;
    }

    private Object detail(Call c) {
        JsonObject r = new JsonObject();
        r.add("verifyStatus", c.driver.get("verifyStatus"));
        r.addProperty("verifyStatusDesc", DESC[c.driver.get("verifyStatus").getAsInt()]);
        for (String k : RECORDS) {
            r.add(k, record(c.driver, k).deepCopy());
        }
        // The qualification record also holds the driving licence's photos and dates.
        for (String f : new String[]{"licenseCardFrontPic", "licenseCardBackPic", "licenseEffectiveDate", "licenseExpireDate"}) {
            if (r.getAsJsonObject("driverLicense").has(f)) {
                r.getAsJsonObject("qualification").add(f, r.getAsJsonObject("driverLicense").get(f));
            }
        }
        r.addProperty("failInfo", c.driver.has("failInfo") ? StubServer.str(c.driver, "failInfo") : "");
        return r;
    }

    /** What the OCR reads off uploaded card photos: the readings held (seed.json) for the driver who uploaded them. */
    private Object ocr(String kind, String... urls) throws Fail {
        JsonObject held = null;
        for (String url : urls) {
            JsonObject u = s.find("uploads", "url", url);
            JsonObject d = u == null ? null : s.find("drivers", "id", StubServer.str(u, "driverId"));
            held = d != null && d.has("ocr") ? d.getAsJsonObject("ocr").getAsJsonObject(kind) : null;
            if (held == null) {
                throw new Fail("未能识别证件信息，请手动填写");
            }
        }
        return held.deepCopy();
    }

    private static String body(Call c, String field) {
        String v = c.b(field);
        return v == null ? "" : v.trim();
    }

    /** Identity: checked against the card the OCR read, then 认证中 until the face is verified. */
    private Object personal(Call c) throws Fail {
        JsonObject d = c.driver;
        if (body(c, "idCardFrontPic").isEmpty() || body(c, "idCardBackPic").isEmpty()) {
            throw new Fail("请上传身份证照片");
        }
        if (!body(c, "idCardNo").matches("\\d{17}[\\dXx]")) {
            throw new Fail("身份证号格式错误");
        }
        JsonObject card = d.has("ocr") ? d.getAsJsonObject("ocr").getAsJsonObject("idcard") : null;
        JsonObject r = new JsonObject();
        if (card != null && !(body(c, "name").equals(StubServer.str(card, "name"))
                && body(c, "idCardNo").equalsIgnoreCase(StubServer.str(card, "idcardNo")))) {
            set(d, "personal", 4, "姓名或身份证号与身份证照片不一致");
            r.addProperty("verifyStatus", false);
            r.addProperty("verifyRemark", StubServer.str(d, "failInfo"));
            return r;
        }
        JsonObject p = c.body.getAsJsonObject().deepCopy();
        p.addProperty("faceVerifyStatus", false);
        p.remove("faceUrl");
        d.add("personal", p);
        d.addProperty("name", body(c, "name"));
        set(d, "personal", 1, null);
        r.addProperty("verifyStatus", true);
        r.addProperty("verifyRemark", "提交成功");
        return r;
    }

    private Object face(Call c) throws Fail {
        JsonObject d = self(c, c.b("id"));
        JsonObject p = record(d, "personal");
        if (!submitted(status(d, "personal"))) {
            throw new Fail("请先提交实名信息");
        }
        if (body(c, "faceUrl").isEmpty()) {
            throw new Fail("人脸识别失败");
        }
        p.addProperty("faceUrl", body(c, "faceUrl"));
        p.addProperty("faceVerifyStatus", true);
        set(d, "personal", passed(status(d, "personal")) ? status(d, "personal") : 3, null);
        return true;
    }

    private Object faceUrl(Call c) throws Fail {
        JsonObject d = self(c, c.b("userId"));
        JsonObject r = new JsonObject();
        r.addProperty("url", "https://test-host.example/h5/face.html?userId=" + StubServer.str(d, "id") + "&callbackUrl="
                + URLEncoder.encode(body(c, "callbackUrl"), StandardCharsets.UTF_8));
        return r;
    }

    /** Role 4 (driver): the submitted identity goes to review; with a verified face it passes. */
    private Object startVerify(Call c) throws Fail {
        JsonObject d = self(c, c.b("id"));
        if (!"4".equals(c.b("role")) || !submitted(status(d, "personal"))) {
            throw new Fail("请先提交实名信息");
        }
        boolean face = record(d, "personal").get("faceVerifyStatus").getAsBoolean();
        set(d, "personal", face ? Math.max(3, status(d, "personal")) : 1, null);
        return null;
    }

    private Object driverCard(Call c) throws Fail {
        JsonObject d = c.driver;
        if (!submitted(status(d, "personal"))) {
            throw new Fail("请先进行实名认证");
        }
        if (body(c, "licenseCardFrontPic").isEmpty() || body(c, "licenseNo").isEmpty()) {
            throw new Fail("请上传驾驶证并填写驾驶证号");
        }
        JsonObject l = c.body.getAsJsonObject().deepCopy();
        d.add("driverLicense", l);
        long expire = l.has("licenseExpireDate") && !l.get("licenseExpireDate").isJsonNull() ? l.get("licenseExpireDate").getAsLong() : 0;
        if (expire > 0) {
            d.addProperty("licenseExpireDate", expire);
        } else {
            d.remove("licenseExpireDate");
        }
        String fail = !body(c, "name").equals(StubServer.str(record(d, "personal"), "name")) ? "驾驶证姓名与实名信息不一致"
                : expire > 0 && expire < System.currentTimeMillis() ? "驾驶证已过期" : null;
        set(d, "driverLicense", fail == null ? 3 : 4, fail);
        JsonObject r = new JsonObject();
        r.addProperty("verifyRemark", fail == null ? "认证通过" : fail);
        return r;
    }

    private Object qualification(Call c) throws Fail {
        JsonObject d = c.driver;
        if (!passed(status(d, "driverLicense"))) {
            throw new Fail("请先进行驾驶证认证");
        }
        if (body(c, "qualificationCertificateFrontPic").isEmpty() || body(c, "qualificationCertificate").isEmpty()) {
            throw new Fail("请上传从业资格证并填写证号");
        }
        JsonObject q = c.body.getAsJsonObject().deepCopy();
        d.add("qualification", q);
        String idCardNo = StubServer.str(record(d, "personal"), "idCardNo");
        long expire = q.has("qualificationCertificateExpireDate") && !q.get("qualificationCertificateExpireDate").isJsonNull()
                ? q.get("qualificationCertificateExpireDate").getAsLong() : Long.MAX_VALUE;
        String fail = !body(c, "name").equals(StubServer.str(record(d, "personal"), "name")) ? "从业资格证姓名与实名信息不一致"
                : body(c, "idCardPrefix").length() != 6 || idCardNo == null || !idCardNo.endsWith(body(c, "idCardPrefix")) ? "身份证后6位不一致"
                : expire < System.currentTimeMillis() ? "从业资格证已过期" : null;
        set(d, "qualification", fail == null ? 3 : 4, fail);
        return null;
    }

    private Object sign(Call c) throws Fail {
        JsonObject d = self(c, c.q("id"));
        if (!passed(status(d, "personal"))) {
            throw new Fail("请先完成实名认证");
        }
        if (!d.get("sign").getAsBoolean()) {
            d.addProperty("sign", true);
            d.addProperty("signTime", System.currentTimeMillis());
        }
        return contractUrl(c);
    }

    private Object contractUrl(Call c) throws Fail {
        JsonObject d = self(c, c.q("id"));
        if (!d.get("sign").getAsBoolean()) {
            throw new Fail("尚未签订合同");
        }
        return s.baseUrl() + "bizApi/seal/contractFile?id=" + StubServer.str(d, "id");
    }

    /** The signed contract naming the driver and the signing day. */
    private static byte[] contract(JsonObject d) throws Fail {
        if (!d.get("sign").getAsBoolean()) {
            throw new Fail("尚未签订合同");
        }
        long time = d.has("signTime") ? d.get("signTime").getAsLong() : 0;
        return pdf("Driver transport contract", "Driver id " + StubServer.str(d, "id") + ", mobile " + StubServer.str(d, "mobile"),
                "Signed " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)));
    }

    /** A one-page PDF showing the lines (ASCII). */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td");
        for (String line : lines) {
            text.append(" (").append(line).append(") Tj 0 -24 Td");
        }
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            sb.append(String.format("%010d 00000 n \n", o));
        }
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
