/*
 * Collects location fixes into one batch for a single upload, tagged with a vehicle id before it
 * is sent. The string overload stamps each fix with the current time and a random UUID. It
 * throttles fixes through a static timestamp before delegating to the list-appending overload.
 */
package com.galdelin.hzb.driver.module.location.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UploadGpsParam {
    /**
     * Static, so the 2-second throttle spans every batch, not just this instance. A fresh batch
     * created after an upload still rejects a fix that follows the last accepted one too closely.
     */
    @Expose
    private static long lastTime = 0;
    private String vehicleId; // 车辆id
    private List<GpsInfo> gpsInfos;

    public int size() {
        // The list is created lazily, so an empty batch reports 0 rather than failing.
        return gpsInfos == null ? 0 : gpsInfos.size();
    }

    // Points closer than 2 seconds to the previous one are dropped
    public void addGpsInfo(String longitude, String latitude) {
        long curTime = System.currentTimeMillis();
        // Example: with a fix accepted at t=1000, a fix at t=2500 gives 1500 < 2000 and is
        // dropped, while one at t=3000 is kept. The very first call compares against 0 and always
        // passes.
        if (curTime - lastTime < 2000) {
            return;
        }
        GpsInfo gpsInfo = new GpsInfo();
        gpsInfo.setGpsTime(curTime);
        gpsInfo.setLng(longitude);
        gpsInfo.setLat(latitude);
        gpsInfo.setGpsUuid(UUID.randomUUID().toString());
        addGpsInfo(gpsInfo);
        // Updated only after a fix is kept, so dropped fixes do not push the next allowed time
        // forward.
        lastTime = curTime;
    }

    public synchronized void addGpsInfo(GpsInfo gpsInfo) {
        if (gpsInfos == null) {
            gpsInfos = new ArrayList<>();
        }
        gpsInfos.add(gpsInfo);
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public List<GpsInfo> getGpsInfos() {
        return gpsInfos;
    }

    public void setGpsInfos(List<GpsInfo> gpsInfos) {
        this.gpsInfos = gpsInfos;
    }

    @Override
    public String toString() {
        return "UploadGpsParam{" +
                "vehicleId='" + vehicleId + '\'' +
                ", gpsInfos=" + gpsInfos +
                '}';
    }
}
