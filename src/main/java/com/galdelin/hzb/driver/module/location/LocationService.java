/*
 * A foreground service that reports one waybill's shipping note to the location SDK on a repeating
 * timer. onStartCommand copies the waybill from the start intent into a single ShippingNoteInfo.
 * startSend then reloads the interval and authenticates with credentials looked up in LitePal by
 * the waybill's taxId. On success it schedules mSendTask on the main looper. Each send result
 * decides what follows: success reposts the task one interval later, certain error codes re-auth,
 * call start or back off, and any other code is reported to the server, after which the service
 * stops itself. The static SERVICE_IS_ALIVE flag, cleared in onDestroy, keeps send callbacks from
 * rescheduling after shutdown.
 */
package com.galdelin.hzb.driver.module.location;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.Consumer;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.List;

import org.litepal.LitePal;

public class LocationService extends Service {

    public static final String LOCATION_TAG = "location_tag";

    public static final String
            LOCATION_APP_ID = "YOUR_LOCATION_APP_ID",
            LOCATION_APP_SECURITY = "YOUR_LOCATION_APP_SECURITY",
            LOCATION_ENTERPRISE_SENDER_CODE = "YOUR_ENTERPRISE_SENDER_CODE";

    public static final String EXTRA_LOCATIONAPI_TYPE = "locationapi_type",
            LOCATIONAPI_TYPE_STOP = "locationapi_type_stop",
            LOCATIONAPI_TYPE_START = "locationapi_type_start",
            LOCATIONAPI_API_AUTH = "locationapi_type_auth",
            LOCATION_API_SEND = "locationapi_type_send";
    public static final String EXTRA_SHIPPINGNOTEINFO = "shippingNoteInfo";
    public static final String SDK_REMARK = "";
    /**
     * Set true on each start command and false in onDestroy; scheduleSend and the send callbacks
     * check it before posting anything.
     */
    public static boolean SERVICE_IS_ALIVE = false;

    private NotificationManager mNotificationManager;

    private final int mNotificationId = 0x1111;
    /**
     * One-element array holding mShippingNoteInfo once onStartCommand fills it; it is the data
     * argument for every send and start call.
     */
    private final ShippingNoteInfo[] mShippingNoteInfoList = new ShippingNoteInfo[1];
    private final ShippingNoteInfo mShippingNoteInfo = new ShippingNoteInfo();
    private WaybillBean mWaybillBean;

    /**
     * 100 seconds: the floor for the send delay and also the step added on each back-off.
     */
    private final long INIT_INTERVAL = 100 * 1000L;
    private long mSendInterval = INIT_INTERVAL;

    private Handler mMainHandler = null;

