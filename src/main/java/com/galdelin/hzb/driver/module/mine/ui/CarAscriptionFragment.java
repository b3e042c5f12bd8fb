/*
 * Shows one vehicle's ownership details as a read-only list. The car id comes from the fragment
 * arguments. initData keeps the host activity, binds the adapter to mItems and then sends a single
 * detail request. The success callback rebuilds mItems from the response as label/value rows, an
 * optional photo row and dividers, then redraws the list. Pull-to-refresh is turned off and
 * load-more finishes at once, so the list is loaded only once. Tapping a photo row opens a
 * full-screen preview of its first photo.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 车辆归属页面
 */
public class CarAscriptionFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Read from the arguments in initData; when it is null, queryVehicleDetail only logs and sends
     * no request.
     */
    private String carId;

    /**
     * Argument key under which newInstance stores the car id and initData reads it back.
     */
    public static final String BELONG_TO = "belong_to";

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * announced with notifyDataSetChanged. Row positions here are the positions onItemClick
     * receives.
     */
    public ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Kept in initData; both network callbacks check isFinishing on it before touching the UI.
     */
    private Activity mActivity;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Data of the last successful detail response; set only when both result and data are
     * non-null.
     */
    private SaveCarVerifyInfoParams mDataBean;

    /**
     * Puts carId into the arguments bundle rather than a field, so the framework restores it when
     * the fragment is recreated.
     */
    public static CarAscriptionFragment newInstance(String carId) {
        Bundle args = new Bundle();
        args.putString(BELONG_TO, carId);
        CarAscriptionFragment fragment = new CarAscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No presenter; the detail request goes straight through MKClient.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    public void initView() {
        super.initView();
        // Refresh is disabled because the data is fetched once from initData and onRefresh is
        // empty.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil((FragmentActivity) mActivity);
        // Set before queryVehicleDetail runs, which reads it.
        carId = getArguments().getString(BELONG_TO);
        // The adapter must exist before the request, because the success callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        queryVehicleDetail();
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        // The fragment is passed as the click listener, so taps on image rows reach onItemClick.
        mAdapter.register(InfoImageBean.class, new InfoImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
    }

    private void queryVehicleDetail() {
        if (carId != null) {
            MKClient.getDownloadService().queryVehicleDetail(TAG, carId)
                    .enqueue(new MKCallback<CarDetailPOJO>() {

                        @Override
                        public void onSuccess(CarDetailPOJO result) {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            // A null result or null data leaves the current rows untouched.
                            if (result != null && result.getData() != null) {
                                mDataBean = result.getData();
                                // Clearing first keeps rows from doubling if the callback runs
                                // again on the same list.
                                mItems.clear();
                                // Energy type and plate colour codes are turned into display text
                                // by ConfigUtil before being shown.
                                mItems.add(new InfoBean("车辆能源类型:", ConfigUtil.getEnergyType(mDataBean.getEnergyType())));
                                mItems.add(new InfoBean("车牌颜色:", ConfigUtil.getVehiclePlateColor(mDataBean.getVehiclePlateColorCode())));
                                mItems.add(new InfoBean("车长(米):", mDataBean.getVehicleTotalLength()));
                                // The trailer plate and the group photo appear only when
                                // non-empty, so the row count varies from one vehicle to another.
                                if (!Utils.isEmpty(mDataBean.getTrailerNo())) {
                                    mItems.add(new InfoBean("挂车牌照号:", mDataBean.getTrailerNo()));
                                }
                                if (!Utils.isEmpty(mDataBean.getPeopleVehiclePic())) {
                                    ArrayList<String> stringArrayList = new ArrayList<>();
                                    // The single photo URL is wrapped in a one-element list; that
                                    // is why the preview always opens index 0.
                                    stringArrayList.add(mDataBean.getPeopleVehiclePic());
                                    mItems.add(new InfoImageBean("人车合照:", stringArrayList));
                                }
                                // Separates the vehicle attributes above from the owner fields
                                // below.
                                mItems.add(new InfoDividerBean());
                                if (!Utils.isEmpty(mDataBean.getOwnerType())) {
                                    // intValue is called only after the emptiness check has
                                    // passed.
                                    mItems.add(new InfoBean("车辆所有人类型:", ConfigUtil.getOwnerType(mDataBean.getOwnerType().intValue())));
                                }
                                mItems.add(new InfoBean("所有人联系电话:", mDataBean.getOwnerPhone()));
                                // A null value drops both the divider and the row. A value of 1
                                // shows 是 and any other value shows 否; for example, 0 gives 否.
                                if (mDataBean.getIsDepend() != null) {
                                    mItems.add(new InfoDividerBean());
                                    mItems.add(new InfoBean("是否挂靠车辆:", mDataBean.getIsDepend() == 1 ? "是" : "否"));
                                }
                                mAdapter.notifyDataSetChanged();
                                Log.d(TAG, "queryVehicleDetail: " + result.getMsg());
                            }
                        }

                        @Override
                        public void onFail(String errMsg, int errCode) {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            ToastUtil.showShortToast(mActivity, errMsg);
                            Log.e(TAG, "queryVehicleDetail: " + errMsg + "code: " + errCode);
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "queryVehicleDetail: onComplete");
                        }
                    });
        } else {
            Log.e(TAG, "carId 为空");
        }
    }


    @Override
    public void onItemClick(View v, int pos) {
        //点击查看大图
        InfoImageBean item = (InfoImageBean) mItems.get(pos);
        if (v.getId() == R.id.iv_left) {
            // Every image view opens index 0 because each photo row holds one URL.
            startPreviewActivity(item, 0);
        } else if (v.getId() == R.id.iv_right) {
            startPreviewActivity(item, 0);
        } else if (v.getId() == R.id.iv_middle) {
            startPreviewActivity(item, 0);
        }
    }

    /**
     * index must be below the photo list size; the URL is wrapped in a PhotoItemBean under the
     * extra "photo".
     */
    private void startPreviewActivity(InfoImageBean item, int index) {
        Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
        intent.putExtra("photo", new PhotoItemBean((String) item.getPhotoList().get(index)));
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.fade_in, 0);//淡入效果
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is no paging, so any load-more attempt is closed immediately.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

}
