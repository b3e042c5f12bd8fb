package com.galdelin.hzb.driver.common.util;

import android.content.Context;

import com.galdelin.hzb.driver.MKApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * App-specific storage: downloaded documents and APKs under the external files dir (internal files
 * dir when there is none), photos under the cache dir. Directory paths end with a separator.
 */
public class FileUtil {

    /**
     * Directory for downloaded documents (declarations, signed contract).
     */
    public static String getFilePath() {
        return dir(MKApplication.getInstance(), "file");
    }

    public static String getApkPath(Context context) {
        return dir(context, "apk");
    }

    /**
     * Directory for processed photos; HomeActivity empties it on start.
     */
    public static String getAppCachePath(Context context) {
        File dir = new File(context.getCacheDir(), "image");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * A new file path in getAppCachePath for one processed photo.
     */
    public static String getImageCachePath(Context context) {
        return getAppCachePath(context) + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Deletes everything inside dir; dir itself stays.
     */
    public static void deleteAllFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFiles(file);
            }
            file.delete();
        }
    }

    /**
     * Deletes the image files directly inside dir.
     */
    public static void deleteAllFilesByImage(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                file.delete();
            }
        }
    }

    /**
     * Copies the stream into destFile and closes the stream; null when writing fails.
     */
    public static File writeStream2File(File destFile, InputStream inputStream) {
        destFile.getParentFile().mkdirs();
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8 * 1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return destFile;
        } catch (IOException e) {
            return null;
        }
    }

    private static String dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
