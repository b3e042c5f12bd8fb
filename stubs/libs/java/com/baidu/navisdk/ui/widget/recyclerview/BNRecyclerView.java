// Stand-in for the Baidu navigation SDK's BNRecyclerView: a plain RecyclerView (view type of a route-result layout).
package com.baidu.navisdk.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BNRecyclerView extends RecyclerView {

    public BNRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
