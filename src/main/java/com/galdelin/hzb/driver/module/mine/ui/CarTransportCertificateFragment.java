/*
 * Shows a vehicle's road transport certificate as a read-only list: one image row followed by two
 * text rows. initData reads the car id given to newInstance and sets up a multi-type adapter over
 * the shared mItems list. It then queries the vehicle detail, and the response rebuilds mItems and
 * notifies the adapter. Tapping a photo in the image row opens it in a full-screen preview.
 * Pull-to-refresh is disabled and load-more ends at once, so the list changes only when the query
 * returns.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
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

public class CarTransportCertificateFragment extends BaseSmartRefreshFragment implements OnItemClickListener {
    /**
     * Argument key under which newInstance stores the car id and initData reads it back.
     */
    public static final String TRANSPORT_CERTIFICATE = "transport_certificate";
    /**
     * The adapter is given this list by reference, so the query callback clears and refills it in
     * place and then only needs to notify.
     */
    public ArrayList<Object> mItems = new ArrayList<>();
    private ProgressDialogUtil mProgressDialogUtil;
    private Activity mActivity;
    private String carId;
    private SaveCarVerifyInfoParams mDataBean;

    /**
     * Create this fragment through this factory, because initData calls getString on the arguments
     * without a null check.
     */
    public static CarTransportCertificateFragment newInstance(String carId) {
        Bundle args = new Bundle();//创建出Bundle
        args.putString(TRANSPORT_CERTIFICATE, carId);
        CarTransportCertificateFragment fragment = new CarTransportCertificateFragment();
        fragment.setArguments(args);//赋值
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setEnableRefresh(false);// 禁用下拉刷新
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        Bundle args = getArguments();
        carId = args.getString(TRANSPORT_CERTIFICATE);//将值取出
        initRecyclerView();
        queryVehicleDetail();
    }

    private void initRecyclerView() {
        // Each bean class maps to a binder. The image binder receives this fragment as its click
        // listener, which is how onItemClick gets taps.
        mAdapter = new MultiTypeAdapter();// 多种布局
        mAdapter.register(String.class, new RecyclerViewCommonBinder());// 注册泛型类
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        mAdapter.register(InfoImageBean.class, new InfoImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());// 线性布局
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The loading state is shown before the query starts; the list stays empty until a
        // response fills mItems.
        mAdapter.setItems(mItems);
        showLoading();
    }

    private void queryVehicleDetail() {
        // When the car id is null, no request is sent and only an error is logged, so the list
        // stays empty.
        if (carId != null) {
            MKClient.getDownloadService()
                    .queryVehicleDetail(TAG, carId)
                    .enqueue(new MKCallback<CarDetailPOJO>() {
                        @Override
                        public void onSuccess(CarDetailPOJO POJO) {
                            // A response that arrives after the host activity has started
                            // finishing is dropped, so views are not updated after leaving.
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            // A null response or null data leaves the previous items untouched.
                            if (POJO != null && POJO.getData() != null) {
                                mDataBean = POJO.getData();
                                mItems.clear();
                                // Photos are listed front first, then copy, and an empty URL is
                                // skipped. For example, if only the copy exists, photos is [copy]
                                // and tapping iv_left previews the copy.
                                ArrayList<String> photos = new ArrayList<>();
                                if (!Utils.isEmpty(mDataBean.getRoadTransportPic())) {
                                    photos.add(mDataBean.getRoadTransportPic());
                                }
                                if (!Utils.isEmpty(mDataBean.getRoadTransportCopyPic())) {
                                    photos.add(mDataBean.getRoadTransportCopyPic());
                                }
                                // The rows are, in order: the image row at position 0, the
                                // certificate number, and the expiry date.
                                mItems.add(new InfoImageBean("道路运输证照片:", photos));
                                mItems.add(new InfoBean("道路运输证号:", mDataBean.getRoadTansportCertificate()));
                                // The expiry value is rendered as a year-month-day string by
                                // TimeUtils.
                                mItems.add(new InfoBean("道路运输证有效期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRoadTransportExpireDate())));
                                mAdapter.notifyDataSetChanged();
                                Log.d(TAG, "queryVehicleDetail: " + POJO.getMsg());
                            }
                        }

                        @Override
                        public void onFail(String msg, int code) {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            ToastUtil.showShortToast(mActivity, msg);
                            Log.e(TAG, "queryVehicleDetail: " + msg + "code: " + code);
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
    public void onItemClick(View view, int position) {
        // The cast relies on InfoImageViewBinder being the only binder given this listener, so the
        // position always points at an image row.
        InfoImageBean item = (InfoImageBean) mItems.get(position);
        // Left, right and middle map to photo indices 0, 1 and 2. The middle view, not the right
        // one, is the third photo.
        if (view.getId() == R.id.iv_left) {
            startPreviewActivity(item, 0);
        } else if (view.getId() == R.id.iv_right) {
            startPreviewActivity(item, 1);
        } else if (view.getId() == R.id.iv_middle) {
            startPreviewActivity(item, 2);
        }
    }

    private void startPreviewActivity(InfoImageBean item, int position) {
        // Out-of-range taps are ignored. With two photos, tapping iv_middle (index 2) does
        // nothing; with one photo, iv_right does nothing either.
        if (item.getPhotoList() == null || item.getPhotoList().size() <= position) return;
        Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
        intent.putExtra("photo", new PhotoItemBean(item.getPhotoList().get(position)));
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no paging, so the load-more animation is ended as soon as it starts.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
