/*
 * Shows a paged list of notice messages with pull-to-refresh and load-more. getData requests page
 * pageNum, of size pageSize. Page 1 replaces mItems, later pages append to it, and hasNextPage
 * decides isLoadFinish. onRefresh resets the page to 1, and onLoadMore moves to the next page
 * unless loading is finished. onFail steps a failed later page back, and onComplete stops the
 * refresh animation after every request. Tapping a row opens a dialog with that message's content.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityMyMessageBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.mine.bean.MyMessageBean;
import com.galdelin.hzb.driver.module.mine.bean.MyMsgListPOJO;
import com.galdelin.hzb.driver.module.mine.bean.MyMsgParamBean;
import com.galdelin.hzb.driver.module.mine.dialog.ShowMsgContentDialog;
import com.galdelin.hzb.driver.module.mine.viewbinder.MyMsgItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的消息
 */
public class MyMessageActivity extends
    BaseToolbarSmartRefreshViewBindingActivity<ActivityMyMessageBinding> implements
    OnItemClickListener {
  private ProgressDialogUtil progressDialogUtil;
  /**
   * pageNum is a 1-based page counter shared by the gesture handlers and the request callbacks.
   * Whether a response replaces or appends rows depends on its value when the response arrives.
   */
  private int pageNum = 1;
  private int pageSize = 20;
  /**
   * When true, load-more stops making requests and shows the no-more-data state.
   */
  private boolean isLoadFinish = false;

  @Override
  protected ActivityMyMessageBinding onCreateViewBinding() {
    return ActivityMyMessageBinding.inflate(getLayoutInflater());
  }


  @Override
  protected void initView() {
    super.initView();
    onClick();
  }

  private void onClick() {
  }

  @Override
  protected SmartRefreshLayout getSmartRefreshLayout() {
    return mViewBinding.smartrefreshlayout;
  }


  @Override
  protected String getToolBarTitle() {
    return "我的消息";
  }

  @Override
  protected IncludeToolbarBinding createToolbarViewBinding() {
    return mViewBinding.toolbar;
  }

  @Override
  public void initData() {
    // The dialog helper is created before the first getData, because onComplete calls
    // closeProgressDialog on it.
    progressDialogUtil = new ProgressDialogUtil(this);
    initRecyclerView();
    getData();
  }

  private void initRecyclerView() {

    mAdapter = new MultiTypeAdapter();
    // The message binder reports taps to this activity, which is how onItemClick receives a
    // position.
    mAdapter.register(MyMessageBean.class, new MyMsgItemViewBinder(this));
    mAdapter.register(String.class, new RecyclerViewCommonBinder());
    LinearLayoutManager mLayoutManager =
        new LinearLayoutManager(MyMessageActivity.this);

    mViewBinding.recyclerview.setLayoutManager(mLayoutManager);
    mViewBinding.recyclerview.setAdapter(mAdapter);
    mAdapter.setItems(mItems);
    mAdapter.notifyDataSetChanged();
    showLoading();
  }

  private void getData() {
    // Fresh parameters are built on each call from the current pageNum. The type name restricts
    // the list to one message category.
    MyMsgParamBean myMsgParamBean = new MyMsgParamBean();
    myMsgParamBean.setPageNum(pageNum);
    myMsgParamBean.setPageSize(pageSize);
    myMsgParamBean.setTypeName("通知公告");
    MKClient.getDownloadService().getMyMsgList(TAG, myMsgParamBean)
        .enqueue(new MKCallback<MyMsgListPOJO>() {
          @Override
          public void onSuccess(MyMsgListPOJO InfoMsgPOJO) {
            if (isFinishing()) {
              return;
            }
            // A null or empty first page shows the no-data view; an empty later page keeps the
            // loaded list and marks loading as finished.
            if (InfoMsgPOJO == null || InfoMsgPOJO.getData() == null
                || Utils.isEmpty(InfoMsgPOJO.getData().getList())) {
              if (pageNum > 1) {
                isLoadFinish = true;
                return;
              }
              showNodata();
              return;
            }
            // For example, if page 2 returns rows with hasNextPage false, isLoadFinish becomes
            // true, and the next pull-up ends with no more data without a request.
            isLoadFinish = !InfoMsgPOJO.getData().isHasNextPage();
            if (pageNum == 1) {
              if (InfoMsgPOJO.getData() == null || Utils
                  .isEmpty(InfoMsgPOJO.getData().getList())) {
                showNodata();
                return;
              }
              // Page 1 clears the list first, so a refresh replaces old rows instead of
              // duplicating them.
              mItems.clear();//清理数据
              Log.i("我的消息列表数据=", InfoMsgPOJO.getData().getList().toString());
              mItems.addAll(InfoMsgPOJO.getData().getList());
            } else {
              if (InfoMsgPOJO.getData() != null && !Utils
                      .isEmpty(InfoMsgPOJO.getData().getList())) {
                // Later pages are appended after the rows already loaded.
                mItems.addAll(InfoMsgPOJO.getData().getList());
              }
            }
            mAdapter.notifyDataSetChanged();

          }

          @Override
          public void onFail(String errorMsg, int errorCode) {
            // The rollback happens before the finishing check, so the counter stays right either
            // way. For example, if page 3 fails, pageNum returns to 2, and the next load-more asks
            // for page 3 again.
            if (pageNum > 1) {
              pageNum--;
            }
            if (isFinishing()) {
              return;
            }
            ToastUtil.showShortToast(MyMessageActivity.this, errorMsg);

          }

          @Override
          public void onComplete() {
            if (isFinishing()) {
              return;
            }
            // This runs after both success and failure, so the refresh or load-more animation
            // always stops.
            finishSmartRefreshLayout();
            progressDialogUtil.closeProgressDialog();


          }
        });
  }

  @Override
  public void onItemClick(View view, int position) {
    System.out.println("dbg    点击的postion=" + position);
    // position indexes mItems directly, and the cast relies on every tapped row being a
    // MyMessageBean.
    MyMessageBean myMessageBean = (MyMessageBean) mItems.get(position);
    ShowMsgContentDialog showMsgContentDialog =
        new ShowMsgContentDialog(this, "消息内容", myMessageBean.getContent(), null, false);
    showMsgContentDialog.show();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // 下拉刷新从第一页重新加载
    pageNum = 1;
    getData();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Once the last page is known, a pull-up shows the no-more-data state instead of asking the
    // server again.
    if (isLoadFinish) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      pageNum++;//上拉加载更多请求下一页的数据
      Log.d("TAGG", "onLoadMore ");
      getData();
    }
  }
}
