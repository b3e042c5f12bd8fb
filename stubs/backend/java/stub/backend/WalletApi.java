// Stand-in for the freight platform's backend: each driver's wallet (opening, balance, transactions),
// withdrawals confirmed by an SMS code, bound bank cards, the union-pay bank dictionary and the payment agreement.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Fail;

final class WalletApi {
    private final StubServer s;
    /** Withdrawal order number → the wallet and amount its SMS code was sent for. */
    private final Map<String, JsonObject> orders = new HashMap<>();

    private WalletApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        WalletApi a = new WalletApi(s);
        s.route("GET pay/wallet/info", a::info);
        s.route("POST pay/wallet/create", a::create);
        s.route("GET pay/wallet/balance", c -> StubServer.pick(a.wallet(c, c.q("mbrNo")), "avaBal", "frzBal"));
        s.route("POST pay/payment/transaction/list", a::transactions);
        s.route("POST pay/wallet/unionpayDict", c -> s.db.get("banks").deepCopy());
        s.route("POST pay/wallet/bankcard/list", c -> {
            a.wallet(c, c.b("mbrNo"));
            return c.driver.get("bankCards").deepCopy();
        });
        s.route("POST pay/wallet/bankcard/bind", a::bind);
        s.route("POST pay/wallet/bankcard/unbind", c -> {
            a.wallet(c, c.b("mbrNo"));
            c.driver.getAsJsonArray("bankCards").remove(a.card(c, c.b("accNo")));
            return null;
        });
        s.route("POST pay/payment/msgCode", a::msgCode);
        s.route("POST pay/payment/withDrawCash", a::withdraw);
        s.route("GET bizApi/agreement/pay", c -> StubServer.str(s.find("agreements", "type", "pay"), "content"));
    }

    /** The caller's wallet with that member number, opened ("S"). */
    private JsonObject wallet(Call c, String mbrNo) throws Fail {
        JsonObject w = c.driver.getAsJsonObject("wallet");
        if (w == null || mbrNo == null || !mbrNo.equals(StubServer.str(w, "mbrNo")) || !"S".equals(StubServer.str(w, "status"))) {
            throw new Fail("钱包不存在");
        }
        return w;
    }

    private JsonElement card(Call c, String accNo) throws Fail {
        for (JsonElement e : c.driver.getAsJsonArray("bankCards")) {
            if (accNo != null && accNo.equals(StubServer.str(e.getAsJsonObject(), "accNo"))) {
                return e;
            }
        }
        throw new Fail("银行卡不存在");
    }

    private JsonObject self(Call c, String userId) throws Fail {
        if (!"T4".equals(c.q("userType") == null ? c.b("userType") : c.q("userType")) || !StubServer.str(c.driver, "id").equals(userId)) {
            throw new Fail("无权查看该钱包");
        }
        return c.driver;
    }

    /** A driver who never opened one sees status "N". */
    private Object info(Call c) throws Fail {
        JsonObject d = self(c, c.q("userId"));
        if (d.has("wallet")) {
            return StubServer.pick(d.getAsJsonObject("wallet"), "mbrNo", "mgrMobile", "status", "result");
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", "N");
        r.add("mgrMobile", d.get("mobile"));
        return r;
    }

    /** Opens when name and ID number match the driver's verified identity, else fails ("F") with the reason. */
    private Object create(Call c) throws Fail {
        JsonObject d = self(c, c.b("userId"));
        JsonObject w = d.has("wallet") ? d.getAsJsonObject("wallet") : new JsonObject();
        if ("S".equals(StubServer.str(w, "status"))) {
            throw new Fail("钱包已开通");
        }
        JsonObject p = VerifyApi.record(d, "personal");
        int st = VerifyApi.status(d, "personal");
        if (st != 3 && st != 5) {
            throw new Fail("请先完成实名认证");
        }
        if (c.b("mobile") == null || !c.b("mobile").matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        boolean same = StubServer.str(p, "name").equals(c.b("name")) && StubServer.str(p, "idCardNo").equalsIgnoreCase(c.b("idCardNo"));
        w.addProperty("mbrNo", String.format("W%06d", d.get("userId").getAsInt()));
        w.addProperty("mgrMobile", c.b("mobile"));
        w.addProperty("status", same ? "S" : "F");
        w.addProperty("result", same ? "" : "开户信息与实名信息不一致");
        if (!w.has("transactions")) {
            w.addProperty("avaBal", 0.0);
            w.addProperty("frzBal", 0.0);
            w.add("transactions", new JsonArray());
        }
        d.add("wallet", w);
        return null;
    }

    /** Newest first, pageNum from 1. */
    private Object transactions(Call c) throws Fail {
        JsonArray all = wallet(c, c.b("mbrNo")).getAsJsonArray("transactions");
        int num = Math.max(1, Integer.parseInt(c.b("pageNum")));
        int size = Math.max(1, Integer.parseInt(c.b("pageSize")));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (num - 1) * size; i >= 0 && list.size() < size; i--) {
            list.add(all.get(i).deepCopy());
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("hasNextPage", all.size() > num * size);
        return r;
    }

    private Object bind(Call c) throws Fail {
        wallet(c, c.b("mbrNo"));
        String accNo = c.b("accNo");
        if (accNo == null || !accNo.matches("\\d{16,19}")) {
            throw new Fail("银行卡号格式错误");
        }
        if (c.b("mobile") == null || !c.b("mobile").matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        JsonObject bank = null;
        for (JsonElement e : s.db.getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("bankCode").getAsString().equals(c.b("bankCode"))) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            throw new Fail("不支持该银行");
        }
        try {
            card(c, accNo);
        } catch (Fail notBound) {
            JsonObject card = StubServer.pick(bank, "bankCode", "bankName");
            card.addProperty("accNo", accNo);
            card.addProperty("mobile", c.b("mobile"));
            c.driver.getAsJsonArray("bankCards").add(card);
            return null;
        }
        throw new Fail("该银行卡已绑定");
    }

    /** Sends a code to the wallet's mobile for one withdrawal order; the order number is the answer. */
    private Object msgCode(Call c) throws Fail {
        JsonObject w = wallet(c, c.b("mbrNo"));
        String mobile = StubServer.str(w, "mgrMobile");
        if (!mobile.equals(c.b("mobile"))) {
            throw new Fail("手机号与钱包预留手机号不一致");
        }
        String orderNo = "TX" + System.currentTimeMillis() + s.digits(4);
        JsonObject o = new JsonObject();
        o.addProperty("mbrNo", c.b("mbrNo"));
        o.add("amount", c.body.getAsJsonObject().get("amount"));
        orders.put(orderNo, o);
        s.smsCodes.put(mobile, s.digits(6));
        return orderNo;
    }

    /** Moves the amount off the available balance to a bound card and records it. */
    private Object withdraw(Call c) throws Fail {
        JsonObject w = wallet(c, c.b("mbrNo"));
        JsonObject o = orders.get(c.b("orderNo"));
        String mobile = StubServer.str(w, "mgrMobile");
        if (o == null || !StubServer.str(o, "mbrNo").equals(c.b("mbrNo")) || c.b("msgCode") == null || !c.b("msgCode").equals(s.smsCodes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        card(c, c.b("accNo"));
        BigDecimal amount = c.body.getAsJsonObject().get("amount").getAsBigDecimal();
        BigDecimal balance = w.get("avaBal").getAsBigDecimal();
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            throw new Fail("提现金额超出可用余额");
        }
        if (amount.compareTo(o.get("amount").getAsBigDecimal()) != 0) {
            throw new Fail("提现金额与验证码不符，请重新获取验证码");
        }
        orders.remove(c.b("orderNo"));
        s.smsCodes.remove(mobile);
        w.addProperty("avaBal", balance.subtract(amount));
        JsonObject t = new JsonObject();
        t.addProperty("orderNo", c.b("orderNo"));
        t.addProperty("remark", "提现");
        t.addProperty("amount", amount.negate());
        t.addProperty("accNo", c.b("accNo"));
        t.addProperty("transTime", System.currentTimeMillis());
        w.getAsJsonArray("transactions").add(t);
        return null;
    }
}
