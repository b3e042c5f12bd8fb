// Stand-in for the freight platform's backend: login, SMS codes, image captcha, password reset and
// the driver's own info, status, setup guide and operator.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import stub.backend.StubServer.Fail;

final class AccountApi {
    private static final long DAY = 24 * 3600 * 1000L;
    /** Seven-segment digits: segment rectangles a..g and, per digit, the lit segments. */
    private static final int[][] SEGMENTS = {{0, 0, 14, 3}, {11, 0, 3, 13}, {11, 12, 3, 13}, {0, 22, 14, 3},
            {0, 12, 3, 13}, {0, 0, 3, 13}, {0, 11, 14, 3}};
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private final StubServer s;
    /** Verify token (from ums/captcha/smsVerify) → phone. */
    private final Map<String, String> verifyTokens = new HashMap<>();
    /** The highest driver id ever given: an id, once given, is never given again. */
    private int lastId;

    private AccountApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AccountApi a = new AccountApi(s);
        s.openRoute("POST ums/login/driver", a::login);
        s.openRoute("GET ums/captcha/driverLoginSms", c -> a.sendSms(c.q("mobile"), false));
        s.openRoute("GET ums/captcha/sms", c -> a.sendSms(c.q("mobile"), Boolean.parseBoolean(c.q("reset"))));
        s.openRoute("GET ums/captcha/images", c -> captchaImage(s.captchaFor(c.q("captchaToken"))));
        s.openRoute("POST ums/captcha/smsVerify", a::verifySms);
        s.openRoute("POST ums/login/modifyPwdByForget", a::resetPassword);
        s.route("GET ums/driver/info", c -> StubServer.pick(c.driver, "id", "userId", "name", "mobile", "headerPortrait", "verifyStatus"));
        s.route("GET ums/driver/status", a::status);
        s.route("GET ums/driver/guide", a::guide);
        s.route("GET ums/driver/operatorAgreement", a::operator);
    }

    private Object login(StubServer.Call c) throws Fail {
        String mobile = c.b("mobile");
        JsonObject d = s.find("drivers", "mobile", mobile);
        if (c.body.getAsJsonObject().get("smsLogin").getAsBoolean()) {
            checkSms(mobile, c.b("captchaText"));
            if (d == null) {
                d = register(mobile);
            }
        } else {
            String token = c.b("captchaToken");
            String want = token == null ? null : s.captchas.remove(token);
            if (want == null || !want.equalsIgnoreCase(c.b("captchaText"))) {
                throw new Fail("图形验证码错误");
            }
            if (d == null || c.b("password") == null || !s.decrypt(c.b("password")).equals(StubServer.str(d, "password"))) {
                throw new Fail("手机号或密码错误");
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, d);
        JsonObject r = StubServer.pick(d, "type", "id", "userId", "name", "lastLoginTime");
        r.addProperty("token", token);
        d.addProperty("lastLoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return r;
    }

    /** An SMS login of an unknown phone registers a new, unverified driver. */
    private JsonObject register(String mobile) {
        for (JsonElement e : s.table("drivers")) {
            lastId = Math.max(lastId, e.getAsJsonObject().get("id").getAsInt());
        }
        int id = lastId++;
        JsonObject d = new JsonObject();
        d.addProperty("id", id + 1);
        d.addProperty("userId", id + 101);
        d.addProperty("mobile", mobile);
        d.addProperty("type", 1);
        d.addProperty("verifyStatus", 0);
        d.addProperty("sign", false);
        d.add("bankCards", new JsonArray());
        s.table("drivers").add(d);
        return d;
    }

    private Object sendSms(String mobile, boolean reset) throws Fail {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        if (reset && s.find("drivers", "mobile", mobile) == null) {
            throw new Fail("该手机号未注册");
        }
        s.smsCodes.put(mobile, s.digits(6));
        return null;
    }

    private void checkSms(String mobile, String code) throws Fail {
        if (code == null || !code.equals(s.smsCodes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        s.smsCodes.remove(mobile);
    }

    private Object verifySms(StubServer.Call c) throws Fail {
        checkSms(c.b("mobile"), c.b("captchaText"));
        String token = UUID.randomUUID().toString();
        verifyTokens.put(token, c.b("mobile"));
        return token;
    }

    private Object resetPassword(StubServer.Call c) throws Fail {
        String mobile = c.b("mobile");
        JsonObject d = s.find("drivers", "mobile", mobile);
        if (d == null || mobile == null || !mobile.equals(verifyTokens.remove(c.b("verifyToken")))) {
            throw new Fail("验证已失效，请重新获取验证码");
        }
        String pwd = s.decrypt(c.b("password"));
        if (!pwd.equals(s.decrypt(c.b("rePassword")))) {
            throw new Fail("两次密码输入不一致");
        }
        d.addProperty("password", pwd);
        return null;
    }

    private Object status(StubServer.Call c) {
        int count = 0;
        JsonObject car = null;
        for (JsonObject v : vehiclesOf(c.driver)) {
            count++;
            if (car == null || v.get("isDefault").getAsInt() == 1) {
                car = v;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("vehicleCount", count);
        r.addProperty("sign", c.driver.get("sign").getAsBoolean());
        if (car != null) {
            r.addProperty("vehicleNo", StubServer.str(car, "vehicleNo"));
            r.add("vehicleStatus", car.get("verifyStatus"));
        }
        return r;
    }

    /** States are 1 when done: verified (3/5), a verified vehicle, contract, wallet open ("S"), a bank card. */
    private Object guide(StubServer.Call c) throws Fail {
        JsonObject d = c.q("driverId") == null ? c.driver : s.find("drivers", "id", c.q("driverId"));
        if (d == null) {
            throw new Fail("司机不存在");
        }
        int verify = d.get("verifyStatus").getAsInt();
        int vehicle = 0;
        for (JsonObject v : vehiclesOf(d)) {
            int st = v.get("verifyStatus").getAsInt();
            vehicle |= st == 3 || st == 5 ? 1 : 0;
        }
        JsonObject r = new JsonObject();
        r.addProperty("driverInfoState", verify == 3 || verify == 5 ? 1 : 0);
        r.addProperty("driverVehicleState", vehicle);
        r.addProperty("driverContractState", d.get("sign").getAsBoolean() ? 1 : 0);
        r.addProperty("driverWalletState", "S".equals(StubServer.str(d.getAsJsonObject("wallet"), "status")) ? 1 : 0);
        r.addProperty("driverWalletBankState", d.getAsJsonArray("bankCards").size() > 0 ? 1 : 0);
        if (d.has("licenseExpireDate")) {
            long expire = d.get("licenseExpireDate").getAsLong();
            long left = expire - System.currentTimeMillis();
            r.addProperty("driveLicenseExpireDate", expire);
            r.addProperty("driveLicenseExpireDatePrompt", left < 0 ? 2 : left < 30 * DAY ? 1 : 0);
        }
        return r;
    }

    private Object operator(StubServer.Call c) {
        JsonObject rel = c.driver.getAsJsonObject("operator");
        if (rel == null) {
            return null;
        }
        JsonObject r = StubServer.pick(s.find("operators", "id", StubServer.str(rel, "id")), "name", "mobile", "url");
        r.add("createTime", rel.get("createTime"));
        r.add("contractStatus", rel.get("contractStatus"));
        return r;
    }

    private List<JsonObject> vehiclesOf(JsonObject driver) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("vehicles")) {
            if (e.getAsJsonObject().get("driverId").getAsInt() == driver.get("id").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The captcha text drawn as seven-segment digits on a small PNG. */
    private static byte[] captchaImage(String text) {
        BufferedImage img = new BufferedImage(20 * text.length() + 10, 35, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1F3A93));
        for (int i = 0; i < text.length(); i++) {
            int lit = DIGITS[text.charAt(i) - '0'];
            for (int k = 0; k < 7; k++) {
                if ((lit >> k & 1) != 0) {
                    int[] r = SEGMENTS[k];
                    g.fillRect(8 + 20 * i + r[0], 5 + r[1], r[2], r[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
