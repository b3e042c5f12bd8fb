/*
 * Adds an optional presenter to the fragment cycle: getPresenter may return null, and a non-null
 * presenter is attached before the views are bound. In onDestroyView the steps are undone in this
 * order: unsubscribe, clear the view bindings, detach the presenter, then let the framework
 * finish. Subclasses can therefore rely on mPresenter and the bound views inside initView and
 * initData.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ButterKnife fragment base: inflates getLayoutId(), binds, then runs initView and initData. It is
 * registered on the EventBus while its view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    /**
     * Holds the simple name of the runtime subclass, so each subclass gets its own tag.
     */
    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    protected abstract P getPresenter();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when the same subscriber is registered twice, so this check lets
        // onViewCreated run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Binding happens before initView so the subclass's @BindView fields are already set when
        // it first uses them.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Gives every subclass at least one subscriber method, which EventBus needs for register to
     * succeed. Subclasses override it to receive events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
    }
}
