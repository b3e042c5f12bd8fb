// Stand-in for PickerView's PickerOptions: the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Carries only the builders' settings here; PickerView's PickerOptions has many more.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.parseColor("#057DFF");
    public int textColorCancel = Color.parseColor("#057DFF");
    public Calendar startDate;
    public Calendar endDate;
}
