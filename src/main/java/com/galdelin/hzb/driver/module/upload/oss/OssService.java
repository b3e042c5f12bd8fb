/*
 * The upload service that UploadFactory creates for the "oss" type. Both overloads take a local
 * path and an UploadListener, as UploadService requires.
 */
package com.galdelin.hzb.driver.module.upload.oss;

import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.upload.UploadService;

public class OssService implements UploadService {


    @Override
    public void asyncUploadImage(String localPath, UploadListener listener) {

    }

    @Override
    public void asyncUploadImage(String localPath, int photoType, UploadListener listener) {

    }
}
