/*
 * Hosts one GoodsListFragment for the operator id passed in the intent and closes itself when the
 * event bus delivers the event type it checks for. It uses the same layout as
 * ShipperGoodsListActivity but fills the fragment's first id slot instead of the second.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.content.Intent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;
import com.galdelin.hzb.driver.module.home.ui.GoodsListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperatorGoodsListActivity extends BaseActivity {
    public static void start(Activity context, String id) {
        Intent starter = new Intent(context, OperatorGoodsListActivity.class);
        // Stored under GoodsSourceFragment's key, the same key initView reads back. A null id is
        // passed through to the fragment unchanged.
        starter.putExtra(GoodsSourceFragment.KEY_OPERATOR_ID, id);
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
        String extraId = getIntent().getStringExtra(GoodsSourceFragment.KEY_OPERATOR_ID);
        // Operator id first, shipper id null, and mode 3; ShipperGoodsListActivity passes the
        // reverse pair with mode 2.
        GoodsListFragment fragment = GoodsListFragment.newInstance(extraId, null, "车队长运单", 3);
        // replace() puts the list into frame_layout in place of whatever fragment is already
        // there.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    /**
     * The event is delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem item) {
        String eventType = item.getEventType();

        // Comparing with the literal first turns a null event type into false instead of an
        // exception.
        if ("com.galdelin.hzb.drivergraborder_success".equals(eventType)) {
            finish();
        }
    }
}
