/*
 * Offers two stateless UI helpers. The first hides the soft keyboard, then opens a
 * date-range-limited time picker styled with app colours. The second marks every case-sensitive
 * occurrence of a substring in a text as clickable. The two methods share no state, and each call
 * builds its own picker or spannable.
 */
package com.galdelin.hzb.driver.common.util

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.view.ClickURLSpan
import java.util.Calendar

object ViewUtils {
    fun chooseDate(
        context: Activity,
        rootView: ViewGroup?,
        title: String?,
        startDate: Calendar?,
        endDate: Calendar?,
        onTimeSelectListener: OnTimeSelectListener?
    ) {
        // Hides the keyboard before the picker is built and shown, so the picker appears without
        // it.
        Utils.hideSoftKeyb(context)
        val pvTime: TimePickerView =
            TimePickerBuilder(context, onTimeSelectListener)
                .setDecorView(rootView)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(context, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(context, R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(context, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build()
        // The picker always opens on the current moment, not on startDate, whatever range was
        // passed.
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }

    fun addClickSpan(
        text: CharSequence,
        spanText: String,
        onClickListener: View.OnClickListener?
    ): SpannableString {
        var text: CharSequence = text
        val spannableString: SpannableString
        // An existing SpannableString gets the new spans itself, so the caller's instance is
        // changed; any other text is first copied into a new SpannableString.
        if (text is SpannableString) {
            spannableString = text
        } else {
            spannableString = SpannableString.valueOf(text)
        }
        // Mark every occurrence of spanText as clickable
        var startIndex: Int = text.indexOf(spanText, 0, false)
        // The search is case-sensitive because ignoreCase is false; for "ab Ab ab" and "ab", spans
        // cover 0..2 and 6..8 only.
        while (startIndex >= 0) {
            spannableString.setSpan(
                ClickURLSpan(onClickListener),
                startIndex,
                startIndex + spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The next search starts at the end of the current match, so overlapping matches are
            // skipped: "aaa" with "aa" gets only the span 0..2.
            startIndex = text.indexOf(spanText, startIndex + spanText.length, false)
        }
        return spannableString
    }
}
