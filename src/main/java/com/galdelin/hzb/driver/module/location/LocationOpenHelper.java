/*
 * Wraps the static LocationOpenApi calls so that each runs synchronously on the caller's thread
 * inside execute. There, any Throwable, errors included, is logged under
 * LocationService.LOCATION_TAG instead of propagating. Every call except init first returns
 * silently on a null context; the SDK is then not called and the given listener never fires.
 */
package com.galdelin.hzb.driver.module.location;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

public class LocationOpenHelper {

    /**
     * No context check here; the application instance is passed straight to the SDK.
     */
    public static void init(Application app) {
        execute(() -> LocationOpenApi.init(app));
    }

    public static void auth(Context context, String androidAppId, String androidAppSecurity, String senderCode, String env, OnResultListener listener) {
        if (context == null) {
            return;
        }
        execute(() -> LocationOpenApi.auth(context, androidAppId, androidAppSecurity, senderCode, env, listener));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String tag, ShippingNoteInfo[] data, OnSendResultListener listener) {
        if (context == null) {
            return;
        }
        execute(() -> LocationOpenApi.send(context, vehicleNumber, driverName, tag, data, listener));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String tag, ShippingNoteInfo[] data, OnResultListener listener) {
        if (context == null) {
            return;
        }
        execute(() -> LocationOpenApi.start(context, vehicleNumber, driverName, tag, data, listener));
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String tag, ShippingNoteInfo[] data, OnResultListener listener) {
        if (context == null) {
            return;
        }
        execute(() -> LocationOpenApi.pause(context, vehicleNumber, driverName, tag, data, listener));
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String tag, ShippingNoteInfo[] data, OnResultListener listener) {
        if (context == null) {
            return;
        }
        execute(() -> LocationOpenApi.restart(context, vehicleNumber, driverName, tag, data, listener));
    }

    /**
     * Because every Throwable is caught, a failing SDK call leaves the caller running, but its
     * listener may then never be invoked.
     */
    public static void execute(Runnable command) {
        try {
            command.run();
        } catch (Throwable e) {
            Log.e(LocationService.LOCATION_TAG, "Runnable", e);
        }
    }
}
