package com.galdelin.hzb.driver.module.upload;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class UploadUtils {

    /**
     * A new, unique object key for an upload, e.g. "driver/20250101/3f2a...9c.jpg".
     */
    public static String generateFileKey(String ext) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        return "driver/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }
}
