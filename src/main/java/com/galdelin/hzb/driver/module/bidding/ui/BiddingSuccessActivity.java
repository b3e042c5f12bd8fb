/*
 * Screen shown after a bid. It keeps the bid's goods source from the intent so the detail button
 * can pass it on, and the other button returns to the existing home screen.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.content.Intent;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;

/**
 * 竞价成功：可查看该货源的竞价详情，或回到货源列表
 */
public class BiddingSuccessActivity extends BaseToolbarActivity {

    private GoodsSourceBean mGoodsSourceBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_success;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        initToolBar("竞价成功");
        // This is null if the starting intent carried no such extra; it is passed to the detail
        // screen unchanged.
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra("extra_order_bidding");
    }

    @OnClick(R.id.btn_goto_detail)
    void gotoDetail() {
        BidingDetailActivity.runActivity(this, mGoodsSourceBean);
        // Finishing here keeps this screen out of the back stack behind the detail screen.
        finish();
    }

    @OnClick(R.id.btn_goto_goodssource)
    void gotoGoodssource() {
        //回到已打开的首页（货源），关闭其上的页面
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP closes the activities above an existing HomeActivity. SINGLE_TOP keeps that
        // instance and hands it the intent through onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        back();
    }
}
