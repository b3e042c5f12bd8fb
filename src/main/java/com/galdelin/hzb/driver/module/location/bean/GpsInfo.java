/*
 * Holds one location fix as plain fields with getters and setters. UploadGpsParam fills the
 * coordinates, time and UUID. Speed, height and the other numeric fields keep their defaults
 * unless a setter is called. toString prints only the coordinates, time and UUID.
 */
package com.galdelin.hzb.driver.module.location.bean;

public class GpsInfo {
    private String lng; // 经度
    private String lat; // 纬度
    private long gpsTime;// 定位时间戳
    private String gpsUuid; // 每条信息的UUID
    private double gpsSpeed;
    /**
     * Starts at 0 and is never changed by the shown callers.
     */
    private int mlg = 0;
    /**
     * Defaults to 1, not 0, when no setter is called.
     */
    private double agl = 1;
    private double hgt = 0; // 高度
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(long gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getGpsUuid() {
        return gpsUuid;
    }

    public void setGpsUuid(String gpsUuid) {
        this.gpsUuid = gpsUuid;
    }

    public double getGpsSpeed() {
        return gpsSpeed;
    }

    public int getMlg() {
        return mlg;
    }

    public double getAgl() {
        return agl;
    }

    public double getHgt() {
        return hgt;
    }

    public void setGpsSpeed(double gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setMlg(int mlg) {
        this.mlg = mlg;
    }

    public void setAgl(double agl) {
        this.agl = agl;
    }

    public void setHgt(double hgt) {
        this.hgt = hgt;
    }

    @Override
    public String toString() {
        // Leaves out gpsSpeed, mlg, agl and hgt, so log lines show only position, time and id.
        return "GpsInfo{" +
                "lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", gpsTime=" + gpsTime +
                ", gpsUuid='" + gpsUuid + '\'' +
                '}';
    }
}
