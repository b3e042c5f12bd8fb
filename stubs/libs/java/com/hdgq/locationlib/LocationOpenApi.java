// Stand-in for the national freight platform's location SDK (LocationOpenApi): records each call and answers success, unless a run asks for a failure.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers come later on the main thread, as from the platform. start answers with the notes given,
 * each carrying the report interval SEND_INTERVAL.
 */
public class LocationOpenApi {
    public static final long SEND_INTERVAL = 120000;
    /** Calls made, in order: "init", "auth", "start", "send", "pause", "restart", "stop". */
    public static final List<String> CALLS = new ArrayList<>();
    /** Call name to error code: the next such call fails with it (the entry is then removed). */
    public static final Map<String, String> FAILURES = new HashMap<>();

    public static void init(Application application) {
        CALLS.add("init");
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        answer("auth", new ShippingNoteInfo[0], listener);
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        for (ShippingNoteInfo info : shippingNoteInfos) {
            info.setInterval(SEND_INTERVAL);
        }
        answer("start", shippingNoteInfos, listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        CALLS.add("send");
        String code = FAILURES.remove("send");
        List<ShippingNoteInfo> list = Arrays.asList(shippingNoteInfos);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                listener.onSuccess(list);
            } else {
                listener.onFailure(code, "send failed", list);
            }
        });
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        answer("pause", shippingNoteInfos, listener);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark,
                               ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        answer("restart", shippingNoteInfos, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        answer("stop", shippingNoteInfos, listener);
    }

    private static void answer(String call, ShippingNoteInfo[] infos, OnResultListener listener) {
        CALLS.add(call);
        String code = FAILURES.remove(call);
        List<ShippingNoteInfo> list = Arrays.asList(infos);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                listener.onSuccess(list);
            } else {
                listener.onFailure(code, call + " failed");
            }
        });
    }
}
