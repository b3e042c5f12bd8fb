// Stand-in for the freight platform's backend: a small HTTP server on loopback that answers the app's
// endpoints (common/http/IDownloadService) from in-memory state seeded from seed.json.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class StubServer {
    public static final int CODE_TOKEN_EXPIRE = 1001;

    /** Computes the data of one answer from the state and the call, or throws Fail. */
    public interface Handler {
        Object handle(Call c) throws Fail;
    }

    public static class Fail extends Exception {
        final int code;

        public Fail(String msg) {
            this(500, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query parameters, JSON body (JsonNull when empty), the driver of the CwToken (null if none). */
    public static class Call {
        public final Map<String, String> query;
        public final JsonElement body;
        public final JsonObject driver;

        Call(Map<String, String> query, JsonElement body, JsonObject driver) {
            this.query = query;
            this.body = body;
            this.driver = driver;
        }

        public String q(String name) {
            return query.get(name);
        }

        public String b(String name) {
            return str(body.getAsJsonObject(), name);
        }
    }

    static final Gson GSON = new Gson();
    final JsonObject db;
    private final PrivateKey privateKey;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    public StubServer() {
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(str(db, "rsaPrivateKey"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AccountApi.register(this);
        VerifyApi.register(this);
        WalletApi.register(this);
        ConfigApi.register(this);
        WaybillApi.register(this);
        GoodsApi.register(this);
        HomeApi.register(this);
        UploadApi.register(this);
        MineApi.register(this);
    }

    /** Adds an endpoint that needs a login; key is "METHOD path", path relative to the base URL. */
    public void route(String key, Handler h) {
        routes.put(key, h);
    }

    /** Adds an endpoint that answers without a login. */
    public void openRoute(String key, Handler h) {
        routes.put(key, h);
        open.add(key);
    }

    /** Starts on a free loopback port (after a stop, on the same one again); returns the base URL. */
    public String start() throws IOException {
        int port = http == null ? 0 : http.getAddress().getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last sent to phone, or null. */
    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    /** The text of the image captcha for token (made on first use, as when the image is fetched). */
    public synchronized String captchaFor(String token) {
        return captchas.computeIfAbsent(token, t -> digits(4));
    }

    /** The live state, e.g. table("waybills"); read it under synchronized (server). */
    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject r = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                r.add(f, o.get(f).deepCopy());
            }
        }
        return r;
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** Decrypts what the app's DESUtils.rsaEncrypt sent (RSA PKCS#1 v1.5, base64). */
    String decrypt(String base64) throws Fail {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("密码解密失败");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1);
        Handler h = routes.get(key);
        if (h == null) {
            send(ex, 404, "text/plain", ("no endpoint " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                query.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            JsonObject driver = sessions.get(ex.getRequestHeaders().getFirst("CwToken"));
            try {
                if (driver == null && !open.contains(key)) {
                    throw new Fail(CODE_TOKEN_EXPIRE, "登录已过期，请重新登录");
                }
                Object data = h.handle(new Call(query, body, driver));
                if (data instanceof byte[]) {
                    send(ex, 200, "image/png", (byte[]) data);
                    return;
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "成功");
                answer.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                answer.addProperty("code", f.code);
                answer.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer.addProperty("code", 500);
                answer.addProperty("msg", "服务器错误：" + e);
            }
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
