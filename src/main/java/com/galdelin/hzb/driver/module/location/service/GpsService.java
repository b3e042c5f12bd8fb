/*
 * Runs as a foreground service that receives location callbacks and batches them for upload.
 * onCreate builds an empty batch, registers this service as the listener and posts the persistent
 * notification. Each callback adds a throttled point. Once a batch reaches 10 points, it is handed
 * to an UploadGpsTask and replaced by a new empty batch, so the task owns the old one. onDestroy
 * unregisters first and then sends whatever batch is pending.
 */
package com.galdelin.hzb.driver.module.location.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.location.BmapClient;
import com.galdelin.hzb.driver.module.location.bean.UploadGpsParam;

public class GpsService extends Service implements BmapClient.LocationListener {
    private static final String TAG = "GpsService";

    /**
     * Channel id used on Android O and later, and the fixed notification id passed to
     * startForeground.
     */
    private static final String CHANNEL_ID_SERVICE_GPS = "channel_gps";
    private static final int NOTIFICATION_ID_SERVICE_GPS = 0x1112;

    /**
     * The batch currently being filled. It is swapped for a new instance after every hand-off, so
     * a running upload never sees later points.
     */
    private UploadGpsParam mUploadGpsParam;

    /**
     * Only starts the service; onCreate does the registration and the foreground setup.
     */
    public static void start(final Context context) {
        final Intent intent = new Intent(context, GpsService.class);
        context.startService(intent);
    }

    public static void stop(final Context context) {
        final Intent intent = new Intent(context, GpsService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mUploadGpsParam = new UploadGpsParam();
        BmapClient.get().registerLocationListener(this);
        // Foreground, so the system keeps collecting while the app is in the background.
        startForeground(NOTIFICATION_ID_SERVICE_GPS, createNotification());
    }

    @Override
    public void onDestroy() {
        LogUtil.i(UploadGpsTask.TAG, "onDestroy");
        // Unregistering before the flush stops new fixes from landing in a batch that has already
        // been sent.
        BmapClient.get().unRegisterLocationListener(this);
        if (mUploadGpsParam != null) {
            // Sends the pending batch whatever its size, including one with zero points.
            doUploadGps(mUploadGpsParam);
            mUploadGpsParam = new UploadGpsParam();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed. The intent is ignored, so
        // repeated start calls change nothing.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start and stop.
        return null;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // Drops the fix when there is no batch to add it to.
        if (mUploadGpsParam == null) {
            return;
        }
        LogUtil.i(UploadGpsTask.TAG, "addGpsInfo");
        // The add may be silently dropped by the 2-second throttle, so size does not grow on every
        // callback. With fixes every second, only about every other one is kept, and a batch of 10
        // takes roughly 20 seconds.
        mUploadGpsParam.addGpsInfo(Utils.formatGps(location.getLongitude()),
                Utils.formatGps(location.getLatitude()));
        // Upload in batches of 10 points
        if (mUploadGpsParam.size() >= 10) {
            // The upload runs through TaskExecutor; the current batch object is passed to the task
            // as it stands.
            doUploadGps(mUploadGpsParam);
            mUploadGpsParam = new UploadGpsParam();
        }
    }

    private void doUploadGps(UploadGpsParam uploadGpsParam) {
        // Success needs no action. On failure the error is only logged, and the points in that
        // batch are not resent.
        TaskExecutor.executeMain(new UploadGpsTask(uploadGpsParam)
                , origin -> {

                }, error -> {
                    LogUtil.i(UploadGpsTask.TAG, error.toString());
                });
    }

    private Notification createNotification() {
        final Notification.Builder builder;
        // From Android O on, a notification must belong to a channel, so the channel is registered
        // before the builder uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID_SERVICE_GPS, "轨迹上报",
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_SERVICE_GPS);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        final Intent intent = new Intent();
        intent.setClass(getBaseContext(), HomeActivity.class);
        // Tapping the notification brings an existing HomeActivity to the top instead of stacking
        // a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_logo_small)
                .setContentTitle("速达物流")
                .setContentText("速达物流正在运行中");
        return builder.build();
    }

}
