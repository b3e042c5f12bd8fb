/*
 * Pages through a member's transactions, 20 at a time, into one list shared with a
 * MultiTypeAdapter. The list mixes TransactionBean rows with String placeholder rows. The refresh
 * and load-more listeners set pageNum before calling getData. The response callback then reads
 * pageNum to choose between replacing and appending the list, and on failure undoes a load-more
 * step.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListParams;
import com.galdelin.hzb.driver.module.wallet.viewbinder.TransactionItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 交易明细 of one wallet (member number "mbrno"), paged: pull to reload, load more to append.
 */
public class WalletTransactionListActivity extends BaseToolbarActivity {
    /**
     * Handed to the adapter through setItems, then changed in place and followed by
     * notifyDataSetChanged. It is final, so it is never swapped for a new list.
     */
    private final ArrayList<Object> mItems = new ArrayList<>();
    private MultiTypeAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private String mbrNo;
    /**
     * Page numbers start at 1, and a refresh always resets to 1.
     */
    private int pageNum = 1;

    public static void runActivity(Activity context, String mbrNo) {
        Intent intent = new Intent(context, WalletTransactionListActivity.class);
        intent.putExtra("mbrno", mbrNo);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_transaction;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.smartrefreshlayout);
        mRefreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            // The page number is raised before the request, and onFail lowers it again. For
            // example, if loading page 3 fails, pageNum goes back to 2, so the next load-more asks
            // for page 3 again.
            pageNum++;
            getData();
        });
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(TransactionListPOJO.TransactionBean.class, new TransactionItemViewBinder());
        // String items are placeholder rows such as "item_loading" and "item_nodata", drawn by the
        // common binder.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.setItems(mItems);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        initToolBar("交易明细");
        mbrNo = getIntent().getStringExtra("mbrno");
        // The loading row shows until the first page callback clears the list.
        mItems.add("item_loading");
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        // The page size is fixed at 20 per request.
        MKClient.getDownloadService().getTransactionList(TAG, new TransactionListParams(mbrNo, pageNum, 20))
                .enqueue(new MKCallback<TransactionListPOJO>() {
                    @Override
                    public void onSuccess(TransactionListPOJO response) {
                        if (isFinishing()) {
                            return;
                        }
                        // A missing response, missing data or empty list all count as empty.
                        boolean empty = response == null || response.getData() == null || Utils.isEmpty(response.getData().getList());
                        // Page 1 replaces everything, including the loading row. An empty first
                        // page shows "item_nodata". An empty later page appends nothing and keeps
                        // the rows already loaded.
                        if (pageNum == 1) {
                            mItems.clear();
                            if (empty) {
                                mItems.add("item_nodata");
                            }
                        }
                        if (!empty) {
                            mItems.addAll(response.getData().getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // When the list is not empty, getData() must have been non-null, so the
                        // short-circuit keeps the second call safe. For example, if page 4 reports
                        // no next page, load-more is closed off.
                        if (empty || !response.getData().isHasNextPage()) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        // Page 1 is never lowered, so a failed refresh just retries page 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtil.showShortToast(WalletTransactionListActivity.this, message);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        // Both indicators are finished whichever gesture started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }
}
