/*
 * Checks location tracking once a driver with waybills in transport logs in: point batching and
 * flushing in GpsService, LocationService's timed sends, and how its error codes change the
 * schedule. Each test copies driver 1 under a new phone number with MineTest.copyOfDriver1, logs
 * in, waits for the app to start the wanted service and builds that service with Robolectric. Time
 * is moved by idling the main looper; LocationOpenApi's static CALLS list records SDK calls, and
 * FAILURES maps a call name to the error code it should fail with.
 */
package com.galdelin.hzb.driver.module.location;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.http.ResultException;
import com.galdelin.hzb.driver.module.location.bean.UploadGpsParam;
import com.galdelin.hzb.driver.module.location.service.GpsService;
import com.galdelin.hzb.driver.module.location.service.UploadGpsTask;
import com.galdelin.hzb.driver.module.mine.MineTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.LocationOpenApi;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stub.backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A driver with waybills in transport (600): logging in starts GpsService and LocationService. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * CALLS and FAILURES are static and outlive a test, so each test starts with both empty.
     */
    @Before
    public void setUp() {
        LocationOpenApi.CALLS.clear();
        LocationOpenApi.FAILURES.clear();
    }

    /** Logs in as a copy of driver 1 and creates the service of this class that the app started. */
    private static <T extends android.app.Service> ServiceController<T> loginAndStart(String phone, Class<T> cls) {
        TestHost.loginBySms(phone);
        // A one-element array lets the lambda keep the match between polls.
        Intent[] found = new Intent[1];
        TestHost.waitFor(() -> {
            Intent i;
            // Queued service starts are consumed until one of cls turns up; starts of other
            // services are dropped.
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // Starts the built service with flags 0 and startId 1, as the app's own start would.
        return Robolectric.buildService(cls, found[0]).create().startCommand(0, 1);
    }

    private static void idle(long seconds) {
        // Advances the main looper's clock by whole seconds and runs every task that falls due, so
        // timers fire without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int trackPoints(String vehicleId) {
        StubServer s = TestHost.server();
        synchronized (s) {
            // The tracks table exists only after the first upload, so a missing table counts as
            // zero points.
            if (s.table("tracks") == null) return 0;
            for (JsonElement e : s.table("tracks")) {
                JsonObject t = e.getAsJsonObject();
                if (vehicleId.equals(t.get("vehicleId").getAsString())) return t.getAsJsonArray("points").size();
            }
        }
        return 0;
    }

    /** The next fix of the device: a new position, then a scan span later with the throttle's 2 s gone by. */
    private static void moveTo(double lat) throws InterruptedException {
        // Sets the network provider's last known fix; only latitude changes from call to call.
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(118.2);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, l);
        // A real 2.1 s sleep gets past the 2 s throttle before the looper is idled one scan span.
        Thread.sleep(2100);
        idle(30);
    }

    @Test
    public void gpsPointsGoUpInTensUnderTheDefaultVehicleAndTheRestWhenStopped() throws Exception {
        // BmapClient is process-wide: a fresh process has no client left over from an earlier test.
        BmapClient.get().reLocation();
        // The copied driver's default vehicle id is 1000 times its id plus 1, for example id 7
        // gives "7001".
        String car = String.valueOf(1000 * MineTest.copyOfDriver1("13755500201", "vehicles", "waybills") + 1);
        ServiceController<GpsService> gps = loginAndStart("13755500201", GpsService.class);
        // The service runs in the foreground with a notification.
        assertNotNull(shadowOf(gps.get()).getLastForegroundNotification());
        // Ten fixes from 39.70 to 39.79 fill one batch of ten, which is uploaded.
        for (int i = 0; i < 10; i++) moveTo(39.70 + i * 0.01);
        TestHost.waitFor(() -> trackPoints(car) >= 10);
        int sent = trackPoints(car);
        // An eleventh fix is only buffered, so the count on the server stays the same.
        moveTo(39.81);
        assertEquals(sent, trackPoints(car));
        // Destroying the service uploads the buffered remainder.
        gps.destroy();
        TestHost.waitFor(() -> trackPoints(car) > sent);
        // The last fix is kept in MMKV under "bmap_location".
        BDLocation kept = MMKVManager.get().decodeParcelable("bmap_location", BDLocation.class);
        assertEquals(39.81, kept.getLatitude(), 1e-9);
    }

    @Test
    public void locationServiceSendsTheWaybillAtTheSdkIntervalUntilStopped() {
        MineTest.copyOfDriver1("13755500202", "vehicles", "waybills");
        ServiceController<LocationService> service = loginAndStart("13755500202", LocationService.class);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Starting the service creates this notification channel.
        assertNotNull(nm.getNotificationChannel("com.galdelin.hzb.driver.channel.location"));
        TestHost.waitFor(() -> LocationOpenApi.CALLS.contains("auth"));
        // Nothing is sent in the first 99 s; the first send comes at 100 s and one more each 100
        // s, and none follow the destroy.
        idle(99);
        assertEquals(0, Collections.frequency(LocationOpenApi.CALLS, "send"));
        idle(1);
        assertEquals(1, Collections.frequency(LocationOpenApi.CALLS, "send"));
        idle(100);
        assertEquals(2, Collections.frequency(LocationOpenApi.CALLS, "send"));
        service.destroy();
        idle(300);
        assertEquals(2, Collections.frequency(LocationOpenApi.CALLS, "send"));
    }

    @Test
    public void sdkErrorCodesDecideWhatTheServiceDoes() {
        MineTest.copyOfDriver1("13755500203", "vehicles", "waybills");
        ServiceController<LocationService> service = loginAndStart("13755500203", LocationService.class);
        TestHost.waitFor(() -> LocationOpenApi.CALLS.contains("auth"));
        // Every send fails with this code from now on.
        LocationOpenApi.FAILURES.put("send", "100026");
        idle(299); // the first send fails at 100 s; 100026 puts the next one 200 s later

        assertEquals(1, Collections.frequency(LocationOpenApi.CALLS, "send"));
        // The next send fails with this code, after which the service calls start.
        LocationOpenApi.FAILURES.put("send", "888884");
        idle(1);
        assertEquals(2, Collections.frequency(LocationOpenApi.CALLS, "send"));
        assertTrue(LocationOpenApi.CALLS.contains("start"));
        idle(199); // once start succeeds, the next send follows at the backed-off 200 s
        assertEquals(2, Collections.frequency(LocationOpenApi.CALLS, "send"));
        idle(1);
        assertEquals(3, Collections.frequency(LocationOpenApi.CALLS, "send"));
        // Any other code is recorded with the server and ends the service.
        int records = sdkRecords();
        LocationOpenApi.FAILURES.put("send", "999999");
        // A second start command with startId 2 is delivered to the running service.
        service.startCommand(0, 2);
        idle(100);
        TestHost.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals(records + 1, sdkRecords());
    }

    /**
     * Rows in sdkRecords, or 0 before the table exists.
     */
    private static int sdkRecords() {
        StubServer s = TestHost.server();
        synchronized (s) {
            return s.table("sdkRecords") == null ? 0 : s.table("sdkRecords").size();
        }
    }

    @Test
    public void uploadWithoutADefaultVehicleFailsWith10001() {
        // This driver has no default vehicle.
        TestHost.loginBySms("13755500101");
        UploadGpsParam batch = new UploadGpsParam();
        batch.addGpsInfo("118.200000", "39.700000");
        try {
            // The task runs on the test thread, so its failure is thrown here.
            new UploadGpsTask(batch).run();
            fail("uploaded without a vehicle");
        } catch (Exception e) {
            // The exception's toString is the assertion message, so a failure shows what was
            // actually thrown.
            assertTrue(e.toString(), e instanceof ResultException && e.toString().contains("errCode=10001"));
        }
    }
}
