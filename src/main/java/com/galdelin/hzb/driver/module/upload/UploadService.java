package com.galdelin.hzb.driver.module.upload;

public interface UploadService {
    /**
     * 上传文件到对象存储服务器
     *
     * @param localPath 要上传的本地文件路径
     * @param listener  返回上传结果
     */
    void asyncUploadImage(String localPath, UploadListener listener);


    /**
     * photoType is returned in onUploadSuccess so callers can match results to requests.
     */
    void asyncUploadImage(String localPath, int photoType, UploadListener listener);

}
