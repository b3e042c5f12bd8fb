/*
 * Fragment base built on a ViewBinding, with a progress dialog created only when needed.
 * onCreateView asks the subclass for the binding and returns its root, onViewCreated subscribes
 * and runs the two init hooks, and onDestroyView unsubscribes. The dialog helper is made on the
 * first showProgressDialog and reused after that.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * ViewBinding fragment base: the subclass inflates its binding, then initView and initData run. It
 * is registered on the EventBus while its view exists, so subclasses need an @Subscribe method.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {
    protected VB viewBinding;
    private ProgressDialogUtil mProgressDialogUtil;

    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored before the root is returned, so initView and initData, which run
        // later from onViewCreated, can use viewBinding.
        viewBinding = onCreateViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when one subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void showProgressDialog() {
        // Built from the current activity on first use; later calls reuse the same helper.
        if (mProgressDialogUtil == null) {
            mProgressDialogUtil = new ProgressDialogUtil(getActivity());
        }
        mProgressDialogUtil.showProgressDialog();
    }

    public void closeProgressDialog() {
        // Does nothing if no dialog was ever shown.
        if (mProgressDialogUtil != null) {
            mProgressDialogUtil.closeProgressDialog();
        }
    }
}
