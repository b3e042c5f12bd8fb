/*
 * Keeps one process-wide Baidu location client and fans its fixes out to registered listeners. A
 * fix is accepted only if its type is GPS, offline or network. Accepted fixes become the last
 * location, and at most once every 2 seconds they are persisted to MMKV and pushed to a copy of
 * the listener set. Registering a listener either replays the last fix or starts or restarts the
 * client, which is created lazily. getLocation builds on this with a one-shot listener and a 30
 * second main-thread timeout that falls back to the persisted fix or an empty BDLocation.
 */
package com.galdelin.hzb.driver.module.location;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.common.util.Consumer;
import com.galdelin.hzb.driver.common.util.MMKVManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class BmapClient extends BDAbstractLocationListener {

    public static final String TAG = "BmapClient";

    /**
     * Location types treated as a usable fix; onReceiveLocation ignores a fix of any other type.
     */
    public static final List<Integer> SUCCESS_CODES = Arrays.asList(
            BDLocation.TypeGpsLocation, BDLocation.TypeOffLineLocation, BDLocation.TypeNetWorkLocation);

    /**
     * Created lazily by the synchronized get(), so concurrent first calls still share one
     * instance.
     */
    private static BmapClient mInstance;

    /**
     * Last accepted fix, updated even when the 2 second throttle skips notifying, and held only in
     * memory.
     */
    private BDLocation mLastLocation;
    private LocationClient mLocationClient;

    /**
     * Being a set, it turns a second registration of the same listener into a no-op.
     */
    private final HashSet<LocationListener> mLocationListeners = new HashSet<>();

    public static synchronized BmapClient get() {
        if (mInstance == null) {
            mInstance = new BmapClient();
        }
        return mInstance;
    }

    private BmapClient() {
    }

    /**
     * Unregisters before stopping so the old client cannot call back, then builds and starts a
     * fresh client with the same options.
     */
    public void reLocation() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
            mLocationClient = null;
        }
        initLocation();
    }

    private void initLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new LocationClient(MKApplication.getInstance());
            } catch (Exception e) {
                // The field stays null here, so a later initLocation or registerLocationListener
                // call retries construction.
                return;
            }
            LocationClientOption option = getLocationOptions();
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(this);
            mLocationClient.start();
        }
    }

    /**
     * Battery-saving mode with GPS off and a 30 second scan span yields periodic network or
     * offline fixes, with address data requested.
     */
    private LocationClientOption getLocationOptions() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setScanSpan(30000);
        option.setOpenGps(false);


        option.setLocationNotify(false);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);

        option.setNeedNewVersionRgc(true);
        return option;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (SUCCESS_CODES.contains(location.getLocType())) {
            mLastLocation = location;
            long now = System.currentTimeMillis();
            // Notify listeners and persist at most once every 2 seconds
            if (now - lastNotifyTime > 2000) {
                MMKVManager.get().encode(MMKVManager.BMAP_LOCATION, location);
                // Iterating over a copy lets a listener unregister itself inside its callback
                // without a ConcurrentModificationException, as the one-shot listener in
                // getLocation does.
                for (LocationListener l : new HashSet<>(mLocationListeners)) {
                    l.onReceiveLocation(location);
                }
                lastNotifyTime = now;
            }
        }
    }

    @Override
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
        super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
    }

    public void registerLocationListener(LocationListener listener) {
        if (listener != null) {
            mLocationListeners.add(listener);
        }
        // With a cached fix the listener gets it at once; otherwise the client is restarted, or
        // created if absent, to produce a fresh fix.
        if (mLastLocation != null) {
            listener.onReceiveLocation(mLastLocation);
        } else {
            if (mLocationClient != null) {
                mLocationClient.restart();
            } else {
                initLocation();
            }
        }
    }

    public void unRegisterLocationListener(LocationListener listener) {
        if (mLocationListeners != null) {
            mLocationListeners.remove(listener);
        }
    }

    /**
     * Prefers the in-memory fix, then the one persisted by onReceiveLocation, and returns null
     * when neither exists.
     */
    public BDLocation getLastLocation() {
        if (mLastLocation != null) {
            return mLastLocation;
        }
        BDLocation location = MMKVManager.get().decodeParcelable(MMKVManager.BMAP_LOCATION, BDLocation.class);
        if (location != null) {
            return location;
        }
        return null;
    }

    public void getLocation(Consumer<BDLocation> consumer) {
        BDLocation location = getLastLocation();
        if (location != null) {
            consumer.accept(location);
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array lets the timeout lambda refer to the listener, which is assigned
        // only after the lambda is created.
        LocationListener[] listenerRef = new LocationListener[1];
        // Fallback after timeout: cached location or an empty one
        Runnable cancel = () -> {
            unRegisterLocationListener(listenerRef[0]);
            BDLocation loc = getLastLocation();
            if (loc != null) {
                consumer.accept(loc);
            } else {
                consumer.accept(new BDLocation());
            }
        };
        // No cached fix exists at this point, so registering starts or restarts the client instead
        // of replaying a fix; the first delivered fix removes the timeout and unregisters the
        // listener.
        registerLocationListener(listenerRef[0] = new LocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                handler.removeCallbacks(cancel);
                unRegisterLocationListener(this);
                consumer.accept(location);
            }
        });
        // After 30 seconds without a fix, the cancel runnable unregisters the listener and hands
        // the consumer the fallback.
        handler.postDelayed(cancel, 1000 * 30);
    }

    public interface LocationListener {
        void onReceiveLocation(BDLocation bdLocation);
    }

    /**
     * Starts at 0, so the first accepted fix always passes the 2 second check.
     */
    private long lastNotifyTime = 0;
}
