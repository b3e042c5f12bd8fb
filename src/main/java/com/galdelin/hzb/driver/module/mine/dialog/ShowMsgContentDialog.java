/*
 * A styled dialog that renders an HTML string in a WebView with a confirm button and an optional
 * cancel button. The constructors only store the content, the title, the button labels, the cancel
 * flag and the confirm listener; nothing is applied to views until onCreate inflates the layout.
 * The cancel listener is set separately through its setter. Each click on either button calls the
 * matching listener when one is present, then dismisses the dialog.
 */
package com.galdelin.hzb.driver.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;

public class ShowMsgContentDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String content;
    private TextView ok;
    private WebView webView;
    private TextView not;
    OnSureClickedLisener lisener;
    OnCancelClickedLisener onCancelClickedLisener;
    private static ShowMsgContentDialog mInstance;
    private TextView tv_tip;
    String cancelText;
    String sureText;
    String title;

    /**
     * Defaults to true, so only the two constructors that take this flag can hide the cancel
     * button.
     */
    boolean isShowCancel = true;

    public ShowMsgContentDialog(Context context, String content, OnSureClickedLisener lisener) {
        super(context, R.style.custom_dialog2);

        this.context = context;
        this.content = content;
        this.lisener = lisener;
    }

    public ShowMsgContentDialog(Context context, String content, OnSureClickedLisener lisener,boolean isShowCancel) {
        super(context, R.style.custom_dialog2);

        this.context = context;
        this.content = content;
        this.lisener = lisener;
        this.isShowCancel = isShowCancel;
    }

    public ShowMsgContentDialog(Context context, String title, String content, OnSureClickedLisener lisener,boolean isShowCancel) {
        super(context, R.style.custom_dialog2);

        this.context = context;
        this.content = content;
        this.lisener = lisener;
        this.title = title;
        this.isShowCancel = isShowCancel;
        // Only this constructor blocks dismissal by touching outside the dialog; the other
        // constructors keep the dialog's default.
        setCanceledOnTouchOutside(false);
    }

    public ShowMsgContentDialog(Context context, String content, String sureText, String cancelText,OnSureClickedLisener lisener) {
        super(context, R.style.custom_dialog2);

        this.context = context;
        this.content = content;
        this.lisener = lisener;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public void setOnCancelClickedLisener(OnCancelClickedLisener onCancelClickedLisener) {
        this.onCancelClickedLisener = onCancelClickedLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_msgcontent);

        ok = findViewById(R.id.ok);
        not = findViewById(R.id.not);
        tv_tip = findViewById(R.id.tv_tip);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on before the content loads, so scripts inside the HTML string run
        // when the page renders.
        webSettings.setJavaScriptEnabled(true);
        // The stored content is loaded as HTML text, not as a URL.
        webView.loadData(content, "text/html", "UTF-8");

        // The title, sure text and cancel text replace the layout's own labels only when they are
        // non-empty; null or "" keeps the layout text.
        if (!TextUtils.isEmpty(title)) {
            tv_tip.setText(title);
        }
        ok.setOnClickListener(this);
        not.setOnClickListener(this);
        if (!TextUtils.isEmpty(sureText)) {
            ok.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            not.setText(cancelText);
        }

        // Visibility is set both ways, so the button's state always follows the flag rather than
        // whatever the layout declares.
        if (!isShowCancel) {
            not.setVisibility(View.GONE);
        } else {
            not.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The confirm button and the cancel button each call their listener, if one was set,
        // before dismissing.
        switch (view.getId()) {
            case R.id.ok:
                if (lisener != null) {
                    lisener.onSureClick("");
                }
                dismiss();
                break;
            case R.id.not:
                if (onCancelClickedLisener != null) {
                    onCancelClickedLisener.onCancelClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnSureClickedLisener {
        /**
         * This dialog always passes an empty string here.
         */
        void onSureClick(String keywords);
    }

    public interface OnCancelClickedLisener {
        void onCancelClick();
    }
}
