package com.galdelin.hzb.driver.module.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @describe RecyclerView 滑动监听
 */
public abstract class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 当前页，初始默认为1
     */
    private int current_page = 1;

    /**
     * Positions are read from this manager, so it must be the one attached to the RecyclerView.
     */
    final private LinearLayoutManager mLinearLayoutManager;

    /**
     * 全部显示的项数
     */
    private int totalItemCount;
    /**
     * 当前可见的最后一项之后的位置
     */
    private int lastInScreen;
    /**
     * 已请求下一页且数据尚未到达
     */
    private boolean loading = false;
    /**
     * 上次请求时的总项数
     */
    private int previousTotal = 0;

    public RecyclerViewOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }


    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //找到前可见的最后一项,注意是一到九，所以他们的索引是从零到八。
        lastInScreen = mLinearLayoutManager.findFirstVisibleItemPosition() + mLinearLayoutManager.getChildCount();

        // 拿到总共的项数
        totalItemCount = mLinearLayoutManager.getItemCount();
        // 满足此条件表示到达底部了，需要加载下一组数据
        boolean enabled = lastInScreen != 0 && lastInScreen >= totalItemCount;
        if (loading && totalItemCount != previousTotal) {
            loading = false;
        }
        // Fires once per page, after the item count has changed. E.g. first visible 3 + 7 children = 10 with
        // 10 items gives 10 >= 10, so page 2 is requested. The != 0 check keeps an empty list (0
        // >= 0) from triggering a load.
        if (enabled && !loading) {
            loading = true;
            previousTotal = totalItemCount;
            current_page += 1;
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int current_page);
}
