/*
 * Adds a toolbar to BaseActivity with a bound back button and title view. Tapping back closes the
 * screen with the same left_in/right_out slide as the hardware back key. initToolBar skips the
 * title when the view is not bound.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

/**
 * @describe BaseToolbarActivity
 */
public abstract class BaseToolbarActivity<P extends BasePresenter> extends BaseActivity<P> implements IBaseView {

    @BindView(R.id.iv_back)
    ImageView mBackIv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    public void initToolBar(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

}