    /**
     * On Android O and later the service must call startForeground soon after
     * startForegroundService; onCreate does so through createNotificationChannel.
     */
    public static void startLocationService(FragmentActivity activity, WaybillBean bean) {
        Context context = MKApplication.getInstance();
        Intent intent = new Intent(context, LocationService.class);
        intent.putExtra("waybill_info", bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopLocationService() {
        Context context = MKApplication.getInstance();
        Intent intent = new Intent(context, LocationService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All scheduling goes through this main-looper handler, so mSendTask always runs on the
        // main thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        LogUtil.i(LOCATION_TAG, "onCreate()");
        createNotificationChannel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        SERVICE_IS_ALIVE = true;
        // The waybill is read only once per service instance; later start commands keep it and
        // just restart the send cycle.
        if (mWaybillBean == null) {
            mWaybillBean = (WaybillBean) intent.getSerializableExtra("waybill_info");
            if (mWaybillBean != null) {
                mShippingNoteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
                mShippingNoteInfo.setSerialNumber("0000");
                mShippingNoteInfo.setDriverName(mWaybillBean.getDriverName());
                mShippingNoteInfo.setVehicleNumber(mWaybillBean.getTruckNo());
                mShippingNoteInfo.setStartLongitude(mWaybillBean.getOriginLng());
                mShippingNoteInfo.setStartLatitude(mWaybillBean.getOriginLat());
                mShippingNoteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
                mShippingNoteInfo.setEndLongitude(mWaybillBean.getDestLng());
                mShippingNoteInfo.setEndLatitude(mWaybillBean.getDestLat());
                mShippingNoteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
                mShippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCodeForReport());
                mShippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCodeForReport());
                mShippingNoteInfoList[0] = mShippingNoteInfo;
            }
        }
        startSend();
        // If the process is killed, the system recreates the service and redelivers the last
        // intent, so the waybill and shipping note are rebuilt.
        return START_REDELIVER_INTENT;
    }

    /**
     * A stored interval of 30000 still yields 100000 ms, while 200000 after one back-off is used
     * as is.
     */
    private long getInterval() {
        return Math.max(mSendInterval, INIT_INTERVAL);
    }

    private void startSend() {
        // Each start command reloads the stored interval, defaulting to 100 seconds, which
        // replaces any back-off added by earlier send failures.
        mSendInterval = MMKVManager.get().decodeLong("send_interval", INIT_INTERVAL);
        LogUtil.i(LOCATION_TAG, "LocationOpenApi.send-Interval--" + mSendInterval);
        if (mWaybillBean == null || Utils.isEmpty(mWaybillBean.getWaybillNo())) {
            return;
        }
        // No send is posted until auth succeeds, so if auth fails or finds no config row the cycle
        // does not start.
        auth(result -> scheduleSend());
    }

    /**
     * Run after a successful auth: the next send comes one interval later, not immediately.
     * Removing before posting keeps at most one pending task.
     */
    private void scheduleSend() {
        if (!SERVICE_IS_ALIVE) {
            return;
        }
        mMainHandler.removeCallbacks(mSendTask);
        mMainHandler.postDelayed(mSendTask, getInterval());
    }

    @Override
    public void onDestroy() {
        SERVICE_IS_ALIVE = false;
        // Cancels in-flight HTTP requests tagged LOCATION_TAG, such as the one sent by sdkRecord.
        MKClient.cancelRequest(LOCATION_TAG);
        LogUtil.i(LOCATION_TAG, "onDestroy()");
        mNotificationManager.cancel(mNotificationId);
        // Drops the pending send; results that arrive later are ignored through the cleared flag.
        mMainHandler.removeCallbacks(mSendTask);
        stopForeground(true);
        super.onDestroy();
    }

    private void createNotificationChannel() {
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String CHANNEL_ID = "com.galdelin.hzb.driver.channel.location";
        String CHANNEL_NAME = getString(R.string.app_name);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(CHANNEL_NAME);
            channel.enableLights(false);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            // Overrides the IMPORTANCE_HIGH passed to the constructor, so the channel is created
            // at default importance, with no sound or vibration.
            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            mNotificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setContentTitle(getString(R.string.app_name)).setContentText("正在运行");
        builder.setSmallIcon(R.mipmap.ic_logo_small);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        // Called from onCreate, so the service is already in the foreground before onStartCommand
        // runs, as startForegroundService requires.
        startForeground(mNotificationId, builder.build());
    }

    /**
     * consumer may be null. Credentials come from the first TaxConfigBean
     * row for the waybill's taxId. With no row, nothing is scheduled and no sends happen.
     */
    private void auth(Consumer consumer) {
        if (mWaybillBean == null || Utils.isEmpty(mWaybillBean.getWaybillNo())) {
            return;
        }
        // The SDK is initialized again before every auth, including the re-auth that follows some
        // send errors.
        LocationOpenHelper.init(MKApplication.getInstance());
        List<TaxConfigBean> beans = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
        if (Utils.isEmpty(beans)) {
            return;
        }
        TaxConfigBean bean = beans.get(0);
        // With no current activity, LocationOpenHelper returns without calling the SDK, so neither
        // callback runs and nothing is scheduled.
        LocationOpenHelper.auth(getCurrentActivity()
                , bean.getAndroidAppId()
                , bean.getAndroidAppSecurity()
                , bean.getEnterpriseSenderCode()
                , bean.getEnv(), new OnResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.i(LOCATION_TAG, "auth errorCode: " + errorCode + " errorMsg:" + errorMsg);
                        // Only re-initializes the SDK; auth is not retried and no send is
                        // scheduled from this callback.
                        if (errorCode.equals("888888")) {
                            LocationOpenHelper.init(MKApplication.getInstance());
                        }
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        if (consumer != null) {
                            // The consumers used here ignore their argument, so null is passed.
                            consumer.accept(null);
                        }
                    }
                });
    }

    private void send() {
        if (mWaybillBean == null || Utils.isEmpty(mWaybillBean.getWaybillNo())) {
            return;
        }
        // Same null-activity rule as auth: with no current activity, nothing is sent and no
        // callback reposts the task.
        LocationOpenHelper.send(getCurrentActivity()
                , mShippingNoteInfo.getVehicleNumber()
                , mShippingNoteInfo.getDriverName()
                , SDK_REMARK, mShippingNoteInfoList, new OnSendResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {
                        // A result arriving after onDestroy is dropped, so a stopped service never
                        // reposts the task.
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        LogUtil.i(LOCATION_TAG, "LocationOpenApi.send-onFailure--" + errorCode + "---" + errorMsg);
                        // The error code decides whether the loop continues. 888884 cancels the
                        // pending send and calls start, whose success schedules the next send.
                        // 100026 reschedules with a longer interval. 888888 and 888889 re-auth,
                        // then reschedule the send. Anything else is reported to the server.
                        switch (errorCode) {
                            case "888884":
                                mMainHandler.removeCallbacks(mSendTask);
                                callStart();
                                break;
                            case "100026":
                                // Back off: lengthen the send interval and retry
                                mSendInterval += INIT_INTERVAL;
                                mMainHandler.removeCallbacks(mSendTask);
                                mMainHandler.postDelayed(mSendTask, getInterval());
                                break;
                            case "888888":
                            case "888889":
                                // Re-authenticates and then schedules the next send one interval
                                // later, the same path that startSend uses.
                                auth(result -> scheduleSend());
                                break;
                            default:
                                // Reports the error with the current note to the server;
                                // sdkRecord's onComplete then stops the service, which ends the
                                // loop.
                                sdkRecord(new SdkRecordParams(
                                        "send",
                                        mWaybillBean.getDriverPhone(),
                                        new Gson().toJson(new SdkRecordBean(
                                                mWaybillBean.getTruckNo(),
                                                mWaybillBean.getDriverName(),
                                                SDK_REMARK,
                                                mShippingNoteInfoList)),
                                        errorCode, errorMsg));
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        if (!SERVICE_IS_ALIVE) {
                            return;
                        }
                        LogUtil.i(LOCATION_TAG, "LocationOpenApi.send-onSuccess--");
                        // The success path keeps the current interval, so an earlier back-off
                        // stays in effect.
                        mMainHandler.removeCallbacks(mSendTask);
                        mMainHandler.postDelayed(mSendTask, getInterval());
                    }
                });
    }

    /**
     * Calls the SDK's start with the same note; only success resumes sending, and a failure leaves
     * nothing scheduled.
     */
    private void callStart() {
        LocationOpenHelper.start(getCurrentActivity()
                , mShippingNoteInfo.getVehicleNumber()
                , mShippingNoteInfo.getDriverName()
                , SDK_REMARK, mShippingNoteInfoList, new OnResultListener() {
                    @Override
                    public void onFailure(String s, String s1) {

                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        scheduleSend();
                    }
                });
    }

    /**
     * A single Runnable instance, so every removeCallbacks call matches the one pending post.
     */
    private final Runnable mSendTask = new Runnable() {
        @Override
        public void run() {
            send();
        }
    };

    /**
     * Tagged with LOCATION_TAG so onDestroy can cancel it; onComplete calls stopSelf, so reporting
     * an error also shuts the service down.
     */
    private void sdkRecord(SdkRecordParams params) {
        MKClient.getDownloadService().sdkRecord(LOCATION_TAG, params).enqueue(new MKCallback<BasePOJO>() {

            @Override
            public void onSuccess(BasePOJO basePOJO) {

            }

            @Override
            public void onComplete() {
                stopSelf();
            }

            @Override
            public void onFail(String msg, int code) {

            }
        });
    }

    /**
     * May return null when no activity is current, and each SDK call made with that value then
     * does nothing.
     */
    private Activity getCurrentActivity() {
        return MKApplication.getInstance().getCuttentActivity();
    }
}
