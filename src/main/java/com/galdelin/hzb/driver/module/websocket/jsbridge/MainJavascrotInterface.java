package com.galdelin.hzb.driver.module.websocket.jsbridge;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import java.util.Map;

/**
 * Object exposed to the page: the page answers a pending callback with response(data, callbackId);
 * the callback runs on the main thread.
 */
public class MainJavascrotInterface {
    private final Map<String, ValueCallback<String>> mCallbacks;
    private final BridgeWebView mWebView;

    public MainJavascrotInterface(Map<String, ValueCallback<String>> callbacks, BridgeWebView webView) {
        mCallbacks = callbacks;
        mWebView = webView;
    }

    @JavascriptInterface
    public void response(String data, String callbackId) {
        mWebView.post(() -> {
            ValueCallback<String> callback = mCallbacks.remove(callbackId);
            if (callback != null) {
                callback.onReceiveValue(data);
            }
        });
    }
}
