// Stand-in for XPopup's BottomListPopupView: a title and one row per entry at the bottom of the window; a tap reports the row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BasePopupView {

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            box.addView(text(title, 15, Color.parseColor("#888888"), null));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            box.addView(text(data[i], 16, Color.parseColor("#333333"), v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                // In this stub, every row tap dismisses the popup; XPopup dismisses only when its
                // autoDismiss setting is on, which is the default.
                dismiss();
            }));
        }
        addView(box);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
