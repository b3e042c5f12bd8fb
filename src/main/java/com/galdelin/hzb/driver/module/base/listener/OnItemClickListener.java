/*
 * Row-click callback that receives the clicked view and its adapter position.
 */
package com.galdelin.hzb.driver.module.base.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
