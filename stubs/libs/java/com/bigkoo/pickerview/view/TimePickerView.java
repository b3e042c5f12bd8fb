// Stand-in for PickerView's TimePickerView: a DatePicker in a dialog; confirm reports the day picked (at 00:00).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Uses the platform DatePicker in place of the library's scrolling year, month and day wheels.
 */
public class TimePickerView extends BasePickerView {
    private final DatePicker mDatePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
        mDatePicker = new DatePicker(options.context);
        if (options.startDate != null) {
            mDatePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            mDatePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        setContentView(mDatePicker);
    }

    public void setDate(Calendar date) {
        mDatePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), v);
    }
}
