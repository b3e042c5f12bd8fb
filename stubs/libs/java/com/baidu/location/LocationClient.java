// Stand-in for the Baidu location SDK's LocationClient: hands on the last position Android's LocationManager holds.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * While started, reports a fix to the listeners on the main thread at once and then every scan
 * span: the last known location of the GPS provider (only with setOpenGps(true)), else of the
 * network provider; with neither, a fix of type TypeCriteriaException.
 */
public class LocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
            if (mStarted && mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mTick);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mTick);
    }

    public void restart() {
        stop();
        start();
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        result.setLocType(BDLocation.TypeCriteriaException);
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location fix = mOption.openGps ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            int type = BDLocation.TypeGpsLocation;
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                type = BDLocation.TypeNetWorkLocation;
            }
            if (fix != null) {
                result.setLatitude(fix.getLatitude());
                result.setLongitude(fix.getLongitude());
                result.setLocType(type);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission, or no such provider: no fix
        }
        return result;
    }
}
