/*
 * Shows a paged list of bidding goods sources that the driver can narrow by loading address,
 * unloading address and a separate filter screen. initData reads the operator, shipper and source
 * arguments into a fresh QueryGoodsSourceListParams, fetches the city list used by the province
 * picker, requests page one and sets up the list. The picker and filter screens report back
 * through EventBus events, and onEventMainThread copies the chosen codes, or a whole new params
 * object, into the shared query and reloads from page one. mPage and isLoadFinish drive paging
 * between refreshData, onLoadMore and the request callback, and tapping an item opens its detail
 * after the host activity's driver-status check.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.ProvinceActivity;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.GoodsSourcetemViewBinder;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class BiddingFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    @BindView(R.id.tv_loadgoods_address)
    TextView mLoadGoodsAddressTv;
    @BindView(R.id.tv_unloadgoods_address)
    TextView mUnloadGoodsAddressTv;
    @BindView(R.id.tv_more)
    TextView mMoreTv;

    /**
     * Filled by getCityList and handed to the province picker; stays empty if that request fails
     * or returns nothing.
     */
    private final ArrayList<CityBean> mCityList = new ArrayList<>();

    /**
     * Remembers which address tab opened the picker, because both tabs report back through the
     * same event type; true means the loading address.
     */
    private boolean mIsChooseLoadAddress = true;
    /**
     * Next page to request; starts at 1 and grows by one after each response that reaches the
     * paging step.
     */
    private int mPage = 1;
    /**
     * True once the server reports no next page; onLoadMore then stops requesting.
     */
    private boolean isLoadFinish = false;
    private BaseActivity mActivity;
    private ChooseCityBean mChooseCityBean;
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;
    private String mOperatorId;
    private String mShipperId;
    /**
     * Read from the "extra_source" argument, defaulting to 1, and passed on to the detail screen.
     */
    private int mDataSource;


    public static BiddingFragment newInstance(int source) {
        BiddingFragment fragment = new BiddingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_source", source);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Null operator or shipper ids are left out of the bundle, so initData reads them back as null
     * and leaves those filters unset.
     */
    public static BiddingFragment newInstance(String operatorId, String shipperId, int dataSource) {
        BiddingFragment fragment = new BiddingFragment();
        Bundle bundle = new Bundle();
        if (operatorId != null) {
            bundle.putString(GoodsSourceFragment.KEY_OPERATOR_ID, operatorId);
        }
        if (shipperId != null) {
            bundle.putString(GoodsSourceFragment.KEY_SHIPPER_ID, shipperId);
        }
        bundle.putInt("extra_source", dataSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOperatorId = arguments.getString(GoodsSourceFragment.KEY_OPERATOR_ID);
            mShipperId = arguments.getString(GoodsSourceFragment.KEY_SHIPPER_ID);
            mDataSource = arguments.getInt("extra_source", 1);
        }
        // The params object must exist before getData, which returns early while it is null.
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();

        if (mOperatorId != null) {
            mQueryGoodsSourceListParams.setOperatorId(mOperatorId);
        }
        if (mShipperId != null) {
            mQueryGoodsSourceListParams.setShipperId(mShipperId);
        }
        // The host must be a BaseActivity, since item clicks rely on its checkDriverStatus.
        mActivity = (BaseActivity) getActivity();
        getCityList();
        getData();
        initRecyclerView();
    }

    /**
     * 选择装货地址
     */
    @OnClick(R.id.ll_loadgoods_address)
    void chooseLoadAddress() {
        mIsChooseLoadAddress = true;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    /**
     * 选择卸货地址
     */
    @OnClick(R.id.ll_unloadgoods_address)
    void chooseUnLoadAddress() {
        mIsChooseLoadAddress = false;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    /**
     * 显示筛选菜单
     */
    @OnClick(R.id.ll_filter)
    void showFilter() {
        GoodsSourceFilterActivity.runActivity(getActivity(), mQueryGoodsSourceListParams);
    }

    /**
     * setBounds is needed because setCompoundDrawables draws a drawable only within its bounds;
     * selected tabs get the primary color and the tab_s icon, others gray and tab_us.
     */
    private void updateTabColor(TextView textView, boolean isSelect) {
        if (isSelect) {
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            Drawable drawableUp = getActivity().getDrawable(R.mipmap.tab_s);
            drawableUp.setBounds(0, 0, drawableUp.getIntrinsicWidth(), drawableUp.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawableUp, null);
        } else {
            textView.setTextColor(getResources().getColor(R.color.gray_666666));
            Drawable drawableUp = getActivity().getDrawable(R.mipmap.tab_us);
            drawableUp.setBounds(0, 0, drawableUp.getIntrinsicWidth(), drawableUp.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawableUp, null);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        String eventType = eventBusItem.getEventType();
        if ("com.galdelin.hzb.driverchoose_city".equals(eventType)) {
            mChooseCityBean = (ChooseCityBean) eventBusItem.getEventObj();
            if (mIsChooseLoadAddress) {
                // An empty city name means no restriction: the tab shows "不限" in the unselected
                // style, yet the codes are still copied, replacing any earlier selection.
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
            } else {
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
            // 刷新界面
            refreshData();
            // 保存历史记录
            saveHistory(mChooseCityBean);
        } else if ("com.galdelin.hzb.drivergraborder_success".equals(eventType)) {
            refreshData();
        } else if ("com.galdelin.hzb.driverREFRESH_GOODSSOURCE".equals(eventType)) {
            // The filter screen sends back a whole params object that replaces the current one, so
            // later address picks write into that new object.
            mQueryGoodsSourceListParams = (QueryGoodsSourceListParams) eventBusItem.getEventObj();
            refreshData();
        } else if ("com.galdelin.hzb.driverselected_more".equals(eventType)) {
            // Only restyles the more tab; no reload happens for this event.
            boolean isSelect = (boolean) eventBusItem.getEventObj();
            updateTabColor(mMoreTv, isSelect);
        }
    }

    /**
     * Keeps a short history of named picks in the local LitePal table; null or nameless picks are
     * ignored.
     */
    private void saveHistory(ChooseCityBean chooseCityBean) {
        if (chooseCityBean == null) {
            return;
        }
        if (Utils.isEmpty(chooseCityBean.getName())) return;
        // Cleared before the comparison and save, so the stored copy is not flagged as a location
        // entry.
        chooseCityBean.setLocation(false);
        List<ChooseCityBean> chooseCityBeans = ((ArrayList<ChooseCityBean>) LitePal.findAll(ChooseCityBean.class));
        if (Utils.isEmpty(chooseCityBeans)) {
            // 没有数据
            chooseCityBean.save();
        } else {
            // 有数据
            if (!chooseCityBeans.contains(chooseCityBean)) {
                chooseCityBean.save();
                // 超过十条删除以前的
                if (chooseCityBeans.size() == 10) {
                    ChooseCityBean first = LitePal.findFirst(ChooseCityBean.class);
                    first.delete();
                }
            }
        }
    }

    /**
     * mItems is shared with the adapter, so every change to it is followed by
     * notifyDataSetChanged; the loading view stays until a response hides it.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GoodsSourceBean.class, new GoodsSourcetemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
    }


    private void getData() {
        if (mQueryGoodsSourceListParams == null)
            return;
        // Each request sends the current page, a page size of 10, and the fixed values 2 and 10
        // for publish type and bidding status, overwriting whatever the filter screen set there.
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(2);
        mQueryGoodsSourceListParams.setBiddingStatus(10);
        MKClient.getDownloadService().queryBiddingGoodsSourceList(TAG, mQueryGoodsSourceListParams).enqueue(new MKCallback<GoodsSourcePagePOJO>() {
            @Override
            public void onSuccess(GoodsSourcePagePOJO result) {
                // Callbacks do nothing once the host activity is gone or finishing.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (result == null || result.getData() == null) {
                    return;
                }
                hideLoading();
                isLoadFinish = !result.getData().isHasNextPage();
                // On page one an empty list shows the no-data view and leaves mPage at 1, while a
                // non-empty list replaces mItems; later pages append. Example: a refresh asks for
                // page 1, a reply with a next page sets mPage to 2 and isLoadFinish to false, and
                // the next load-more asks for page 2.
                if (mPage == 1) {
                    if (result.getData() == null || Utils.isEmpty(result.getData().getList())) {
                        showNodata();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(result.getData().getList());
                } else {
                    if (result.getData() != null && !Utils.isEmpty(result.getData().getList())) {
                        mItems.addAll(result.getData().getList());
                    }
                }
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errMsg, int errCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // mPage is unchanged on failure, so the next load-more asks for the same page
                // again.
                ToastUtil.showShortToast(getActivity(), errMsg);
                hideLoading();
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Ends the layout's refresh or load-more animation.
                finishSmartRefreshLayout();
            }
        });
    }

    private void getCityList() {
        MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {
            @Override
            public void onSuccess(CityPOJO result) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Failures and empty replies leave mCityList as it was.
                if (result == null || Utils.isEmpty(result.getData())) {
                    return;
                }
                mCityList.clear();
                mCityList.addAll(result.getData());
            }

            @Override
            public void onFail(String errMsg, int errCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.item_goodssource) {
            // Rapid repeat taps are ignored so the detail screen opens once.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            // The detail screen opens only if the driver-status check calls the consumer; the item
            // is read from mItems by position at that moment.
            mActivity.checkDriverStatus(new Consumer<Void>() {
                @Override
                public void accept(Void aVoid) {
                    GoodsSourceBean goodsSourceBean = (GoodsSourceBean) mItems.get(position);
                    GoodsSourceDetailActivity.runActivity(mActivity, goodsSourceBean, mDataSource);
                }
            });

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Tells the layout there is no more data instead of sending another request.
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodssource;
    }


    /**
     * Resets paging so the next response replaces the list instead of appending to it.
     */
    public void refreshData() {
        isLoadFinish = false;
        mPage = 1;
        getData();
    }
}
