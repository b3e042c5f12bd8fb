// Stand-in for the freight platform's backend: the driver's waybills (list, detail, pound records, reject,
// void, start-off and arrival reports), exception and complaint reports, GPS tracks, the location SDK's
// records and the operator's automatic unbinding at arrival.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Fail;

final class WaybillApi {
    private final StubServer s;

    private WaybillApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        WaybillApi a = new WaybillApi(s);
        s.route("POST bizApi/bizWaybill/list", a::list);
        s.route("GET bizApi/bizWaybill/queryWaybillDetail", c -> a.view(a.mine(c, c.q("waybillNo"))));
        s.route("GET bizApi/bizWaybill/queryConchPound", c -> StubServer.pick(a.mine(c, c.q("waybillNo")), "tareWeight", "grossLoadingWeight", "shippingWeight"));
        s.route("GET bizApi/bizWaybill/queryWaybillPoundInfo", a::poundInfo);
        s.route("POST bizApi/bizWaybill/reject", a::reject);
        s.route("POST bizApi/bizWaybill/operatorWaybill", a::operate);
        s.route("POST bizApi/bizWaybill/changePoundWeight", a::changePoundWeight);
        s.route("POST bizApi/bizWaybill/saveWaybillTarePoundList", a::startOff);
        s.route("POST bizApi/bizWaybill/saveWaybillLandedPoundList", a::arrive);
        s.route("GET bizApi/bizWaybill/getWaybillUnLandedAdresses", c -> a.unlanded(a.mine(c, c.q("waybillNo"))));
        s.openRoute("GET bizApi/bizWaybill/qrCode", c -> qrImage(a.waybill(c.q("waybillNo"))));
        s.route("POST bizApi/tranException/saveWaybillException", c -> a.report(c, "exceptions", "exceptionType", "exceptionDesc"));
        s.route("POST bizApi/complaint/save", c -> a.report(c, "complaints", "complaintType", "complaintContent"));
        s.route("GET bizApi/sdk/reject/status", c -> a.mine(c, c.q("waybillNo")).get("sdkReject"));
        s.route("POST bizApi/sdk/record", c -> a.add("sdkRecords", c, c.body.getAsJsonObject().deepCopy()));
        s.route("POST bizApi/vehicle/uploadVehicleGps", a::uploadGps);
        s.route("GET ums/operator/driverDisassociateOperatorAuto", a::unbindOperator);
    }

    private JsonObject waybill(String no) throws Fail {
        JsonObject w = s.find("waybills", "waybillNo", no);
        if (w == null) {
            throw new Fail("运单不存在");
        }
        return w;
    }

    /** The waybill, if it is the calling driver's. */
    private JsonObject mine(Call c, String no) throws Fail {
        JsonObject w = waybill(no);
        if (w.get("driverId").getAsInt() != c.driver.get("id").getAsInt()) {
            throw new Fail("无权操作该运单");
        }
        return w;
    }

    private static int status(JsonObject w) {
        return w.get("waybillStatus").getAsInt();
    }

    private static double num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static void check(boolean ok, String msg) throws Fail {
        if (!ok) {
            throw new Fail(msg);
        }
    }

    /** Moves the waybill to a status and keeps the step in its history. */
    private static void move(JsonObject w, int status) {
        w.addProperty("waybillStatus", status);
        JsonObject h = new JsonObject();
        h.addProperty("status", status);
        h.addProperty("time", System.currentTimeMillis());
        if (!w.has("history")) {
            w.add("history", new JsonArray());
        }
        w.getAsJsonArray("history").add(h);
    }

    private JsonArray rows(String table) {
        if (!s.db.has(table)) {
            s.db.add(table, new JsonArray());
        }
        return s.table(table);
    }

    /** Adds a row with the next id, the driver and the time. */
    private Object add(String table, Call c, JsonObject row) {
        int id = 0;
        for (JsonElement e : rows(table)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", id + 1);
        row.add("driverId", c.driver.get("id"));
        row.addProperty("createTime", System.currentTimeMillis());
        rows(table).add(row);
        return null;
    }

    /** The waybill as the app reads it (WaybillBean): its order's goods and places, its own state, car and driver. */
    private JsonObject view(JsonObject w) {
        JsonObject g = s.find("goods", "orderNo", StubServer.str(w, "orderNo"));
        JsonObject r = g == null ? new JsonObject() : g.deepCopy();
        for (String f : w.keySet()) {
            r.add(f, w.get(f).deepCopy());
        }
        if (!w.has("goodsWeight")) {
            r.add("goodsWeight", w.get("grabGoodsWeight"));
        }
        if (g != null) {
            r.add("shipPlanTime", g.get("requireLastEntruckingTime"));
            r.add("unloadingPlanTime", g.get("requireLastArrivalTime"));
            r.addProperty("transportPay", Math.round(num(g, "goodsPrice") * num(r, "goodsWeight") * 100) / 100.0);
        }
        r.addProperty("truckNo", StubServer.str(s.find("vehicles", "id", StubServer.str(w, "vehicleId")), "vehicleNo"));
        JsonObject d = s.find("drivers", "id", StubServer.str(w, "driverId"));
        r.addProperty("driverName", StubServer.str(d, "name"));
        r.addProperty("driverPhone", StubServer.str(d, "mobile"));
        int st = status(w);
        if (st >= 500 && st <= 700) {
            r.addProperty("waybillQrCode", s.baseUrl() + "bizApi/bizWaybill/qrCode?waybillNo=" + StubServer.str(w, "waybillNo"));
        }
        return r;
    }

    private Object list(Call c) {
        JsonObject b = c.body.getAsJsonObject();
        List<Integer> wanted = new ArrayList<>();
        if (b.has("waybillStatus")) {
            for (JsonElement e : b.getAsJsonArray("waybillStatus")) {
                wanted.add(e.getAsInt());
            }
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("waybills")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("driverId").getAsInt() == c.driver.get("id").getAsInt() && (wanted.isEmpty() || wanted.contains(status(w)))) {
                all.add(w);
            }
        }
        all.sort((x, y) -> Double.compare(num(y, "createTime"), num(x, "createTime")));
        int num = Math.max(1, b.has("pageNum") ? b.get("pageNum").getAsInt() : 1);
        int size = Math.max(1, b.has("pageSize") ? b.get("pageSize").getAsInt() : 10);
        JsonArray page = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            page.add(view(all.get(i)));
        }
        JsonObject r = new JsonObject();
        r.add("list", page);
        r.addProperty("pageNum", num);
        r.addProperty("pageSize", size);
        r.addProperty("total", all.size());
        r.addProperty("hasNextPage", num * size < all.size());
        return r;
    }

    private Object poundInfo(Call c) throws Fail {
        JsonObject w = mine(c, c.q("waybillNo"));
        String type = c.q("poundType");
        JsonArray list = new JsonArray();
        for (JsonElement e : pounds(w)) {
            if (type == null || type.isEmpty() || type.equals(StubServer.str(e.getAsJsonObject(), "type"))) {
                list.add(e.deepCopy());
            }
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        return r;
    }

    /** The weight of a waybill that is given up goes back to its order. */
    private void giveBack(JsonObject w) {
        JsonObject g = s.find("goods", "orderNo", StubServer.str(w, "orderNo"));
        if (g != null) {
            double weight = num(w, "grabGoodsWeight");
            g.addProperty("grabGoodsWeight", num(g, "grabGoodsWeight") - weight);
            g.addProperty("canAllocationGoodsWeight", num(g, "canAllocationGoodsWeight") + weight);
        }
    }

    /** A platform-dispatched waybill that has not started off (500 or 550) may be refused: it is dropped. */
    private Object reject(Call c) throws Fail {
        JsonObject w = mine(c, c.b("waybillNo"));
        check((status(w) == 500 || status(w) == 550) && num(w, "dispatchType") == 0 && w.has("dispatchType"), "该运单不能拒绝");
        check(c.b("orderNo") == null || c.b("orderNo").equals(StubServer.str(w, "orderNo")), "货源与运单不符");
        giveBack(w);
        s.table("waybills").remove(w);
        return null;
    }

    /** operatorType "1" voids a waybill that has not started off (550), with the reason as remarks. */
    private Object operate(Call c) throws Fail {
        JsonObject w = mine(c, c.b("waybillNo"));
        check("1".equals(c.b("operatorType")), "不支持的操作");
        check(status(w) == 550, "当前状态不能作废");
        String reason = c.b("remarks");
        check(reason != null && !reason.trim().isEmpty(), "请输入作废原因");
        w.addProperty("remarks", reason);
        move(w, 1);
        giveBack(w);
        return null;
    }

    /** poundType "1" changes the loading record, "2" the unloading one; the waybill's weight follows. */
    private Object changePoundWeight(Call c) throws Fail {
        JsonObject w = mine(c, c.b("waybillNo"));
        check(status(w) == 600 || status(w) == 700, "当前状态不能修改磅单");
        double weight = c.body.getAsJsonObject().get("shippingWeight").getAsDouble();
        check(weight > 0, "请输入正确的磅单值");
        JsonObject p = null;
        for (JsonElement e : pounds(w)) {
            if (StubServer.str(e.getAsJsonObject(), "type").equals(c.b("poundType"))) {
                p = e.getAsJsonObject();
            }
        }
        check(p != null, "磅单不存在");
        p.addProperty("shippingWeight", weight);
        p.addProperty("grossLoadingWeight", num(p, "tareWeight") + weight);
        w.addProperty("goodsWeight", weight);
        return null;
    }

    private static JsonArray pounds(JsonObject w) {
        if (!w.has("pounds")) {
            w.add("pounds", new JsonArray());
        }
        return w.getAsJsonArray("pounds");
    }

    private static JsonObject pound(int type, Call c, double tare, double gross) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("tareWeight", tare);
        p.addProperty("grossLoadingWeight", gross);
        p.addProperty("shippingWeight", Math.round((gross - tare) * 1000) / 1000.0);
        p.addProperty("urls", c.b("poundListUrl"));
        p.addProperty("truckUrl", c.b("upDownLoadListUrl"));
        p.addProperty("time", System.currentTimeMillis());
        p.add("lat", c.body.getAsJsonObject().get("realOriginLat"));
        p.add("lng", c.body.getAsJsonObject().get("realOriginLng"));
        return p;
    }

    private static void checkReport(Call c, double tare, double gross) throws Fail {
        check(gross > tare, "请输入重量");
        check(c.b("poundListUrl") != null && !c.b("poundListUrl").isEmpty(), "请上传回单照片");
        check(c.b("upDownLoadListUrl") != null && !c.b("upDownLoadListUrl").isEmpty(), "请上传车头正面照");
    }

    /** Start-off report: the loading pound record, the real origin and time; 550 → 600. */
    private Object startOff(Call c) throws Fail {
        JsonObject w = mine(c, c.b("waybillNo"));
        check(status(w) == 550, "当前状态不能发车上报");
        JsonObject b = c.body.getAsJsonObject();
        double tare = num(b, "tareWeight"), gross = num(b, "grossLoadingWeight");
        checkReport(c, tare, gross);
        JsonObject p = pound(1, c, tare, gross);
        pounds(w).add(p);
        w.addProperty("tareWeight", tare);
        w.addProperty("grossLoadingWeight", gross);
        w.add("shippingWeight", p.get("shippingWeight"));
        w.add("realGoodsWeight", p.get("shippingWeight"));
        w.add("shipRealTime", p.get("time"));
        w.add("realOriginLat", p.get("lat"));
        w.add("realOriginLng", p.get("lng"));
        move(w, 600);
        return null;
    }

    /** The receivers of a waybill: its own list, or the one receiver of its order. */
    private JsonArray receivers(JsonObject w) {
        if (!w.has("receiveDtoList")) {
            JsonObject g = s.find("goods", "orderNo", StubServer.str(w, "orderNo"));
            JsonObject r = g == null ? new JsonObject()
                    : StubServer.pick(g, "receiver", "receiverName", "receiverPhone", "receiverAddress", "destLat", "destLng");
            r.addProperty("id", StubServer.str(w, "waybillNo") + "-1");
            r.add("receiverWeight", w.get("grabGoodsWeight"));
            JsonArray a = new JsonArray();
            a.add(r);
            return a;
        }
        return w.getAsJsonArray("receiveDtoList");
    }

    private JsonArray unlanded(JsonObject w) {
        JsonArray r = new JsonArray();
        if (status(w) == 600) {
            for (JsonElement e : receivers(w)) {
                if (!e.getAsJsonObject().has("landed")) {
                    r.add(e.deepCopy());
                }
            }
        }
        return r;
    }

    /**
     * Arrival report at one receiver (all that are left when none is named): the unloading pound record;
     * the position the app sends (realOriginLat/Lng) is where it landed. The last receiver moves 600 → 700.
     */
    private Object arrive(Call c) throws Fail {
        JsonObject w = mine(c, c.b("waybillNo"));
        check(status(w) == 600, "当前状态不能到货上报");
        JsonObject b = c.body.getAsJsonObject();
        double tare = num(b, "tareWeight"), gross = num(b, "grossLoadingWeight");
        checkReport(c, tare, gross);
        JsonArray receivers = receivers(w);
        w.add("receiveDtoList", receivers);
        String id = c.b("receiverId");
        boolean found = false, left = false;
        for (JsonElement e : receivers) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("landed") && (id == null || id.equals(StubServer.str(r, "id")))) {
                r.addProperty("landed", true);
                found = true;
            }
            left |= !r.has("landed");
        }
        check(found, "收货地址不存在或已到达");
        JsonObject p = pound(2, c, tare, gross);
        pounds(w).add(p);
        w.add("unloadingRealTime", p.get("time"));
        w.add("realDestLat", p.get("lat"));
        w.add("realDestLng", p.get("lng"));
        if (!left) {
            move(w, 700);
        }
        return StubServer.pick(w, "dispatchType");
    }

    /** An exception or complaint about one of the driver's waybills, of a type from the config dictionary. */
    private Object report(Call c, String table, String typeField, String textField) throws Fail {
        JsonObject w = mine(c, c.b("waybillNo"));
        String type = c.b(typeField), text = c.b(textField);
        boolean known = false;
        for (JsonElement e : s.db.getAsJsonObject("config").getAsJsonArray(typeField)) {
            known |= StubServer.str(e.getAsJsonObject(), "value").equals(type);
        }
        check(known, "请选择类型");
        check(text != null && !text.trim().isEmpty(), "请输入内容");
        JsonObject row = StubServer.pick(w, "waybillNo", "orderNo");
        row.addProperty(typeField, Integer.parseInt(type));
        row.addProperty(textField, text.trim());
        row.addProperty("status", 0);
        return add(table, c, row);
    }

    /** Keeps the points per vehicle (once per gpsUuid); the vehicle must be the driver's. */
    private Object uploadGps(Call c) throws Fail {
        String vid = c.b("vehicleId");
        JsonObject v = s.find("vehicles", "id", vid);
        check(v != null && v.get("driverId").getAsInt() == c.driver.get("id").getAsInt(), "车辆不存在");
        JsonObject track = null;
        for (JsonElement e : rows("tracks")) {
            if (vid.equals(StubServer.str(e.getAsJsonObject(), "vehicleId"))) {
                track = e.getAsJsonObject();
            }
        }
        if (track == null) {
            track = new JsonObject();
            track.addProperty("vehicleId", vid);
            track.add("points", new JsonArray());
            rows("tracks").add(track);
        }
        JsonArray points = track.getAsJsonArray("points");
        JsonElement infos = c.body.getAsJsonObject().get("gpsInfos");
        check(infos != null && infos.isJsonArray(), "没有轨迹点");
        outer:
        for (JsonElement e : infos.getAsJsonArray()) {
            String uuid = StubServer.str(e.getAsJsonObject(), "gpsUuid");
            for (JsonElement p : points) {
                if (StubServer.str(p.getAsJsonObject(), "gpsUuid").equals(uuid)) {
                    continue outer;
                }
            }
            points.add(e.deepCopy());
        }
        return null;
    }

    private Object unbindOperator(Call c) throws Fail {
        JsonObject rel = c.driver.getAsJsonObject("operator");
        check(c.driver.get("id").getAsString().equals(c.q("driverId")), "司机不符");
        check(rel != null && StubServer.str(rel, "id").equals(c.q("operatorId")), "未关联该经纪人");
        c.driver.remove("operator");
        return null;
    }

    /** A placeholder for the waybill's QR code: a 16×16 grid of the bits of its number's SHA-256. */
    private static byte[] qrImage(JsonObject w) {
        try {
            byte[] bits = MessageDigest.getInstance("SHA-256").digest(StubServer.str(w, "waybillNo").getBytes(StandardCharsets.UTF_8));
            BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++) {
                for (int y = 0; y < 160; y++) {
                    int i = (y / 8 - 2) * 16 + x / 8 - 2;
                    boolean on = x >= 16 && y >= 16 && x < 144 && y < 144 && (bits[i / 8] >> (i % 8) & 1) != 0;
                    img.setRGB(x, y, on ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
