/*
 * Builds a navigation link for one of two map apps and opens it, after checking the destination
 * coordinates and that some installed app can handle the link; each failure ends in a short toast.
 * A null origin latitude or longitude drops the whole origin part. Separately, it keeps the last
 * vehicle parameters in a static Bundle.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands a route over to the Baidu or Gaode map app; without an origin the app starts from the
 * phone's position. Also keeps the vehicle's parameters for truck route planning.
 */
public class MapUtils {
    /**
     * Each initCarInfo call overwrites all six keys.
     */
    private static final Bundle sCarInfo = new Bundle();

    public static void openBaiDuNavi(Activity activity, Double fromLat, Double fromLng, String fromAddr,
                                     double toLat, double toLng, String toAddr) {
        // Example: with a null origin, destination 30.5, 114.3 and name "A B", the link ends in
        // &src=<package>&destination=latlng:30.5,114.3|name:A%20B.
        String uri = "baidumap://map/direction?coord_type=bd09ll&mode=driving&src=" + activity.getPackageName()
                + (fromLat == null || fromLng == null ? "" : "&origin=latlng:" + fromLat + "," + fromLng + "|name:" + encode(fromAddr))
                + "&destination=latlng:" + toLat + "," + toLng + "|name:" + encode(toAddr);
        open(activity, uri, toLat, toLng, "请先安装百度地图");
    }

    public static void openGaoDeNavi(Activity activity, Double fromLat, Double fromLng, String fromAddr,
                                     double toLat, double toLng, String toAddr) {
        String uri = "androidamap://route?sourceApplication=" + activity.getPackageName()
                + (fromLat == null || fromLng == null ? "" : "&slat=" + fromLat + "&slon=" + fromLng + "&sname=" + encode(fromAddr))
                + "&dlat=" + toLat + "&dlon=" + toLng + "&dname=" + encode(toAddr) + "&dev=0&t=0";
        open(activity, uri, toLat, toLng, "请先安装高德地图");
    }

    private static void open(Activity activity, String uri, double toLat, double toLng, String missingAppTip) {
        // A coordinate exactly 0 counts as missing data, so a point on the equator or the prime
        // meridian is turned away as well.
        if (toLat == 0 || toLng == 0) {
            ToastUtil.showShortToast(activity, "经纬度数据有误");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // When no app handles the link, the install tip is shown instead of calling startActivity,
        // which would throw.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.showShortToast(activity, missingAppTip);
            return;
        }
        activity.startActivity(intent);
    }

    private static String encode(String text) {
        // A null text becomes an empty name rather than the word "null".
        return Uri.encode(text == null ? "" : text);
    }

    /**
     * Stores the vehicle used for the next truck route plan; an empty plate and zeros mean no
     * vehicle.
     */
    public static void initCarInfo(String plateNo, int emission, int totalLength, double vehicleWeight,
                                   double loadWeight, String energyType) {
        sCarInfo.putString("plate", plateNo);
        sCarInfo.putInt("emission", emission);
        sCarInfo.putInt("length", totalLength);
        sCarInfo.putDouble("weight", vehicleWeight);
        sCarInfo.putDouble("load_weight", loadWeight);
        sCarInfo.putString("energy_type", energyType);
    }
}
