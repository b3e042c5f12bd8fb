// Stand-in for the freight-platform location SDK's OnResultListener: the answer to auth/start/stop/restart/pause.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onFailure(String errorCode, String errorMsg);

    void onSuccess(List<ShippingNoteInfo> list);
}
