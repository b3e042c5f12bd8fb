/*
 * Lists the bank cards bound to one wallet member and lets the user unbind a card or open the bind
 * screen. The member number arrives as an intent extra. It is read in initData and sent with both
 * the list request and the unbind request. A single ArrayList is handed to the MultiTypeAdapter
 * once, then cleared and refilled in place, so the adapter never needs a new list. The list is
 * fetched on every onResume, after a successful unbind, and whenever an UpdateBankCardEvent is
 * delivered. The unbind flow opens the progress dialog, and the list request's completion closes
 * it.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.UpdateBankCardEvent;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.UnbindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.viewbinder.BankcardItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankcardActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_nobankcard)
    TextView tv_nobankcard;
    @BindView(R.id.ll_bankcardinfo)
    LinearLayout ll_bankcardinfo;

    public MultiTypeAdapter mAdapter;
    /**
     * Shared with mAdapter by reference from initRecyclerView onward. getBankcardList changes it
     * in place, and onItemClick indexes into it by adapter position, so it must stay in step with
     * the rows the adapter shows.
     */
    public ArrayList<BankcardInfoBean> mItems = new ArrayList<>();
    private ProgressDialogUtil mProgressDialogUtil;

    private String mbrNo;

    /**
     * The "mbrno" key must match the one read in initData. The right_in/left_out transition is
     * mirrored by the left_in/right_out used in back().
     */
    public static void runActivity(Activity context,String mbrNo) {
        Intent intent = new Intent(context, MyBankcardActivity.class);
        intent.putExtra("mbrno",mbrNo);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // into the list and unbind request params.
        mbrNo = getIntent().getStringExtra("mbrno");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means a card added in BindBankcardActivity shows up on
        // return. The request relies on initData having already set mbrNo and mProgressDialogUtil,
        // since its callbacks use both.
        getBankcardList();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mybankcard;
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.tv_addbankcard)
    void addBankcard(){
        BindBankcardActivity.runActivity(this,mbrNo);
    }

    /**
     * The row binder receives this activity, which implements OnItemClickListener, so unbind taps
     * come back through onItemClick.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(BankcardInfoBean.class, new BankcardItemViewBinder(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // mItems is bound by reference, so later changes to it appear once notifyDataSetChanged is
        // called.
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * No dialog is opened here, but onComplete closes one. That closes the dialog left open by
     * unbindBancCard when this refresh follows a successful unbind.
     */
    private void getBankcardList(){
        BankcardListParams params = new BankcardListParams(mbrNo);
        MKClient.getDownloadService().getBankcardList(TAG, params).enqueue(new MKCallback<BankCardListPOJO>() {
            @Override
            public void onSuccess(BankCardListPOJO response) {
                // Responses can arrive after the user has left the screen, so view updates are
                // skipped once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                // A null response and an empty data list both show the no-card text and hide the
                // list. mItems is left as it was in this branch.
                if (response == null || Utils.isEmpty(response.getData())) {
                    tv_nobankcard.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    // Cleared first so a refresh replaces the rows rather than appending to them.
                    // For example, two cards before and one card after leaves exactly one row.
                    mItems.clear();
                    mRecyclerView.setVisibility(View.VISIBLE);
                    ll_bankcardinfo.setVisibility(View.VISIBLE);
                    tv_nobankcard.setVisibility(View.GONE);
                    mItems.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(MyBankcardActivity.this, message);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only taps on the unbind view act. position must be a valid index into mItems.
        if(view.getId() == R.id.tv_unbind){
            unbindBancCard(mItems.get(position));
        }
    }

    private void unbindBancCard(BankcardInfoBean bean){
        // The dialog stays open through a successful unbind and the follow-up list request, whose
        // onComplete closes it. On failure, onFail closes it directly.
        mProgressDialogUtil.showProgressDialog();
        UnbindBankcardParams params = new UnbindBankcardParams(bean.getAccNo(),mbrNo);
        MKClient.getDownloadService().unbindBankcard(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                if (isFinishing()) {
                    return;
                }

                getBankcardList();
            }

            @Override
            public void onFail(String message, int code) {
                // Closed before the isFinishing check, so the dialog is dismissed even when the
                // activity is already finishing.
                mProgressDialogUtil.closeProgressDialog();
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(MyBankcardActivity.this, message);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it, so the
     * refresh and its view updates start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateBankCardEvent event) {
        getBankcardList();
    }
}
