package com.galdelin.hzb.driver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.config.ConfigPOJO;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.location.BmapClient;
import com.galdelin.hzb.driver.module.location.LocationOpenHelper;
import com.galdelin.hzb.driver.module.login.bean.OperatorPOJO;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

import java.util.ArrayList;

/**
 * The application: key-value store and database are ready before any screen, and the activity
 * in front is tracked for SDK calls made from services.
 */
public class MKApplication extends Application {
    private static final String TAG = "MKApplication";
    private static MKApplication sInstance;

    /**
     * Vehicle type dictionary from the config, filled by ConfigUtil.saveData.
     */
    public static ArrayList<VehicleTypeBean> vehicleTypeBeans = new ArrayList<>();

    private Activity mCurrentActivity;
    private boolean mPrivacyAgreedInited;

    public static MKApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MMKV.initialize(this);
        LitePal.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        });
    }

    /**
     * The activity last resumed, or null when it has been destroyed.
     */
    public Activity getCuttentActivity() {
        return mCurrentActivity;
    }

    /**
     * Runs once the user has accepted the privacy policy (on every login screen start after that);
     * only the first call initialises the freight-platform location SDK and starts locating.
     */
    public void initOnPrivacyAgreed() {
        if (mPrivacyAgreedInited) {
            return;
        }
        mPrivacyAgreedInited = true;
        LocationOpenHelper.init(this);
        BmapClient.get().reLocation();
    }

    /**
     * Loads the dictionaries (vehicle types, lengths, ...) into the database and keeps the raw
     * config under "app_config".
     */
    public void getConfig() {
        MKClient.getDownloadService().getConfig(TAG).enqueue(new MKCallback<ConfigPOJO>() {
            @Override
            public void onSuccess(ConfigPOJO data) {
                if (data.getData() == null) {
                    return;
                }
                ConfigUtil.saveData(data);
                MMKVManager.get().encode("app_config", new Gson().toJson(data.getData()));
            }

            @Override
            public void onFail(String message, int errorCode) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Refreshes "connect_operator": whether the driver has a signed operator agreement.
     */
    public void queryOperatorInfo() {
        MKClient.getDownloadService().getOperatorInfo(TAG).enqueue(new MKCallback<OperatorPOJO>() {
            @Override
            public void onSuccess(OperatorPOJO data) {
                MMKVManager.get().encode("connect_operator", data.getData() != null && "2".equals(data.getData().getContractStatus()));
            }

            @Override
            public void onFail(String message, int errorCode) {
                if (errorCode > 1000) {
                    MMKVManager.get().encode("connect_operator", false);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
