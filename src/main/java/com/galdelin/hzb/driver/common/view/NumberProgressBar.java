/*
 * Draws a 0–100 progress as a thick reached line, then the percentage text, then a thin unreached
 * line. setProgress clamps and stores the value and then invalidates the view. onDraw lays the
 * three parts out along the padded width.
 */
package com.galdelin.hzb.driver.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar (0 to 100) with the percentage drawn after the reached part.
 */
public class NumberProgressBar extends View {
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mReachedPaint.setColor(Color.rgb(0x3F, 0x61, 0xBF));
        mReachedPaint.setStrokeWidth(3 * density);
        mUnreachedPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        mUnreachedPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(Color.rgb(0x3F, 0x61, 0xBF));
        mTextPaint.setTextSize(12 * density);
    }

    public void setProgress(int progress) {
        // Clamped, so 150 draws as 100% and -5 as 0%.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is one and a half text sizes plus vertical padding, e.g. 24 px text at
        // density 2 gives 36 px before padding; resolveSize lets an exact spec win.
        int height = (int) (mTextPaint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float gap = mTextPaint.getTextSize() / 3;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The text width and two gaps are kept out of the track so the label still fits at 100%.
        // With width 300, no padding, 40 px text and 8 px gaps, 50% ends the line at 122, puts the
        // text at 130 and starts the grey line at 178.
        float reachedEnd = left + (right - left - textWidth - 2 * gap) * mProgress / 100f;
        if (reachedEnd > left) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, mReachedPaint);
        }
        float textStart = reachedEnd + gap;
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on
        // centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + gap;
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, centerY, right, centerY, mUnreachedPaint);
        }
    }
}
