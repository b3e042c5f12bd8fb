/*
 * Receives an upload's outcome: the local path, photo type and remote URL on success, or a reason
 * text on failure.
 */
package com.galdelin.hzb.driver.module.upload;

public interface UploadListener {
    void onUploadSuccess(String localPath, int photoType, String remoteUrl);

    void onUploadFailed(String reason);
}
