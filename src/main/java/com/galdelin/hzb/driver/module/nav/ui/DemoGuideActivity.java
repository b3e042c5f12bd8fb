package com.galdelin.hzb.driver.module.nav.ui;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

/**
 * In-app navigation screen, opened once the planned route is ready. The guide view itself is the
 * navigation engine's.
 */
public class DemoGuideActivity extends BaseToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_guide;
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
        initToolBar("导航");
    }
}
