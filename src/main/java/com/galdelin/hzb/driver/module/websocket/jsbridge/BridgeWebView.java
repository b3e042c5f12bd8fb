package com.galdelin.hzb.driver.module.websocket.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView for pages that talk to the app: callbacks waiting for a page's answer, by callback id
 * (answered through MainJavascrotInterface), and the Gson the host sets for their data.
 */
public class BridgeWebView extends WebView {
    public final Map<String, ValueCallback<String>> callbacks = new HashMap<>();
    public Gson gson;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
