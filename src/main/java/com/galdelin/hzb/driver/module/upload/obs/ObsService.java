/*
 * Uploads one local image to object storage in two asynchronous steps. It first asks the app
 * backend for a signed URL tied to a freshly generated key. It then PUTs the file to that URL with
 * the signed headers, through its own OkHttp client. Failures at each step go to onUploadFailed,
 * and success reports the signed URL without its query string.
 */
package com.galdelin.hzb.driver.module.upload.obs;

import android.util.Log;

import com.galdelin.hzb.driver.common.bean.BaseData;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.upload.SamllerImageFile;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.upload.UploadService;
import com.galdelin.hzb.driver.module.upload.UploadUtils;
import com.galdelin.hzb.driver.module.upload.obs.bean.ObsInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ObsService implements UploadService {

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
        // A missing file fails at once on the caller's thread, before any network call.
        if (!file.exists()) {
            uploadImageListener.onUploadFailed("获取图片失败");
            return;
        }
        // The same key is sent when requesting the signed URL and is also handed to the upload
        // body.
        final String fileKey = UploadUtils.generateFileKey(".jpg");
        MKClient.getDownloadService().getObsTempUrl(TAG, fileKey).enqueue(new MKCallback<BaseData<ObsInfo>>() {
            @Override
            public void onSuccess(BaseData<ObsInfo> pojo) {
                // A null response, null data or null signed URL all count as a token failure,
                // since doUpload needs the URL.
                if (null == pojo || null == pojo.getData() || pojo.getData().getSignedUrl() == null) {
                    Log.e(TAG, "getObsToken onSuccess  pojo.getData() == null");
                    uploadImageListener.onUploadFailed("获取Token失败");
                    return;
                }
                Log.d(TAG, "getObsToken onSuccess ObsInfo " + pojo.getData().toString());
                // The IOException declared by doUpload becomes a network-error failure message.
                try {
                    doUpload(file, fileKey, photoType, pojo.getData(), uploadImageListener);
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                    uploadImageListener.onUploadFailed("网络异常");
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // The backend's message is passed to the listener unchanged as the failure reason.
                Log.e(TAG, "getObsToken onFail: " + msg + " code " + code);
                uploadImageListener.onUploadFailed(msg);
            }

            @Override
            public void onComplete() {
                // Only logs; no listener call happens here.
                Log.e(TAG, "getObsToken  onComplete");
            }
        });

    }

    private void doUpload(final File localFile, final String fileKey, final int photoType,
                          final ObsInfo obsInfo, final UploadListener uploadImageListener) throws IOException {
        Request.Builder builder1 = new Request.Builder();
        String mediaType = "image/jpeg";
        // Copies every signed header onto the request. A Content-Type header, matched
        // case-insensitively, also replaces the default image/jpeg so the body's media type agrees
        // with it; for example, content-type image/png gives an image/png body.
        for (Map.Entry<String, String> entry : obsInfo.getActualSignedRequestHeaders().entrySet()) {
            builder1.header(entry.getKey(), entry.getValue());
            if ("Content-Type".equalsIgnoreCase(entry.getKey()))
                mediaType = entry.getValue();
        }
        Request request = builder1
                .url(obsInfo.getSignedUrl())
                .put(new SamllerImageFile(localFile.getPath(), fileKey, mediaType))
                .build();

        // A fresh client per upload with redirects, retries and cache off. A 3xx reply is
        // therefore not followed and reaches onResponse, where it counts as a failure because
        // isSuccessful covers only 2xx.
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .retryOnConnectionFailure(false)
                .cache(null)
                .build();

        // OkHttp runs these callbacks on a background thread, so the listener is invoked off the
        // main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "doUpload onFailure: " + e.getMessage());
                uploadImageListener.onUploadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so it can be logged on failure as well
                // as on success.
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    Log.e(TAG, "doUpload onResponse code " + response.code() + ": " + body);
                    uploadImageListener.onUploadFailed("上传失败");
                    return;
                }
                Log.e(TAG, "doUpload Success: " + body);
                // Success reports the original local path, the photoType passed in, and the file
                // URL from getFiledUrl.
                uploadImageListener.onUploadSuccess(localFile.getPath(), photoType, obsInfo.getFiledUrl());

            }
        });

    }


}
