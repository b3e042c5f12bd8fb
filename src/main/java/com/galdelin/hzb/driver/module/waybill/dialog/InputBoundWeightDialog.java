/*
 * A dialog that asks for a number, decimals allowed, and offers a confirm button and an optional
 * cancel button. The constructors only store the hint, title, button labels, listener and cancel
 * visibility. onCreate later inflates the layout and applies those values when the dialog is first
 * shown. Confirm refuses empty input with a toast; otherwise it passes the trimmed text to the
 * sure listener and dismisses. Cancel notifies the optional cancel listener and dismisses.
 */
package com.galdelin.hzb.driver.module.waybill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ToastUtil;

public class InputBoundWeightDialog extends Dialog implements View.OnClickListener{
    /**
     *
     * 输入弹窗
     *
     */
    private static InputBoundWeightDialog mInstance;
    private Context context;
    //设置内容
    private String content;
    /**
     * The title is written into tv_tip only when it is non-empty; a null or empty title leaves the
     * layout's own text in place.
     */
    String title;
    //输入框
    private EditText etInputContent;
    private TextView ok, not;
    /**
     * Button labels; when null or empty, the matching button keeps its layout text, as onCreate
     * checks each one before calling setText.
     */
    String cancelText;
    private TextView tv_tip;
    String sureText;


    OnSureClickedLisener lisener;
    OnCancelClickedLisener onCancelClickedLisener;
    //是否显示取消按钮
    boolean isShowCancel = true;

    //设置取消按钮回调
    public void setOnCancelClickedLisener(OnCancelClickedLisener onCancelClickedLisener) {
        this.onCancelClickedLisener = onCancelClickedLisener;
    }

    /**
     * The cancel button is shown, and the title and button labels keep their layout defaults.
     */
    public InputBoundWeightDialog(Context context, String content, OnSureClickedLisener lisener) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.content = content;
        this.lisener = lisener;
    }

    public InputBoundWeightDialog(Context context, String content, OnSureClickedLisener lisener, boolean isShowCancel) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.content = content;
        this.lisener = lisener;
        this.isShowCancel = isShowCancel;
    }

    /**
     * This is the only constructor that turns off closing by a touch outside the dialog; the
     * others leave that setting unchanged.
     */
    public InputBoundWeightDialog(Context context, String title, String content, OnSureClickedLisener lisener, boolean isShowCancel) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.content = content;
        this.lisener = lisener;
        this.title = title;
        this.isShowCancel = isShowCancel;
        setCanceledOnTouchOutside(false);
    }

    /**
     * @param context
     * @param content    输入框提示
     * @param sureText    确定文字
     * @param cancelText   取消文字
     * @param lisener    监听
     */
    public InputBoundWeightDialog(Context context, String content, String sureText, String cancelText, OnSureClickedLisener lisener) {
        // isShowCancel keeps its default of true here, so the cancel button is shown, labelled
        // with cancelText when one is given.
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.content = content;
        this.lisener = lisener;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_number);
        ok = findViewById(R.id.ok);
        not = findViewById(R.id.not);
        tv_tip = findViewById(R.id.tv_tip);
        etInputContent = findViewById(R.id.et_content);
        etInputContent.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL); //允许输入小数
        etInputContent.setHint(content);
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
        if (!isShowCancel) {
            not.setVisibility(View.GONE);
        } else {
            not.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.not:
                if (onCancelClickedLisener != null) {
                    onCancelClickedLisener.onCancelClick();
                }
                // The cancel listener is optional; the dialog is dismissed whether or not one was
                // set.
                dismiss();
                break;

            case R.id.ok:

                // The check runs on trimmed text, so input of only spaces counts as empty. In that
                // case the toast shows and the dialog stays open without calling the listener.
                if (TextUtils.isEmpty(etInputContent.getText().toString().trim())) {
                    ToastUtil.showShortToast(context, "输入的内容不能为空");
                    return;
                }
                // The listener gets the same trimmed string, so " 12.5 " arrives as "12.5". It is
                // called without a null check, so confirm needs a non-null listener from the
                // constructor.
                lisener.onSureClick(etInputContent.getText().toString().trim());
                dismiss();
                break;

        }
    }

    //确定的回调接口
    public interface OnSureClickedLisener {
        void onSureClick(String content);
    }


    //取消的回调接口
    public interface OnCancelClickedLisener {
        void onCancelClick();
    }


    /**
     * 设置输入的类型
     * @param type number
     */

    public void setInputType(String type) {
        // Only the exact string "number" has an effect, and it re-applies the same
        // number-with-decimal type that onCreate already sets. It uses etInputContent, which
        // onCreate assigns, so call it only after the dialog has been created.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("number")) {
                etInputContent.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL); //设置内容为数字，可带小数
            }
        }
    }


}
