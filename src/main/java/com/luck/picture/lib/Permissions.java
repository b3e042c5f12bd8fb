/*
 * Picks Android permission names by platform API level, so callers request image access, or camera
 * plus media access, under the names the running OS expects. Both methods test SDK_INT against 33
 * on their own and share no state.
 */
package com.luck.picture.lib;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;

public class Permissions {
    public static String getPhotoPermissions() {
        // API 33 and above uses READ_MEDIA_IMAGES; lower levels fall back to
        // WRITE_EXTERNAL_STORAGE.
        String photoPermissions = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        return photoPermissions;
    }

    public static ArrayList<String> getPhotoAndCameraPermissionList() {
        ArrayList<String> listPermissions = new ArrayList<>();
        listPermissions.add(Manifest.permission.CAMERA);
        // CAMERA always comes first. On API 33 and above the list has six entries, three media
        // permissions plus the storage pair; below it has three.
        if (Build.VERSION.SDK_INT >= 33) {
            listPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            listPermissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            listPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            listPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            listPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return listPermissions;
    }
}
