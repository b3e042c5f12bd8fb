/*
 * Forwards page load events to one listener so the host can act when a page begins and finishes
 * loading, each after WebViewClient's own handling.
 */
package com.galdelin.hzb.driver.module.websocket.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Tells the listener when a page starts and finishes loading.
 */
public class BridgeWebViewClient extends WebViewClient {

    public interface OnLoadJSListener {
        void onLoadStart(String url);

        void onLoadFinished(String url);
    }

    /**
     * Required: a null listener throws on the first page event.
     */
    private final OnLoadJSListener mListener;

    public BridgeWebViewClient(OnLoadJSListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The base handling runs first, then the listener is told.
        super.onPageStarted(view, url, favicon);
        mListener.onLoadStart(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mListener.onLoadFinished(url);
    }
}
