/*
 * Lets a driver place an offer on one goods order received as a Serializable GoodsSourceBean
 * extra. initData fills the order summary and, when an order number exists, loads the first page
 * of earlier bids. The history section is shown only if that page has records. Each edit of the
 * price box recomputes the total as price times goods weight. determineOffer sends the offer; on
 * success it opens BiddingSuccessActivity with the same bean and closes this screen. A progress
 * dialog covers each request until its onComplete.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingHistoryPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryBean;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.OfferParamsBean;
import com.galdelin.hzb.driver.module.bidding.viewbinder.HistoryBiddingItemViewBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class OrderBiddingActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.tv_done)
    TextView mDoneTv;
    @BindView(R.id.tv_bidding_time)
    TextView tv_bidding_time;
    @BindView(R.id.tv_goodsname_message)
    TextView tv_goodsname_message;
    @BindView(R.id.tv_goodsweight_message)
    TextView tv_goodsweight_message;
    @BindView(R.id.offer_num)
    EditText offer_num;
    @BindView(R.id.tv_total_fee)
    TextView tv_total_fee;
    @BindView(R.id.history_recycleview)
    public RecyclerView mRecyclerView;

    /**
     * Stays null until the first history response with records, when initRecyclerView builds it
     * over mItems.
     */
    public MultiTypeAdapter mAdapter;
    /**
     * Shared between the history callback, which refills it, and the adapter, which reads it
     * directly.
     */
    public ArrayList<Object> mItems = new ArrayList<>();
    @BindView(R.id.bidding_ll)
    LinearLayout bidding_ll;
    @BindView(R.id.price_unit_text)
    TextView mPriceUnitText;

    /**
     * Copied from the bean in initData. It stays null when no bean arrives, and determineOffer
     * then refuses to send.
     */
    private String orderNo;

    private GoodsSourceBean mGoodsSourceBean;
    /**
     * Created in initData before any request, because both network calls show and close it.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * The bean goes under the same key initData reads with getSerializableExtra. Opening uses the
     * bottom_in/bottom_out pair that exit() reuses.
     */
    public static void runActivity(Activity context, GoodsSourceBean goodsSourceBean) {
        Intent intent = new Intent(context, OrderBiddingActivity.class);
        intent.putExtra("extra_order_bidding", goodsSourceBean);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderbidding;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        //传入的货源信息
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra("extra_order_bidding");
        // With no bean, no summary is drawn and no history is requested.
        if (mGoodsSourceBean != null) {
            orderNo = mGoodsSourceBean.getOrderNo();
            Log.d("TAGG", "orderNo " + orderNo);
            initUI();
            if (!TextUtils.isEmpty(orderNo)) {
                getBiddingHistory(orderNo);
            }
        }
    }

    private void initUI() {
        tv_bidding_time.setText(mGoodsSourceBean.getRequireLastEntruckingTimeStr());
        tv_goodsname_message.setText(mGoodsSourceBean.getGoodsName() + "  " + ConfigUtil.getPackageType(mGoodsSourceBean.getPackageType())
                + " | " + mGoodsSourceBean.getGoodsWeightAndUnit());
        // The car type is turned into a string by prefixing an empty string before ConfigUtil
        // looks up its label.
        tv_goodsweight_message.setText(mGoodsSourceBean.getRequireCarLength() + "米" + "  | " + ConfigUtil.getVehicleType("" + mGoodsSourceBean.getRequireCarType()));
        // The unit suffix follows the order's valuation unit, so the price box reads as a price
        // per that unit.
        mPriceUnitText.setText("元/" + mGoodsSourceBean.getValuationUnitStr());
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // Two row kinds are registered: HistoryBean records, drawn by a binder that also gets the
        // order bean, and plain String rows.
        mAdapter.register(HistoryBean.class, new HistoryBiddingItemViewBinder(this, mGoodsSourceBean));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter reads the same mItems list, so later clear/addAll calls show after
        // notifyDataSetChanged.
        mAdapter.setItems(mItems);
    }

    private void getBiddingHistory(String orderNo) {
        HistoryParamsBean historyParamsBean = new HistoryParamsBean();
        historyParamsBean.setOrderNo(orderNo);
        historyParamsBean.setCreateUserName("");
        // Only page 1 with a page size of 10 is requested, and no further pages are loaded on this
        // screen.
        historyParamsBean.setPageSize(10);
        historyParamsBean.setPageNum(1);

        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().historyList(TAG, historyParamsBean)
                .enqueue(new MKCallback<BiddingHistoryPOJO>() {
                    @Override
                    public void onSuccess(BiddingHistoryPOJO response) {
                        // A null body returns early, leaving the list and its visibility as they
                        // were; the dialog still closes in onComplete.
                        if (response == null) {
                            return;
                        }

                        Log.d("TAGG", "OrderBiddingActivity getBiddingHistory onSuccess");

                        // Clearing first means a repeated response replaces the rows instead of
                        // appending duplicates.
                        mItems.clear();
                        if (!Utils.isEmpty(response.getData())) {
                            mItems.addAll(response.getData());
                            Log.d("TAGG", "getBiddingHistory list size " + mItems.size());
                        }
                        // For example, 0 records hides bidding_ll and leaves mAdapter null, while
                        // 3 records show the section and build an adapter over those 3 items.
                        if (mItems.size() == 0) {
                            bidding_ll.setVisibility(View.GONE);
                        } else {
                            bidding_ll.setVisibility(View.VISIBLE);
                            initRecyclerView();
                        }

                        // Needed because an empty first response never builds the adapter.
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        // Failure is only logged, and the history section keeps its current state.
                        Log.d("TAGG", "OrderBiddingActivity addBidding onFail errorMsg " + errorMsg + " code " + errorCode);
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialogUtil.closeProgressDialog();
                        Log.d("TAGG", "OrderBiddingActivity addBidding onComplete");
                    }
                });
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs after every change to the box. The total is price × goods weight as floats: price "2.5"
     * with weight 4.0 shows "10.0". If the box is emptied, the check is skipped and the last total
     * stays on screen.
     */
    @OnTextChanged(value = R.id.offer_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onOfferChange(CharSequence s) {
        String price = offer_num.getText().toString();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        offer_num.setTypeface(typeface);
        if (!Utils.isEmpty(price)) {
            float weight = mGoodsSourceBean.getGoodsWeight();
            try {
                Float weightNum = Float.valueOf(price);
                tv_total_fee.setText(String.valueOf(weightNum * weight));
            } catch (NumberFormatException e) {
                // Partial input such as a lone decimal point has no total yet.
                tv_total_fee.setText("");
            }
        }
    }

    @OnClick(R.id.tv_done)
    void done() {
        // The text is trimmed first, so a box holding only spaces counts as empty in
        // determineOffer.
        determineOffer(offer_num.getText().toString().trim(), orderNo);
    }


    /**
     * 提交报价
     */
    private void determineOffer(String offer, String orderNo) {
        Log.d("TAGG", "determineOffer");
        // Both values are checked before any request is sent; either one missing ends with a
        // toast.
        if (TextUtils.isEmpty(offer) || TextUtils.isEmpty(orderNo)) {
            ToastUtil.showShortToast(this, "报价金额或订单号为空");
            return;
        }

        OfferParamsBean offerParam = new OfferParamsBean();
        // The offer is parsed as a double here, separately from the float used for the displayed
        // total.
        offerParam.setOffer(Double.valueOf(offer));
        offerParam.setOrderNo(orderNo);

        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().addBidding(TAG, offerParam)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO response) {
                        // A null body leaves the user on this screen with no message.
                        if (response == null) {
                            return;
                        }

                        // The same bean is passed on, and finish() follows, so going back from the
                        // success screen does not return here.
                        Intent intent = new Intent(OrderBiddingActivity.this, BiddingSuccessActivity.class);
                        intent.putExtra("extra_order_bidding", mGoodsSourceBean);
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        // The server's error text is shown as is, and the screen stays open for
                        // another try.
                        ToastUtil.showShortToast(OrderBiddingActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit() so it uses the same closing animation as the close
        // icon. Returning true stops default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        // Called after finish() so the pair applies to this screen's closing transition.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
