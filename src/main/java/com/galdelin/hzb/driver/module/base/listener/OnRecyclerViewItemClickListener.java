/*
 * Callback contract for list rows showing a GoodsSourceBean, with two separate click entry points
 * per row.
 */
package com.galdelin.hzb.driver.module.base.listener;

import android.view.View;

import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

public interface OnRecyclerViewItemClickListener {

    void onItemViewClick(View v, GoodsSourceBean data);

    void onClick(View v, GoodsSourceBean data);
}
