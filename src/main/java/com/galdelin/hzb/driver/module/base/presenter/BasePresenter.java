package com.galdelin.hzb.driver.module.base.presenter;

import com.galdelin.hzb.driver.module.base.view.IBaseView;

/**
 * Holds the attached view between attachView and detachView.
 */
public class BasePresenter {
    protected IBaseView mView;

    public void attachView(IBaseView view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
