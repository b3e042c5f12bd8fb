// Stand-in for the freight platform's backend: the mine tab's calls (the driver's vehicles, their licence
// OCR and review, messages, avatar, phone change, logout, account removal, bills, exception and complaint lists).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Fail;

final class MineApi {
    /** Fields of a vehicle the driver's own save does not set. */
    private static final String[] KEPT = {"id", "driverId", "verifyStatus", "failInfo"};

    private final StubServer s;

    private MineApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        MineApi a = new MineApi(s);
        s.route("GET ums/bizVehicle/getDriverVehicleList", a::vehicles);
        s.route("GET ums/bizVehicle/detail", c -> a.mine(c, c.q("vehicleId")).deepCopy());
        s.route("POST ums/bizVehicle/editDefault", a::setDefault);
        s.route("GET ums/bizVehicle/unRelVehicle", c -> a.relate(c, true));
        s.route("GET ums/bizVehicle/driverRelVehicle", c -> a.relate(c, false));
        s.route("GET ums/bizVehicle/getByVehiclNo", c -> {
            JsonObject v = s.find("vehicles", "vehicleNo", c.q("vehicleNo"));
            return v == null ? null : StubServer.pick(v, "id", "vehicleNo", "vehicleTypeCode", "isTrailer");
        });
        s.route("GET ums/bizVehicle/getTrailerNoList", a::trailers);
        s.route("GET bizApi/ocr/vehicleLicense", a::ocr);
        s.route("POST ums/bizVehicle/save/byDriver", a::save);
        s.route("POST ums/verification/startVerifyBatch", a::review);
        s.route("POST bizApi/homePage/queryMessageList", a::messages);
        s.route("GET ums/driver/uploadDriverHeaderPortrait", a::avatar);
        s.route("POST ums/driver/changeDriverMobile", a::changeMobile);
        s.route("GET ums/sys/user/logout", c -> a.endSessions(c.driver));
        s.route("POST ums/driver/delete", a::delete);
        s.route("POST bizApi/bizBill/bill/list", a::bills);
        s.route("POST bizApi/tranException/driverExceptionList", c -> a.page(a.own(c, "exceptions"), c));
        s.route("POST bizApi/complaint/list", c -> a.page(a.own(c, "complaints"), c));
    }

    private static int id(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static void check(boolean ok, String msg) throws Fail {
        if (!ok) {
            throw new Fail(msg);
        }
    }

    private JsonArray rows(String table) {
        if (!s.db.has(table)) {
            s.db.add(table, new JsonArray());
        }
        return s.table(table);
    }

    private List<JsonObject> vehiclesOf(JsonObject driver) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows("vehicles")) {
            if (id(e.getAsJsonObject(), "driverId") == id(driver, "id")) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject mine(Call c, String vehicleId) throws Fail {
        JsonObject v = s.find("vehicles", "id", vehicleId);
        check(v != null && id(v, "driverId") == id(c.driver, "id"), "车辆不存在");
        return v;
    }

    /** The driver's vehicles; reviewStatus is the review state the list shows. */
    private Object vehicles(Call c) {
        JsonArray r = new JsonArray();
        for (JsonObject v : vehiclesOf(c.driver)) {
            JsonObject o = v.deepCopy();
            o.add("reviewStatus", v.get("verifyStatus"));
            r.add(o);
        }
        return r;
    }

    private Object setDefault(Call c) throws Fail {
        JsonObject v = mine(c, c.b("vehicleId"));
        check(id(v, "isTrailer") != 1, "挂车不可设为默认车辆");
        for (JsonObject o : vehiclesOf(c.driver)) {
            o.addProperty("isDefault", o == v ? 1 : 0);
        }
        return null;
    }

    /** Binds a vehicle no driver holds to the caller, or lets the caller's own vehicle go. */
    private Object relate(Call c, boolean unbind) throws Fail {
        check(String.valueOf(id(c.driver, "id")).equals(c.q("driverId")), "司机不符");
        JsonObject v = s.find("vehicles", "id", c.q("vehicleId"));
        check(v != null, "车辆不存在");
        if (unbind) {
            check(id(v, "driverId") == id(c.driver, "id"), "车辆不存在");
            v.addProperty("driverId", 0);
            v.addProperty("isDefault", 0);
        } else {
            check(id(v, "driverId") == 0 || id(v, "driverId") == id(c.driver, "id"), "该车辆已被其他司机绑定");
            v.addProperty("driverId", id(c.driver, "id"));
        }
        return null;
    }

    private Object trailers(Call c) {
        JsonArray r = new JsonArray();
        for (JsonObject v : vehiclesOf(c.driver)) {
            if (id(v, "isTrailer") == 1) {
                r.add(v.get("vehicleNo"));
            }
        }
        return r;
    }

    /** What one side of a licence photo reads: the reading held for the driver who uploaded it (as VerifyApi's OCR). */
    private Object ocr(Call c) throws Fail {
        JsonObject u = s.find("uploads", "url", c.q("imageUrl"));
        JsonObject d = u == null ? null : s.find("drivers", "id", StubServer.str(u, "driverId"));
        JsonElement held = d == null || !d.has("ocr") || !d.getAsJsonObject("ocr").has("vehicleLicense") ? null
                : d.getAsJsonObject("ocr").getAsJsonObject("vehicleLicense").get(c.q("side"));
        check(held != null, "未能识别证件信息，请手动填写");
        return held.deepCopy();
    }

    /** Adds a vehicle (plate not yet known) or replaces the caller's own one; it awaits review again. */
    private Object save(Call c) throws Fail {
        JsonObject b = c.body.getAsJsonObject();
        String no = c.b("vehicleNo");
        check(no != null && !no.trim().isEmpty(), "请输入车牌号");
        JsonObject same = s.find("vehicles", "vehicleNo", no);
        JsonObject v;
        if (c.b("id") == null || c.b("id").isEmpty()) {
            check(same == null, "车牌号已存在");
            int max = 0;
            for (JsonElement e : rows("vehicles")) {
                max = Math.max(max, id(e.getAsJsonObject(), "id"));
            }
            v = new JsonObject();
            v.addProperty("id", String.valueOf(max + 1));
            v.add("driverId", c.driver.get("id"));
            rows("vehicles").add(v);
        } else {
            v = mine(c, c.b("id"));
            check(same == null || same == v, "车牌号已存在");
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!List.of(KEPT).contains(e.getKey())) {
                v.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        v.addProperty("verifyStatus", 0);
        v.addProperty("failInfo", "");
        if (id(v, "isDefault") == 1) {
            for (JsonObject o : vehiclesOf(c.driver)) {
                o.addProperty("isDefault", o == v ? 1 : 0);
            }
        }
        return StubServer.pick(v, "id");
    }

    /**
     * Vehicle review (role 100), done by the system at once: the licence photos must have been
     * uploaded, the plate and the VIN well formed; 3 passed, else 2 with the reason.
     */
    private Object review(Call c) throws Fail {
        check(id(c.body.getAsJsonObject(), "role") == 100, "不支持的审核类型");
        for (JsonElement e : c.body.getAsJsonObject().getAsJsonArray("ids")) {
            JsonObject v = mine(c, e.getAsString());
            String no = StubServer.str(v, "vehicleNo"), vin = StubServer.str(v, "vehicleVin");
            String reason = !uploaded(StubServer.str(v, "vehicleLicenseMainPic")) || !uploaded(StubServer.str(v, "vehicleLicenseSidePic"))
                    ? "行驶证照片无效" : !no.matches("[\\u4e00-\\u9fa5][A-Z]([A-Z0-9]{5,6}|[A-Z0-9]{4}挂)") ? "车牌号格式不正确"
                    : vin == null || !vin.matches("[A-HJ-NPR-Z0-9]{17}") ? "车辆识别代码应为17位" : "";
            v.addProperty("verifyStatus", reason.isEmpty() ? 3 : 2);
            v.addProperty("failInfo", reason);
        }
        return null;
    }

    private boolean uploaded(String url) {
        return url != null && s.find("uploads", "url", url) != null;
    }

    /** Messages of one type for the caller (rows without driverId go to every driver), newest first. */
    private Object messages(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : rows("messages")) {
            JsonObject m = e.getAsJsonObject();
            if ((!m.has("driverId") || id(m, "driverId") == id(c.driver, "id"))
                    && (c.b("typeName") == null || c.b("typeName").equals(StubServer.str(m, "typeName")))) {
                all.add(m);
            }
        }
        all.sort((x, y) -> StubServer.str(y, "createTime").compareTo(StubServer.str(x, "createTime")));
        return page(all, c);
    }

    private Object avatar(Call c) throws Fail {
        JsonObject u = s.find("uploads", "url", c.q("fileName"));
        check(u != null && id(u, "driverId") == id(c.driver, "id"), "头像文件不存在");
        c.driver.addProperty("headerPortrait", c.q("fileName"));
        return null;
    }

    /** The SMS code sent to the new number proves it; the driver is logged out everywhere. */
    private Object changeMobile(Call c) throws Fail {
        String mobile = c.b("newMobile");
        check(StubServer.str(c.driver, "mobile").equals(c.b("oldMobile")), "原手机号不符");
        check(mobile != null && mobile.matches("1\\d{10}"), "手机号格式错误");
        check(s.find("drivers", "mobile", mobile) == null, "该手机号已注册");
        check(c.b("captchaText") != null && c.b("captchaText").equals(s.smsCodes.get(mobile)), "验证码错误");
        s.smsCodes.remove(mobile);
        c.driver.addProperty("mobile", mobile);
        return endSessions(c.driver);
    }

    private Object endSessions(JsonObject driver) {
        s.sessions.values().removeIf(d -> d == driver);
        return null;
    }

    /** Removes the account: its vehicles are let go and it can no longer log in. */
    private Object delete(Call c) {
        for (JsonObject v : vehiclesOf(c.driver)) {
            v.addProperty("driverId", 0);
            v.addProperty("isDefault", 0);
        }
        s.table("drivers").remove(c.driver);
        return endSessions(c.driver);
    }

    /** Bills of one status, narrowed to those holding a waybill number like the one searched. */
    private Object bills(Call c) {
        String no = c.b("waybillNo");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject bill : own(c, "bills")) {
            JsonArray waybills = bill.getAsJsonArray("waybills");
            double total = 0;
            boolean hit = no == null || no.isEmpty();
            for (JsonElement e : waybills) {
                total += e.getAsJsonObject().get("amount").getAsDouble();
                hit = hit || StubServer.str(e.getAsJsonObject(), "waybillNo").contains(no);
            }
            if (hit && id(bill, "status") == id(c.body.getAsJsonObject(), "status")) {
                JsonObject r = bill.deepCopy();
                r.addProperty("waybillCount", waybills.size());
                r.addProperty("totalAmount", total);
                all.add(r);
            }
        }
        return page(all, c);
    }

    /** The caller's rows of a table, newest first. */
    private List<JsonObject> own(Call c, String table) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : rows(table)) {
            if (id(e.getAsJsonObject(), "driverId") == id(c.driver, "id")) {
                all.add(e.getAsJsonObject());
            }
        }
        all.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
        return all;
    }

    /** The page pageNum (size pageSize) of the body, as {list, hasNextPage, total}. */
    private JsonObject page(List<JsonObject> all, Call c) {
        JsonObject b = c.body.getAsJsonObject();
        int num = Math.max(1, id(b, "pageNum")), size = Math.max(1, id(b, "pageSize"));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            list.add(all.get(i).deepCopy());
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("total", all.size());
        r.addProperty("hasNextPage", num * size < all.size());
        return r;
    }
}
