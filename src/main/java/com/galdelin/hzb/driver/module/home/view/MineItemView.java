/*
 * A reusable row view that inflates an icon, a label and a value into itself, then fills them from
 * the MineItemView XML attributes read by index: 0 is the icon resource, 1 the label, 2 the value.
 * Every constructor calls initView, so the three child views exist before any setter can be
 * called.
 */
package com.galdelin.hzb.driver.module.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdelin.hzb.driver.R;

/**
 * 个人1item
 *
 */
public class MineItemView extends FrameLayout {
    /**
     * Fully opaque ARGB values (alpha byte 0xFF). They can be passed as the color argument of
     * setValue(String, int).
     */
    public static final int COLOR_NORMAL = 0XFF666666;
    public static final int COLOR_RED = 0XFFD7142E;
    public static final int COLOR_GREEN = 0XFF7DD1CE;

    private ImageView mIconImageView;
    private TextView mLabelTextView;
    private TextView mValueTextView;

    public MineItemView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Both default style arguments are 0, so only the XML attributes and the theme supply
        // values. With null attrs (the code-only constructor), getResourceId gives its default of
        // 0 and getString gives null.
        final TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MineItemView,
                0, 0);

        int resourceId;
        String label ;
        String value ;

        try {
            // 属性顺序: 图标、标签、值
            resourceId = array.getResourceId(0, 0);

            // A missing attribute yields null here, and setText(null) shows empty text.
            label = array.getString(1);
            value = array.getString(2);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws; the array must
            // not be read after this.
            array.recycle();
        }

        // Passing attachToRoot true adds the layout's root as a child of this FrameLayout, which
        // is why the findViewById calls below can reach its views.
        LayoutInflater.from(context).inflate(R.layout.mine_item_view, this, true);
        mIconImageView = findViewById(R.id.iv_icon);

        // An id of 0 means no icon attribute was given, so the layout's own drawable is kept.
        if (resourceId != 0) {
            mIconImageView.setImageResource(resourceId);
        }
        mLabelTextView = findViewById(R.id.tv_label);
        mValueTextView = findViewById(R.id.tv_value);

        if (resourceId != 0){
            mIconImageView.setImageResource(resourceId);
        }

        mLabelTextView.setText(label);
        mValueTextView.setText(value);
    }

    public void setIcon(int resId){
        mIconImageView.setImageResource(resId);
    }

    public void setLabel(String text){
        mLabelTextView.setText(text);
    }

    public void setValue(String text) {
        mValueTextView.setText(text);
    }

    /**
     * The color is a literal ARGB int such as COLOR_RED, not a color resource id.
     */
    public void setValue(String text,int color) {
        mValueTextView.setTextColor(color);
        mValueTextView.setText(text);
    }
}
