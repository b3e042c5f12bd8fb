// Stand-in for the freight platform's backend: dictionaries, tax-source config, agreements, app
// version check and areas.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.StubServer.Fail;

final class ConfigApi {
    private ConfigApi() {
    }

    static void register(StubServer s) {
        s.route("GET ums/sys/dict/config", c -> s.db.get("config").deepCopy());
        s.route("GET ums/sys/dict/dict/value", c -> {
            for (JsonElement e : s.table("dicts")) {
                JsonObject d = e.getAsJsonObject();
                if (StubServer.str(d, "type").equals(c.q("type")) && StubServer.str(d, "label").equals(c.q("label"))) {
                    return d.deepCopy();
                }
            }
            return null;
        });
        s.route("GET ums/taxSource/config", c -> taxSources(s, c.q("env"), c.q("waybillNo")));
        s.openRoute("GET bizApi/agreement/detail", c -> {
            JsonObject a = s.find("agreements", "type", c.q("type"));
            if (a == null) {
                throw new Fail("协议不存在");
            }
            return StubServer.str(a, "content");
        });
        s.openRoute("GET ums/sys/dict/app/checkVersion", c -> checkVersion(s, c.q("type"), c.q("version")));
        s.openRoute("GET sysApi/area/all", c -> s.table("areas").deepCopy());
    }

    /** All tax sources, narrowed by env and by the tax source of the waybill's goods. */
    private static JsonArray taxSources(StubServer s, String env, String waybillNo) throws Fail {
        String taxId = null;
        if (waybillNo != null) {
            JsonObject w = s.find("waybills", "waybillNo", waybillNo);
            if (w == null) {
                throw new Fail("运单不存在");
            }
            taxId = StubServer.str(s.find("goods", "orderNo", StubServer.str(w, "orderNo")), "taxId");
        }
        JsonArray r = new JsonArray();
        for (JsonElement e : s.table("taxSources")) {
            JsonObject t = e.getAsJsonObject();
            if ((env == null || env.equals(StubServer.str(t, "env"))) && (waybillNo == null || StubServer.str(t, "taxId").equals(taxId))) {
                r.add(t.deepCopy());
            }
        }
        return r;
    }

    /** version "old" when the app's version is below the latest; isForce "1" when below minVersion. */
    private static JsonObject checkVersion(StubServer s, String type, String version) throws Fail {
        JsonObject v = s.find("appVersions", "type", type);
        if (v == null || version == null) {
            throw new Fail("未知的版本类型");
        }
        JsonObject r = new JsonObject();
        r.addProperty("version", compare(version, StubServer.str(v, "version")) < 0 ? "old" : "new");
        r.addProperty("isForce", compare(version, StubServer.str(v, "minVersion")) < 0 ? "1" : "0");
        r.addProperty("url", s.baseUrl() + StubServer.str(v, "url"));
        return r;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
