/*
 * Hosts one GoodsListFragment for the shipper id and name passed in the intent. The name sets the
 * list title, with a fixed fallback title when no name is given. The activity closes when the
 * event bus delivers the same event type that OperatorGoodsListActivity listens for.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.GoodsListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主相关的货源
 */
public class ShipperGoodsListActivity extends BaseActivity {
    /**
     * start and initView both read these static fields at run time, so the intent is written and
     * read with the same keys.
     */
    public static String KEY_ID = "id";
    public static String KEY_NAME = "name";

    public static void start(Activity context, String id, String name) {
        Intent starter = new Intent(context, ShipperGoodsListActivity.class);
        starter.putExtra(KEY_ID, id);
        starter.putExtra(KEY_NAME, name);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.operator_goods_list;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initView() {
        String extraId = getIntent().getStringExtra(KEY_ID);
        String extraName = getIntent().getStringExtra(KEY_NAME);
        // Operator id null, shipper id second, and mode 2. A null or empty name picks the fixed
        // title; any other name gets the suffix appended.
        GoodsListFragment fragment = GoodsListFragment.newInstance(null, extraId, TextUtils.isEmpty(extraName) ? "货主运单" : extraName + "的运单", 2);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem item) {
        String eventType = item.getEventType();
        // Comparing with the literal first makes a null event type simply not match.
        if ("com.galdelin.hzb.drivergraborder_success".equals(eventType)) {
            finish();
        }
    }
}
