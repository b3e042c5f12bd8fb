/*
 * Starts like ObsService: it checks that the local file exists and generates a .jpg key. It then
 * fetches a temporary token that is not tied to that key. Once a token arrives, doUpload is
 * started on a new thread with the file, key, photo type, token and listener.
 */
package com.galdelin.hzb.driver.module.upload.obs;

import android.util.Log;

import com.galdelin.hzb.driver.common.bean.BaseData;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.upload.UploadService;
import com.galdelin.hzb.driver.module.upload.UploadUtils;
import com.galdelin.hzb.driver.module.upload.obs.bean.ObsToken;

import java.io.File;

public class ObsTokenService implements UploadService {

    private static final String TAG = "ObsService";


    @Override
    public void asyncUploadImage(final String localPath, final UploadListener listener) {
        // Defaults photoType to 1.
        asyncUploadImage(localPath, 1, listener);
    }

    @Override
    public void asyncUploadImage(final String localPath, final int photoType,
                                 final UploadListener uploadImageListener) {
        final File file = new File(localPath);
        // A missing file fails at once on the caller's thread, before the token request.
        if (!file.exists()) {
            uploadImageListener.onUploadFailed("获取图片失败");
            return;
        }
        final String fileKey = UploadUtils.generateFileKey(".jpg");
        MKClient.getDownloadService().getTempToken(TAG).enqueue(new MKCallback<BaseData<ObsToken>>() {
            @Override
            public void onSuccess(final BaseData<ObsToken> pojo) {
                // Only a null response or null data is rejected here; the token's own fields are
                // not checked.
                if (null == pojo || null == pojo.getData()) {
                    Log.e(TAG, "getObsToken onSuccess  pojo.getData() == null");
                    uploadImageListener.onUploadFailed("获取Token失败");
                    return;
                }
                Log.d("TAGG", "getObsToken onSuccess ObsInfo " + pojo.getData().toString());

                // Each successful token response starts its own thread, so doUpload runs outside
                // the network callback.
                new Thread() {
                    @Override
                    public void run() {
                        doUpload(file, fileKey, photoType, pojo.getData(), uploadImageListener);
                    }
                }.start();
            }

            @Override
            public void onFail(String msg, int code) {
                // The backend's failure message is passed through to the listener unchanged.
                Log.e(TAG, "getObsToken onFail: " + msg + " code " + code);
                uploadImageListener.onUploadFailed(msg);
            }

            @Override
            public void onComplete() {
                // Only logs; the listener is not called here.
                Log.e(TAG, "getObsToken  onComplete");
            }
        });

    }

    private void doUpload(final File localFile, final String fileKey, final int photoType,
                          final ObsToken token, final UploadListener uploadImageListener) {
    }


}
