// Stand-in for the freight platform's backend: signed upload URLs (sysApi/platform/getTempUrl) and the
// object storage they point at, which keeps what is PUT there and serves it back.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stub.backend.StubServer.Fail;

final class UploadApi {
    /** One storage host per JVM (like the cloud's), one bucket per stub server; its threads are daemons. */
    private static HttpServer storage;
    private static final Map<String, UploadApi> BUCKETS = new HashMap<>();

    private final StubServer s;
    private final String bucket = UUID.randomUUID().toString().substring(0, 8);
    /** Object key → signature of its URL and the driver it was signed for, until the object is PUT. */
    private final Map<String, String> signed = new HashMap<>();
    private final Map<String, Integer> owners = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    private UploadApi(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        UploadApi a = new UploadApi(s);
        if (!s.db.has("uploads")) {
            s.db.add("uploads", new JsonArray());
        }
        synchronized (BUCKETS) {
            BUCKETS.put(a.bucket, a);
        }
        s.route("GET sysApi/platform/getTempUrl", a::sign);
    }

    /** A URL to PUT fileName to, valid once, with the headers the PUT must carry. */
    private Object sign(StubServer.Call c) throws Fail {
        String key = c.q("fileName");
        if (key == null || key.isEmpty() || key.startsWith("/") || key.contains("..")) {
            throw new Fail("文件名不合法");
        }
        String signature = UUID.randomUUID().toString().replace("-", "");
        String type = key.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        synchronized (this) {
            signed.put(key, signature);
            owners.put(key, c.driver.get("id").getAsInt());
            types.put(key, type);
        }
        JsonObject headers = new JsonObject();
        headers.addProperty("Content-Type", type);
        JsonObject r = new JsonObject();
        r.addProperty("signedUrl", storageUrl() + bucket + "/" + key + "?signature=" + signature);
        r.add("actualSignedRequestHeaders", headers);
        return r;
    }

    private static synchronized String storageUrl() throws Fail {
        if (storage == null) {
            try {
                storage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                storage.createContext("/", UploadApi::serve);
                // The server's dispatcher thread takes the daemon state of the thread that starts it.
                Thread t = new Thread(storage::start);
                t.setDaemon(true);
                t.start();
                t.join();
            } catch (IOException | InterruptedException e) {
                storage = null;
                throw new Fail("存储服务不可用");
            }
        }
        return "http://" + storage.getAddress().getAddress().getHostAddress() + ":" + storage.getAddress().getPort() + "/";
    }

    /** PUT /bucket/key?signature= stores the body; GET /bucket/key returns it. */
    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        int slash = path.indexOf('/');
        UploadApi a;
        synchronized (BUCKETS) {
            a = slash < 0 ? null : BUCKETS.get(path.substring(0, slash));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        if (a == null) {
            send(ex, 404, "text/plain", "NoSuchBucket".getBytes());
            return;
        }
        String key = path.substring(slash + 1);
        if ("PUT".equals(ex.getRequestMethod())) {
            String query = ex.getRequestURI().getRawQuery();
            if (!a.put(key, query == null ? "" : query, body)) {
                send(ex, 403, "text/plain", "SignatureDoesNotMatch".getBytes());
                return;
            }
            send(ex, 200, "text/plain", new byte[0]);
        } else if ("GET".equals(ex.getRequestMethod())) {
            byte[] data;
            String type;
            synchronized (a) {
                data = a.objects.get(key);
                type = a.types.get(key);
            }
            if (data == null) {
                send(ex, 404, "text/plain", "NoSuchKey".getBytes());
            } else {
                send(ex, 200, type, data);
            }
        } else {
            send(ex, 405, "text/plain", new byte[0]);
        }
    }

    /** Stores a PUT that carries the signature handed out for key, and records it in the "uploads" table. */
    private boolean put(String key, String query, byte[] body) {
        int driverId;
        synchronized (this) {
            String want = signed.get(key);
            if (want == null || !query.equals("signature=" + want)) {
                return false;
            }
            signed.remove(key);
            driverId = owners.remove(key);
            objects.put(key, body);
        }
        JsonObject u = new JsonObject();
        u.addProperty("url", "http://" + storage.getAddress().getAddress().getHostAddress() + ":"
                + storage.getAddress().getPort() + "/" + bucket + "/" + key);
        u.addProperty("key", key);
        u.addProperty("driverId", driverId);
        u.addProperty("size", body.length);
        synchronized (s) {
            s.table("uploads").add(u);
        }
        return true;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
