// Stand-in for PickerView's OptionsPickerView: a NumberPicker of the options in a dialog; confirm reports the index picked.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = new NumberPicker(options.context);
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setContentView(mWheel);
    }

    /**
     * Only one column: linked second and third levels are not supported (the app passes null),
     * so options2 and options3 are reported as 0.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        String[] names = new String[options1Items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(options1Items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) {
            mWheel.setDisplayedValues(names);
        }
        mWheel.setValue(0);
        mWheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void returnData(View v) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
    }
}
