/*
 * Builds one shared OkHttp client and one Retrofit download service on top of it, each created
 * lazily on first use. Every request through the client passes an interceptor that attaches the
 * stored login token and turns an optional marker header into the request tag. cancelRequest later
 * finds calls by that tag. All calls use 90-second connect, read and write timeouts.
 */
package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MKClient {

    public static final String TAG = "MKClient";

    private static final int DEFAULT_TIMEOUT = 90;

    public static int CODE_TOKEN_EXPIRE =1001;

    /**
     * The server's address. The system property "hzb.base.url" points the app at another server.
     */
    public static final String BASE_URL = System.getProperty("hzb.base.url", "https://driver.example/");

    private static final String CONTENT_TYPE = "application/x-www-form-urlencoded";

    private static OkHttpClient sOkHttpClient;

    private static IDownloadService sDownloadService;

    public static final String HTTP_HEADER_TAG = "HTTP_HEADER_TAG";

    /**
     * Reads the token on every request, so a new login takes effect without rebuilding the client.
     * A caller that wants to cancel a group of calls sends its own value in the HTTP_HEADER_TAG
     * header. The interceptor moves that value into the request tag and drops the header before
     * the request proceeds.
     */
    private static final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            String token = MMKVManager.get().getToken();
            Request request = chain.request();
            Request build = request.newBuilder()
                    .addHeader("CwToken", token)
                    .tag(request.header(HTTP_HEADER_TAG))
                    .removeHeader(HTTP_HEADER_TAG)
                    .build();
            LogUtil.d(TAG, build.toString());
            return chain.proceed(build);
        }
    };

    /**
     * Double-checked lazy creation: the first caller builds the client under the class lock, and
     * later calls get the same instance. Its single dispatcher therefore sees every call made
     * through this client, which the cancel methods rely on.
     */
    public static OkHttpClient getHttpClient() {
        if (sOkHttpClient == null) {
            synchronized (MKClient.class) {
                if (sOkHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                    builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
                    builder.addInterceptor(interceptor);
                    sOkHttpClient = builder.build();
                }
            }
        }
        return sOkHttpClient;
    }

    public static IDownloadService getDownloadService() {
        if (sDownloadService == null) {
            synchronized (MKClient.class) {
                if (sDownloadService == null) {
                    // Built on the shared client, so the token header, the tag handling and the
                    // timeouts apply here too. Converter order matters: the scalars converter is
                    // asked first and takes String and primitive response types, and everything
                    // else falls through to Gson.
                    sDownloadService = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(getHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())//添加返回String字符串
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(IDownloadService.class);
                }
            }
        }
        return sDownloadService;
    }


    /**
     * Cancels running and queued calls whose request tag equals the given string, which is the
     * value the interceptor copied from HTTP_HEADER_TAG. The tag must be non-null, since equals is
     * called on it. Calls that are already cancelled are skipped.
     */
    public static void cancelRequest(String tag) {
        OkHttpClient httpClient = getHttpClient();

        List<Call> runningCalls = httpClient.dispatcher().runningCalls();
        List<Call> queuedCalls = httpClient.dispatcher().queuedCalls();
        for (Call call : runningCalls) {
            if (tag.equals(call.request().tag())) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        }
        for (Call call : queuedCalls) {
            if (tag.equals(call.request().tag())) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
        }

    }

    /**
     * Cancels every queued and running call on the shared client, whatever its tag. Each cancelled
     * call then ends in its failure callback.
     */
    public static void cancelAllRequest() {
        OkHttpClient httpClient = getHttpClient();
        httpClient.dispatcher().cancelAll();
    }

    /**
     * Log lines that parse as a JSON object are re-indented with four spaces. Other JSON values
     * are logged as they are.
     */
    public static class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String msg) {

            try {
                Object object = new JSONTokener(msg).nextValue();
                if (object instanceof JSONObject) {
                    LogUtil.i("httplogger", new JSONObject(msg).toString(4));
                } else {
                    LogUtil.i("httplogger", msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
