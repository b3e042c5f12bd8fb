/*
 * Hands out one lazily created, shared upload service per storage type, kept in public static
 * fields that later calls reuse.
 */
package com.galdelin.hzb.driver.module.upload;

import com.galdelin.hzb.driver.module.upload.obs.ObsService;
import com.galdelin.hzb.driver.module.upload.oss.OssService;

public class UploadFactory {


    public static UploadService sOssService;
    public static UploadService sObsService;

    public static UploadService createUploadService(String type) {
        // A null type throws NullPointerException from the string switch. Default falls through
        // into the obs case, so any type other than "oss", for example "cos", gets the ObsService.
        switch (type) {
            case "oss":
                if (sOssService == null) {
                    sOssService = new OssService();
                }
                return sOssService;

            default:
            case "obs":
                if (sObsService == null) {
                    sObsService = new ObsService();
                }
                return sObsService;
        }
    }

}
