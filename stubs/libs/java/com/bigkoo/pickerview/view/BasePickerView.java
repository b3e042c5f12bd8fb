// Stand-in for PickerView's BasePickerView: a bottom dialog with cancel, title and confirm over the picker's wheel.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Always shows the picker in an android Dialog at the bottom of the screen, while the library by
 * default lays it over the activity's decor view and uses a dialog only when asked to.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final Dialog mDialog;
    private final LinearLayout mRoot;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRoot = new LinearLayout(options.context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        bar.addView(text("取消", options.textColorCancel, v -> dismiss()));
        TextView title = text(options.textContentTitle, options.textColorTitle, null);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text("确定", options.textColorConfirm, v -> {
            returnData(v);
            dismiss();
        }));
        mRoot.addView(bar);
        mDialog.setContentView(mRoot);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(mPickerOptions.context);
        int pad = (int) (12 * view.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setOnClickListener(listener);
        return view;
    }

    /** Adds the wheel under the title bar. */
    protected void setContentView(View wheel) {
        mRoot.addView(wheel);
    }

    /** Hands the picked value to the listener; v is the confirm button. */
    protected abstract void returnData(View v);

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
