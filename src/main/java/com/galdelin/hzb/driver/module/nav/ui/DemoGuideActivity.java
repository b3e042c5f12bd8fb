package com.galdelin.hzb.driver.module.nav.ui;

import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

import java.util.Locale;

/**
 * In-app navigation screen opened after route planning. With no navigation engine it only shows
 * the route's end point, given as the extras end_lat / end_lng.
 */
public class DemoGuideActivity extends BaseToolbarActivity {

    public static final String EXTRA_END_LAT = "end_lat";
    public static final String EXTRA_END_LNG = "end_lng";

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
        TextView endTv = findViewById(R.id.tv_content);
        if (getIntent().hasExtra(EXTRA_END_LAT) && getIntent().hasExtra(EXTRA_END_LNG)) {
            endTv.setText(String.format(Locale.CHINA, "终点：纬度 %.6f，经度 %.6f",
                    getIntent().getDoubleExtra(EXTRA_END_LAT, 0), getIntent().getDoubleExtra(EXTRA_END_LNG, 0)));
        } else {
            endTv.setText("未获取到导航终点");
        }
    }
}
