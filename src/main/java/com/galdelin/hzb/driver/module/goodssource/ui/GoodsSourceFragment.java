/*
 * Shows a paged list of grab-order goods sources from the server and lets the user narrow it by
 * loading city, unloading city and more filters. initData reads the optional operator and shipper
 * ids and a source flag from the arguments and seeds the query parameters. It then starts the
 * city-list and first-page requests and sets up the list. Filter changes arrive as EventBus
 * events: they update mQueryGoodsSourceListParams and call refreshData to restart at page 1, and
 * pull-to-refresh and load-more use the same getData path. A sequence counter lets only the newest
 * list reply change mItems, and chosen cities are also saved to a LitePal history table.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePagePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.GoodsSourcetemViewBinder;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 货源页面
 *
 */
public class GoodsSourceFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Argument keys that newInstance writes and initData reads back.
     */
    public static String KEY_OPERATOR_ID = "operatorId";
    public static String KEY_SHIPPER_ID = "shipperId";
    private String mOperatorId;
    private String mShipperId;
    /**
     * Set in initData; the request callbacks check it, and whether it is finishing, before
     * touching the UI.
     */
    private BaseActivity mActivity;
    @BindView(R.id.tv_loadgoods_address)
    TextView mLoadGoodsAddressTv;
    @BindView(R.id.tv_unloadgoods_address)
    TextView mUnloadGoodsAddressTv;
    @BindView(R.id.tv_more)
    TextView mMoreTv;

    /**
     * Filled by getCityList and handed to ProvinceActivity whenever an address tab is tapped; it
     * stays empty until that reply arrives, and stays empty if the request fails.
     */
    private final ArrayList<CityBean> mCityList = new ArrayList<>();
    /**
     * Decides which side the next choose_city event updates; each tab click sets it just before
     * opening the city picker.
     */
    private boolean mIsChooseLoadAddress = true;//默认修改的是装货地址
    /**
     * Next page to request; refreshData resets it to 1, and each applied reply with results
     * advances it by one.
     */
    private int mPage = 1;
    /**
     * Increases with every list request; only the reply to the latest request is applied.
     */
    private int mRequestSeq = 0;
    /**
     * True once the server reports there is no next page; onLoadMore then stops requesting.
     */
    private boolean isLoadFinish = false;
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;
    /**
     * Read from the arguments, defaulting to 1 when the key is absent, and passed to the detail
     * screen. It stays 0 if the fragment has no arguments at all.
     */
    private int mDataSource;//数据来源

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; requests are issued directly from this fragment.
        return null;
    }

    /**
     * Source-only variant: the operator and shipper ids stay unset, so they are never added to the
     * query.
     */
    public static GoodsSourceFragment newInstance(int source) {

        GoodsSourceFragment goodsSourceFragment = new GoodsSourceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_source", source);
        goodsSourceFragment.setArguments(bundle);
        return goodsSourceFragment;
    }

    public static GoodsSourceFragment newInstance(String operatorId, String shipperId, int source) {

        GoodsSourceFragment goodsSourceFragment = new GoodsSourceFragment();
        Bundle bundle = new Bundle();
        // A null id is left out of the bundle, so initData reads null and does not set that query
        // field.
        if (operatorId != null) {
            bundle.putString(KEY_OPERATOR_ID, operatorId);
        }
        if (shipperId != null) {
            bundle.putString(KEY_SHIPPER_ID, shipperId);
        }
        bundle.putInt("extra_source", source);
        goodsSourceFragment.setArguments(bundle);
        return goodsSourceFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodssource;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOperatorId = arguments.getString(KEY_OPERATOR_ID);
            mShipperId = arguments.getString(KEY_SHIPPER_ID);
            mDataSource = arguments.getInt("extra_source", 1);
        }
        // A fresh params object is created on each initData, so filters from an earlier run are
        // not kept.
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
        if (mOperatorId != null) {
            mQueryGoodsSourceListParams.setOperatorId(mOperatorId);
        }
        if (mShipperId != null) {
            mQueryGoodsSourceListParams.setShipperId(mShipperId);
        }
        mActivity = (BaseActivity) getActivity();
        getCityList();
        getData();
        initRecyclerView();
    }

    @OnClick(R.id.tv_loadgoods_address)
    void chooseLoadAddress() {
        // Set before launching the picker, so the choose_city event that comes back updates the
        // loading side.
        mIsChooseLoadAddress = true;
        //选择地址
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.tv_unloadgoods_address)
    void chooseUnLoadAddress() {
        mIsChooseLoadAddress = false;
        //选择地址
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.tv_more)
    void showFilter() {
        // Passes the current params object to the filter screen; a REFRESH_GOODSSOURCE event later
        // replaces it with the object that screen posts.
        GoodsSourceFilterActivity.runActivity(getActivity(), mQueryGoodsSourceListParams);
    }

    /**
     * 切换筛选tab文字颜色和icon
     */
    private void updateTabColor(TextView textView, boolean isChoosed) {
        // setCompoundDrawables needs explicit bounds, so each icon is sized to its intrinsic width
        // and height and placed on the right.
        if (isChoosed) {
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            Drawable drawable = getActivity().getDrawable(R.mipmap.tab_s);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setTextColor(getResources().getColor(R.color.gray_666666));
            Drawable drawable = getActivity().getDrawable(R.mipmap.tab_us);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem eventBusItem) {
        String eventType = eventBusItem.getEventType();
        // Event type strings must match the senders exactly, including the package prefix with no
        // separator.
        if ("com.galdelin.hzb.driverchoose_city".equals(eventType)) {
            //选中城市
            mChooseCityBean = (ChooseCityBean) eventBusItem.getEventObj();
            if (mIsChooseLoadAddress) {//选择了装货地址
                // An empty name means no limit: the tab turns grey and shows 不限, but the bean's
                // codes are still copied into the params.
                if (Utils.isEmpty(mChooseCityBean.getName())) {
                    updateTabColor(mLoadGoodsAddressTv, false);
                    mLoadGoodsAddressTv.setText("不限");
                } else {
                    updateTabColor(mLoadGoodsAddressTv, true);
                    mLoadGoodsAddressTv.setText(mChooseCityBean.getName());
                }
                mQueryGoodsSourceListParams.setConsignerProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setConsignerCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setConsignerCountyCode(mChooseCityBean.getCountyCode());
            } else {//选择了卸货地址
                if (Utils.isEmpty(mChooseCityBean.getName())) {
                    updateTabColor(mUnloadGoodsAddressTv, false);
                    mUnloadGoodsAddressTv.setText("不限");
                } else {
                    updateTabColor(mUnloadGoodsAddressTv, true);
                    mUnloadGoodsAddressTv.setText(mChooseCityBean.getName());
                }
                mQueryGoodsSourceListParams.setReceiverProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setReceiverCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setReceiverCountyCode(mChooseCityBean.getCountyCode());
            }
            // The list reloads from page 1 before the chosen city is written to history.
            refreshData();
            //保存到历史搜索中
            saveHistory(mChooseCityBean);
        } else if ("com.galdelin.hzb.drivergraborder_success".equals(eventType)) {
            refreshData();
        } else if ("com.galdelin.hzb.driverREFRESH_GOODSSOURCE".equals(eventType)) {
            //筛选条件
            mQueryGoodsSourceListParams = (QueryGoodsSourceListParams) eventBusItem.getEventObj();
            refreshData();
        } else if ("com.galdelin.hzb.driverselected_more".equals(eventType)) {
            //更多，筛选不为空时高亮，否则灰色
            boolean isMore = (boolean) eventBusItem.getEventObj();
            updateTabColor(mMoreTv, isMore);
        }
    }

    //选中城市的对象
    private ChooseCityBean mChooseCityBean;

    /**
     * 保存搜索城市到数据库中
     *
     * @param chooseBean
     */
    private void saveHistory(ChooseCityBean chooseBean) {
        if (chooseBean == null) {
            return;
        }
        if (Utils.isEmpty(chooseBean.getName())) {
            return;
        }
        //是否是首次位置
        chooseBean.setLocation(false);

        List<ChooseCityBean> currentHistory = LitePal.findAll(ChooseCityBean.class);
        if (Utils.isEmpty(currentHistory)) {
            //先保存
            chooseBean.save();
        } else {
            //判断是否包含
            if (!currentHistory.contains(chooseBean)) {
                chooseBean.save();
                // The size is from before this save. With 10 existing rows, the new one makes 11,
                // and the first row found is deleted, leaving 10. With 9 rows, the new city makes
                // 10 and nothing is deleted.
                if (currentHistory.size() == 10) {
                    //删除第一个
                    ChooseCityBean first = LitePal.findFirst(ChooseCityBean.class);
                    first.delete();
                }
            }
        }
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // String items are registered too, so mItems may hold both GoodsSourceBean and String
        // entries.
        mAdapter.register(GoodsSourceBean.class, new GoodsSourcetemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is given mItems itself, so getData edits that list and then calls
        // notifyDataSetChanged.
        mAdapter.setItems(mItems);
        // The loading view stays until the first list reply is applied or fails.
        showLoading();
    }

    private void getData() {
        if (mQueryGoodsSourceListParams == null) {
            return;
        }
        // Page number and size are written into the shared params on each call, so the object
        // later sent to the filter screen carries them too.
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        //抢单订单
        mQueryGoodsSourceListParams.setOrderPublishType(1);
        // Each call takes a new number, and a reply whose number is no longer the latest is
        // dropped. Example: a refresh sends request 3 while request 2, for page 2, is still in
        // flight. Request 2's reply then finds mRequestSeq at 3 and is ignored, so its items are
        // not appended to the new list.
        final int requestSeq = ++mRequestSeq;
        MKClient.getDownloadService().queryGoodsSourceList(TAG, mQueryGoodsSourceListParams).enqueue(new MKCallback<GoodsSourcePagePOJO>() {
            @Override
            public void onSuccess(GoodsSourcePagePOJO goodsSourcePagePOJO) {
                // The reply can arrive after the screen has closed, so the activity is checked
                // before any UI work.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (requestSeq != mRequestSeq) {
                    return;
                }
                if (goodsSourcePagePOJO == null || goodsSourcePagePOJO.getData() == null) {
                    return;
                }
                hideLoading();
                // Set even when the page turns out empty, so the next load-more decision follows
                // the server's flag.
                isLoadFinish = !goodsSourcePagePOJO.getData().isHasNextPage();
                // mPage still equals the page that was requested, because only the latest request
                // gets here and mPage changes only here and in refreshData.
                if (mPage == 1) {
                    //默认页
                    if (goodsSourcePagePOJO.getData() != null && !Utils.isEmpty(goodsSourcePagePOJO.getData().getList())) {
                        mItems.clear();
                        mItems.addAll(goodsSourcePagePOJO.getData().getList());
                    } else {
                        // Returns before mPage advances, so the next request asks for page 1
                        // again.
                        showNodata();
                        return;
                    }
                } else {
                    //加载更多
                    if (goodsSourcePagePOJO.getData() != null && !Utils.isEmpty(goodsSourcePagePOJO.getData().getList())) {
                        // An empty later page adds nothing, but mPage still advances past it.
                        mItems.addAll(goodsSourcePagePOJO.getData().getList());
                    }
                }
                mPage++;
                mAdapter.notifyDataSetChanged();
                Log.d(TAG, "getList: " + goodsSourcePagePOJO.getData().getList());
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // On failure only the message and spinner change; mPage and mItems are untouched,
                // so the next load-more asks for the same page again.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), errorMsg);
                hideLoading();
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Stops the pull-to-refresh or load-more indicator.
                finishSmartRefreshLayout();
            }
        });
    }

    private void getCityList() {
        MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {
            @Override
            public void onSuccess(CityPOJO cityPOJO) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // An empty reply leaves any earlier city list in place, and onFail ignores errors,
                // so the picker may get an empty list.
                if (cityPOJO == null || Utils.isEmpty(cityPOJO.getData())) {
                    return;
                }
                mCityList.clear();
                mCityList.addAll(cityPOJO.getData());
            }

            @Override
            public void onFail(String errorMsg, int code) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.item_goodssource) {
            // Ignores a tap that follows the previous one too quickly.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            Log.d(TAG, "dev 点击的item  " + mItems.get(position));
            //打开订单详情
            mActivity.checkDriverStatus(new Consumer<Void>() {
                @Override
                public void accept(Void unused) {
                    GoodsSourceBean goodsSourceBean = (GoodsSourceBean) mItems.get(position);
                    GoodsSourceDetailActivity.runActivity(mActivity, goodsSourceBean, mDataSource);
                }
            });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Once the last page has been seen, load-more ends with the no-more-data state instead of
        // sending a request.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Resets paging and requests page 1; mItems is only replaced when that reply arrives in
     * getData's callback, and any older in-flight reply is then dropped by the sequence check.
     */
    public void refreshData() {
        isLoadFinish = false;
        mPage = 1;
        getData();
    }
}
