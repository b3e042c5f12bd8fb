// Stand-in for the freight platform's backend: the goods hall (filtered, paged), grabbing an
// order (a new waybill), the transport and service-fee agreements, bidding (my bids, history, offers) and
// the driver's freight costs.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Fail;

final class GoodsApi {
    /** Query fields compared as text with the goods field of the same name. */
    private static final String[] EQUAL = {"orderPublishType", "operatorId", "shipperUserId", "requireCarType", "requireCarLength",
            "biddingStatus", "consignerProvinceCode", "consignerCityCode", "consignerCountyCode",
            "receiverProvinceCode", "receiverCityCode", "receiverCountyCode"};

    private final StubServer s;

    private GoodsApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        GoodsApi a = new GoodsApi(s);
        s.route("POST bizApi/bizOrder/goodsSourceList", a::hall);
        s.route("POST bizApi/bizOrder/goodsAcceptSourceList", a::hall);
        s.route("POST bizApi/bizOrder/grab", a::grab);
        s.route("GET bizApi/agreement/transport", a::transportAgreement);
        s.route("GET bizApi/agreement/serviceFee", c -> serviceFee(a.goods(c.q("orderNo"))));
        s.route("POST bizApi/bizBidding/app/orderList", a::myBids);
        s.route("POST bizApi/bizBidding/historyList", a::bidHistory);
        s.route("POST bizApi/bizBidding/add", a::offer);
        s.route("GET bizApi/bizWaybillPayment/carrierPayment", a::costs);
    }

    private JsonObject goods(String orderNo) throws Fail {
        JsonObject g = s.find("goods", "orderNo", orderNo);
        if (g == null) {
            throw new Fail("货源不存在");
        }
        return g;
    }

    private static double num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static int driverId(Call c) {
        return c.driver.get("id").getAsInt();
    }

    /** One page: {hasNextPage, pageNum, list}; pageNum and pageSize default to 1 and 10. */
    private static JsonObject page(List<JsonObject> all, String pageNum, String pageSize) {
        int num = Math.max(1, pageNum == null ? 1 : Integer.parseInt(pageNum));
        int size = Math.max(1, pageSize == null ? 10 : Integer.parseInt(pageSize));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            list.add(all.get(i));
        }
        JsonObject r = new JsonObject();
        r.addProperty("hasNextPage", num * size < all.size());
        r.addProperty("pageNum", num);
        r.add("list", list);
        return r;
    }

    /** Goods with weight left to allocate that match every filter the query sets. */
    private Object hall(Call c) {
        JsonObject q = c.body.getAsJsonObject();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean ok = num(g, "canAllocationGoodsWeight") > 0;
            for (String f : EQUAL) {
                ok &= StubServer.str(q, f) == null || StubServer.str(q, f).equals(StubServer.str(g, f));
            }
            double weight = num(g, "goodsWeight"), time = num(g, "requireLastEntruckingTime");
            ok &= q.get("goodsWeightBegin") == null || weight >= num(q, "goodsWeightBegin");
            ok &= q.get("goodsWeightEnd") == null || weight <= num(q, "goodsWeightEnd");
            ok &= q.get("requireLastEntruckingTimeBegin") == null || time >= num(q, "requireLastEntruckingTimeBegin");
            ok &= q.get("requireLastEntruckingTimeEnd") == null || time <= num(q, "requireLastEntruckingTimeEnd");
            if (ok) {
                all.add(g.deepCopy());
            }
        }
        all.sort((x, y) -> Double.compare(num(y, "orderTime"), num(x, "orderTime")));
        return page(all, StubServer.str(q, "pageNum"), StubServer.str(q, "pageSize"));
    }

    /** A verified driver takes part of an order: a new waybill (550) with his default car; the order keeps the rest. */
    private Object grab(Call c) throws Fail {
        JsonObject g = goods(c.b("orderNo"));
        int verify = c.driver.get("verifyStatus").getAsInt();
        if (verify != 3 && verify != 5) {
            throw new Fail("司机未认证，不能抢单");
        }
        if (num(g, "orderPublishType") == 2 && num(g, "biddingStatus") != 10) {
            throw new Fail("该货源正在竞价，不能抢单");
        }
        double weight;
        try {
            weight = Double.parseDouble(c.b("grabGoodsWeight"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Fail("请输入接单数量");
        }
        if (weight <= 0) {
            throw new Fail("接单数量必须大于0");
        }
        if (weight > num(g, "canAllocationGoodsWeight")) {
            throw new Fail("不能超过剩余可接数量");
        }
        JsonObject car = null;
        for (JsonElement e : s.table("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("driverId").getAsInt() == driverId(c) && (car == null || num(v, "isDefault") == 1)) {
                car = v;
            }
        }
        String prefix = "YD" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        int n = 1;
        while (s.find("waybills", "waybillNo", String.format("%s%04d", prefix, n)) != null) {
            n++;
        }
        JsonObject w = new JsonObject();
        w.addProperty("waybillNo", String.format("%s%04d", prefix, n));
        w.add("orderNo", g.get("orderNo"));
        w.addProperty("driverId", driverId(c));
        w.addProperty("vehicleId", StubServer.str(car, "id"));
        w.addProperty("waybillStatus", 550);
        w.addProperty("grabGoodsWeight", weight);
        w.addProperty("createTime", System.currentTimeMillis());
        w.addProperty("dataSource", c.body.getAsJsonObject().get("dataSource").getAsInt());
        if (g.has("receiveDtoList")) {
            w.add("receiveDtoList", g.get("receiveDtoList").deepCopy());
        }
        s.table("waybills").add(w);
        g.addProperty("grabGoodsWeight", num(g, "grabGoodsWeight") + weight);
        g.addProperty("canAllocationGoodsWeight", num(g, "canAllocationGoodsWeight") - weight);
        return StubServer.str(w, "waybillNo");
    }

    private Object transportAgreement(Call c) throws Fail {
        JsonObject g = goods(c.q("orderNo"));
        double price = Double.parseDouble(c.q("unitPrice")), weight = Double.parseDouble(c.q("weight"));
        String unit = new String[]{"吨", "吨", "方", "件", "车"}[(int) num(g, "valuationUnit")];
        return String.format("<h3>道路货物运输协议</h3><p>订单号：%s</p><p>托运方：%s；承运方：%s（%s）。</p>"
                        + "<p>承运方将%s %s%s自%s%s%s运至%s%s%s，运价%.2f元/%s，运费合计%.2f元。</p>"
                        + "<p>承运方须按时装货、安全运输、按约定交付，货损货差按实际损失赔偿。</p>",
                c.q("orderNo"), StubServer.str(g, "consigner"), StubServer.str(c.driver, "name"), StubServer.str(c.driver, "mobile"),
                StubServer.str(g, "goodsName"), c.q("weight"), unit,
                StubServer.str(g, "consignerProvinceName"), StubServer.str(g, "consignerCityName"), StubServer.str(g, "consignerAddress"),
                StubServer.str(g, "receiverProvinceName"), StubServer.str(g, "receiverCityName"), StubServer.str(g, "receiverAddress"),
                price, unit, price * weight);
    }

    private static String serviceFee(JsonObject g) {
        String text;
        if (!"1".equals(StubServer.str(g, "haveInsurance"))) {
            text = "本单无需投保，不收取服务费。";
        } else if (!"2".equals(StubServer.str(g, "insuranceBearer"))) {
            text = "本单服务费由货主承担。";
        } else if (num(g, "insuranceCostRate") == 0) {
            text = String.format("本单由司机承担固定服务费%.2f元。", num(g, "insuranceCost"));
        } else {
            text = String.format("本单按 装货重量×运价×%s%% 收取服务费，最低%.2f元。",
                    num(g, "insuranceCostRate") * 100, num(g, "insuranceCostMin"));
        }
        return "<p>" + text + "</p><p>服务费用于货物运输保障服务及平台技术服务。</p>";
    }

    /** The driver's bids, newest first. */
    private List<JsonObject> bids(Call c, String orderNo) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.table("bids")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("driverId").getAsInt() == driverId(c) && (orderNo == null || orderNo.equals(StubServer.str(b, "orderNo")))) {
                r.add(b);
            }
        }
        r.sort((x, y) -> Double.compare(num(y, "createTime"), num(x, "createTime")));
        return r;
    }

    /** Bidding goods the driver bid on, in the asked state; grabResult 1/0: whether he won. Offer is his last. */
    private Object myBids(Call c) {
        JsonObject q = c.body.getAsJsonObject();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            List<JsonObject> mine = bids(c, StubServer.str(g, "orderNo"));
            boolean won = num(g, "winnerDriverId") == driverId(c);
            if (!mine.isEmpty() && num(g, "biddingStatus") == num(q, "biddingStatus")
                    && (q.get("grabResult") == null || (num(q, "grabResult") == 1) == won)) {
                JsonObject r = g.deepCopy();
                r.add("offer", mine.get(0).get("offer"));
                all.add(r);
            }
        }
        return page(all, StubServer.str(q, "pageNum"), StubServer.str(q, "pageSize"));
    }

    private Object bidHistory(Call c) {
        JsonObject q = c.body.getAsJsonObject();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : bids(c, StubServer.str(q, "orderNo"))) {
            list.add(StubServer.pick(b, "createTime", "offer"));
        }
        return page(list, StubServer.str(q, "pageNum"), StubServer.str(q, "pageSize")).get("list");
    }

    /** An offer on goods still open for bidding (status 0, before the deadline). */
    private Object offer(Call c) throws Fail {
        JsonObject g = goods(c.b("orderNo"));
        if (num(g, "orderPublishType") != 2 || num(g, "biddingStatus") != 0 || num(g, "biddingDeadline") < System.currentTimeMillis()) {
            throw new Fail("该货源不在竞价中");
        }
        double offer = num(c.body.getAsJsonObject(), "offer");
        if (offer <= 0) {
            throw new Fail("报价金额必须大于0");
        }
        JsonObject b = new JsonObject();
        b.add("orderNo", g.get("orderNo"));
        b.addProperty("driverId", driverId(c));
        b.addProperty("offer", offer);
        b.addProperty("createTime", System.currentTimeMillis());
        s.table("bids").add(b);
        return null;
    }

    /** The driver's freight payments in a reconciliation state (1 未对账, 2 对账中, 3 已确认), with their sums. */
    private Object costs(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("costs")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("driverId").getAsInt() == driverId(c) && StubServer.str(p, "status").equals(c.q("status"))) {
                JsonObject r = p.deepCopy();
                double total = Math.round(num(p, "weight") * num(p, "price") * 100) / 100.0;
                r.addProperty("totalAmount", total);
                r.addProperty("remainAmount", Math.round((total - num(p, "paidAmount")) * 100) / 100.0);
                all.add(r);
            }
        }
        all.sort((x, y) -> Double.compare(num(y, "createTime"), num(x, "createTime")));
        return page(all, c.q("pageNum"), c.q("pageSize"));
    }
}
