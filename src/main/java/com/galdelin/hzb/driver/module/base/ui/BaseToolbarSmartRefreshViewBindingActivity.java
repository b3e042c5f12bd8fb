/*
 * Adds list state to the toolbar base. initView hooks both swipe gestures to the subclass's
 * onRefresh and onLoadMore, and the helpers below edit mItems and then notify the adapter.
 */
package com.galdelin.hzb.driver.module.base.ui;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Toolbar base for one refreshable list. mItems may hold the marker strings "item_loading" and
 * "item_nodata" (drawn by RecyclerViewCommonBinder); subclasses assign mAdapter over mItems.
 */
public abstract class BaseToolbarSmartRefreshViewBindingActivity<VB extends ViewBinding> extends BaseViewBindingToolbarActivity<VB> implements OnRefreshLoadMoreListener {
    public SmartRefreshLayout mRefreshLayout;
    public MultiTypeAdapter mAdapter;
    public ArrayList<Object> mItems = new ArrayList<>();

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    @Override
    protected void initView() {
        // A subclass that overrides initView must call super.initView; otherwise the listeners
        // stay unset and mRefreshLayout stays null.
        mRefreshLayout = getSmartRefreshLayout();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    public void showLoading() {
        // The check stops repeated calls from stacking several spinner rows. Index 0 puts the
        // spinner above any rows already loaded.
        if (!mItems.contains("item_loading")) {
            mItems.add(0, "item_loading");
            notifyItems();
        }
    }

    public void showNodata() {
        mItems.clear();
        mItems.add("item_nodata");
        notifyItems();
    }

    public void finishSmartRefreshLayout() {
        // The null check covers calls made before initView has assigned the layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * While mAdapter is unassigned the notify is skipped, but the change to mItems is kept.
     */
    private void notifyItems() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
