/*
 * Shows a styled dialog with one text field whose hint is the given content, an OK button and an
 * optional cancel button. The constructors only store texts, listeners and flags; onCreate applies
 * them to the views. OK passes the trimmed input to the sure listener and closes the dialog, but
 * refuses empty input with a toast; cancel runs the optional cancel listener and closes.
 * setInputType reads the field view, so it only works after onCreate has run.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ToastUtil;

public class SingleInputDialog extends Dialog implements View.OnClickListener {

    private static SingleInputDialog mInstance;

    /**
     * Uses the layout's default texts and keeps the cancel button visible.
     */
    public SingleInputDialog(Context context,String content,OnSureClickedLisener lisener) {
        super(context, R.style.custom_dialog2);
        this.context =context;
        this.content = content;
        this.lisener = lisener;
    }

    public SingleInputDialog(Context context,String content,OnSureClickedLisener lisener,boolean isShowCancel) {
        super(context, R.style.custom_dialog2);
        this.context =context;
        this.content = content;
        this.lisener = lisener;
        this.isShowCancel = isShowCancel;
    }

    public SingleInputDialog(Context context,String title,String content,OnSureClickedLisener lisener,boolean isShowCancel) {
        super(context, R.style.custom_dialog2);
        this.context =context;
        this.content = content;
        this.lisener = lisener;
        this.title = title;
        this.isShowCancel = isShowCancel;
        // Only this constructor stops a touch outside the dialog from closing it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The only constructor that overrides the button texts; empty strings keep the layout's
     * defaults.
     */
    public SingleInputDialog(Context context,String content,String sureText, String cancelText, OnSureClickedLisener lisener) {
        super(context, R.style.custom_dialog2);
        this.context =context;
        this.content = content;
        this.lisener = lisener;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    OnSureClickedLisener lisener;//确定按钮的回调
    /**
     * Field initializers run before each constructor body wherever they are written, so this
     * default true is overwritten by constructors that take isShowCancel.
     */
    boolean isShowCancel = true;
    private Context context;
    private TextView ok;
    private TextView not;
    private String content;
    String title;
    String cancelText;
    String sureText;
    OnCancelClickedLisener onCancelClickedLisener;
    private TextView tv_tip;

    private EditText etInputContent;
    public void setOnCancelClickedLisener(OnCancelClickedLisener onCancelClickedLisener) {
        this.onCancelClickedLisener = onCancelClickedLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 指定布局
        setContentView(R.layout.dialog_singleinput);
        ok = (TextView) findViewById(R.id.ok);
        not = (TextView) findViewById(R.id.not);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        etInputContent = (EditText) findViewById(R.id.et_content);
        // The content argument becomes placeholder hint text, not prefilled input.
        etInputContent.setHint(content);
        if (!TextUtils.isEmpty(title)){
            tv_tip.setText(title);
        }
        ok.setOnClickListener(this);
        not.setOnClickListener(this);
        if (!TextUtils.isEmpty(sureText)){
            ok.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            not.setText(cancelText);
        }

        if (!isShowCancel){
            not.setVisibility(View.GONE);
        }else {
            not.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // Whitespace-only input counts as empty, e.g. "  " trims to "" and keeps the
                // dialog open with a toast.
                if (TextUtils.isEmpty(etInputContent.getText().toString().trim())){
                    ToastUtil.showShortToast(context,"输入的内容不能为空");
                }else {
                    // The sure listener must be non-null here; it receives the trimmed text.
                    lisener.onSureClick(etInputContent.getText().toString().trim());
                    dismiss();
                }
                break;
            case R.id.not:
                // The cancel listener is optional and runs before the dialog is dismissed.
                if (onCancelClickedLisener!=null){
                    onCancelClickedLisener.onCancelClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public  interface OnSureClickedLisener{
         void onSureClick(String content);
    }

    public  interface OnCancelClickedLisener{
        void onCancelClick();
    }

    /**
     * Only the exact string "number" changes anything: it switches to a numeric keyboard that also
     * accepts a decimal point, while other values keep the layout's input type.
     */
    public void setInputType(String type){
        if(!TextUtils.isEmpty(type) && type.equals("number")) {
            etInputContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }
}
