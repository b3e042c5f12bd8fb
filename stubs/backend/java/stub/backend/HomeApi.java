// Stand-in for the freight platform's backend: what the home screen's QR scan and upgrade call (operator
// binding, an order by number, the app's download).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stub.backend.StubServer.Fail;

final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer s) {
        s.route("GET ums/operator/driverRelOperatorAuto", c -> bindOperator(s, c));
        s.route("GET bizApi/bizOrder/queryOrderByNo", c -> {
            JsonObject g = s.find("goods", "orderNo", c.q("orderNo"));
            return g == null ? null : g.deepCopy();
        });
        for (JsonElement e : s.table("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            s.openRoute("GET " + StubServer.str(v, "url"), c -> apk(StubServer.str(v, "version")));
        }
    }

    /** Relates the driver to the operator of a scanned QR code, replacing an earlier one. */
    private static Object bindOperator(StubServer s, StubServer.Call c) throws Fail {
        if (!c.driver.get("id").getAsString().equals(c.q("driverId"))) {
            throw new Fail("司机不符");
        }
        if (s.find("operators", "id", c.q("operatorId")) == null) {
            throw new Fail("车队长不存在");
        }
        JsonObject rel = new JsonObject();
        rel.addProperty("id", c.q("operatorId"));
        rel.addProperty("contractStatus", "2");
        rel.addProperty("createTime", System.currentTimeMillis());
        c.driver.add("operator", rel);
        return null;
    }

    /** The app's package: a zip naming the version it holds. */
    private static byte[] apk(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
