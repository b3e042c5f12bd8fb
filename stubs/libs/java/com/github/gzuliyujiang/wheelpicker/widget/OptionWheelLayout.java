// Stand-in for the AndroidPicker OptionWheelLayout: only a view type of an unused binding, so a plain View.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OptionWheelLayout extends View {

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
