/*
 * Base for list fragments whose layout holds a SmartRefreshLayout and a RecyclerView with the ids
 * below. The fragment registers itself for pull-to-refresh and load-more, and subclasses supply
 * the handlers. The list data lives in mItems, which also carries the string placeholders
 * "item_loading" and "item_nodata" as rows the adapter shows. finishSmartRefreshLayout ends both
 * indicators once a request settles.
 */
package com.galdelin.hzb.driver.module.base.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseSmartRefreshFragment<P extends BasePresenter> extends BaseFragment<P> implements OnRefreshLoadMoreListener, OnLoadMoreListener {

    @BindView(R.id.common_layout_smartrefreshlayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.common_recycler_view)
    public RecyclerView mRecyclerView;

    public MultiTypeAdapter mAdapter;

    public ArrayList<Object> mItems = new ArrayList<>();

    @Override
    public void initView() {
        // A subclass that overrides initView must call super, or pull gestures will never reach
        // its handlers.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 展示loading 界面
     */
    public void showLoading() {
        if (mItems == null) {
            return;
        }
        // The contains check keeps repeated calls from stacking loading rows; the placeholder
        // always sits at index 0, above any data.
        if (!mItems.contains("item_loading")) {
            mItems.add(0, "item_loading");
            //如果没有adapter 手动添加
            if (mAdapter == null) {
                mAdapter = new MultiTypeAdapter();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 移除loading
     */
    public void hideLoading() {
        if (mItems == null) {
            return;
        }
        if (mItems.contains("item_loading")) {
            // remove(Object) deletes only the first match, which is enough because showLoading
            // never adds a second one.
            mItems.remove("item_loading");
            //如果没有adapter 手动添加
            if (mAdapter == null) {
                mAdapter = new MultiTypeAdapter();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 空数据占位图
     */
    public void showNodata() {
        if (mItems == null) {
            return;
        }
        // Clearing first makes the placeholder the only row. Unlike showLoading, this runs even if
        // the placeholder is already present, and still ends with exactly one row.
        mItems.clear();
        mItems.add(0, "item_nodata");
        //如果没有adapter 手动添加
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void hideNodata() {
        if (mItems == null) {
            return;
        }
        if (mItems.contains("item_nodata")) {
            // Only one "item_nodata" can exist because showNodata clears the list before adding
            // it, so removing the first match empties the placeholder.
            mItems.remove("item_nodata");
            //如果没有adapter 手动添加
            if (mAdapter == null) {
                mAdapter = new MultiTypeAdapter();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void finishSmartRefreshLayout() {
        //结束刷新
        if(mRefreshLayout !=null){
            // Both are ended because the same callback may follow either a refresh or a load-more,
            // and the unused one is left as is.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

}
