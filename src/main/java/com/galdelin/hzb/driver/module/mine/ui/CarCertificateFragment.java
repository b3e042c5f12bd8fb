/*
 * Shows one vehicle's emission details as a read-only list. initData reads the car id from the
 * arguments, builds a multi-type RecyclerView over the shared mItems list and requests the vehicle
 * detail. The success callback refills mItems with an optional photo row followed by an
 * emission-standard row. Tapping the photo row comes back through onItemClick and opens a
 * full-screen preview of that picture. The car id has to be supplied through newInstance, since
 * initData only reads it from the fragment arguments.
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
 * @Description :证件信息
 */
public class CarCertificateFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the car id and initData reads it back.
     */
    public static final String HEGEZHENG = "he_ge_zheng";//合格证

    private String carId;
    /**
     * Latest vehicle detail from the server, replaced on each successful response.
     */
    private SaveCarVerifyInfoParams mDataBean;


    private Activity mActivity;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * The adapter is given this same list instance, so the response handler edits it in place and
     * then calls notifyDataSetChanged instead of setting new items.
     */
    public ArrayList<Object> mItems = new ArrayList();

    /**
     * Passing null leaves carId null in initData, which makes queryVehicleDetail log an error and
     * skip the request.
     */
    public static CarCertificateFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(HEGEZHENG, param1);
        CarCertificateFragment fragment = new CarCertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no paging here, so a load-more gesture is ended at once to stop the footer
        // spinner.
        mRefreshLayout.finishLoadMore();
    }

    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        // The list is filled by one request from initData, so pull-to-refresh is turned off and
        // onRefresh is left empty.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {

        // Captured once so the callbacks can check isFinishing and show toasts against the host
        // activity.
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);

        carId = getArguments().getString(HEGEZHENG);

        // The adapter must exist before queryVehicleDetail runs, because the success callback
        // calls notifyDataSetChanged on it.
        initRecyclerView();

        queryVehicleDetail();
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        // Only the image binder gets this fragment as its click listener, so onItemClick only
        // receives taps from photo rows.
        mAdapter.register(InfoImageBean.class, new InfoImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setItems(mItems);

        showLoading();
    }

    private void queryVehicleDetail() {


        if (carId != null) {

            //获取车辆详细信息
            MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
                @Override
                public void onSuccess(CarDetailPOJO carDetailPOJO) {
                    // Drops the result if the host is closing, so the list is not touched on a
                    // screen that is going away.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    if (carDetailPOJO != null && carDetailPOJO.getData() != null) {
                        mDataBean = carDetailPOJO.getData();
                        // Clearing first keeps a repeated response from stacking duplicate rows.
                        mItems.clear();
                        // The photo row is only added when a picture URL exists. Without a picture
                        // the list holds just the emission row at position 0.
                        if (!Utils.isEmpty(mDataBean.getEmissionPic())) {
                            ArrayList<String> pic = new ArrayList<>();
                            pic.add(mDataBean.getEmissionPic());
                            InfoImageBean infoImageBean = new InfoImageBean("环保随车清单:", pic);
                            mItems.add(infoImageBean);
                        }

                        // The emission row is always added, even when the photo row is skipped.
                        InfoBean infoBean = new InfoBean("排放标准:", ConfigUtil.getEmissionStr(mDataBean.getEmission()));
                        mItems.add(infoBean);
                        mAdapter.notifyDataSetChanged();

                        Log.d(TAG, "queryVehicleDetail: " + carDetailPOJO.getData().toString());
                    }
                }

                @Override
                public void onFail(String result, int errorCode) {
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    // The failure text from the callback is shown as is, after the same finishing
                    // check as onSuccess.
                    ToastUtil.showShortToast(mActivity, result);
                    Log.e(TAG, "queryVehicleDetail: " + result + "code: " + errorCode);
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
        // The cast relies on only photo rows reporting clicks. The position is the row's index in
        // mItems, for example 0 when the photo row was added.
        InfoImageBean infoImageBean = (InfoImageBean) mItems.get(position);
        if (view.getId() == R.id.iv_left) {
            // The emission photo list is built with exactly one URL, so index 0 is its only entry.
            startPreviewActivity(infoImageBean, 0);
        } else if (view.getId() == R.id.iv_right) {
            startPreviewActivity(infoImageBean, 0);
        } else if (view.getId() == R.id.iv_middle) {
            startPreviewActivity(infoImageBean, 0);
        }

    }

    private void startPreviewActivity(InfoImageBean infoImageBean, int position) {
        Intent toPreviewPage = new Intent(getActivity(), PhotoPreviewActivity.class);
        // Wraps the chosen URL in a PhotoItemBean, which the preview screen receives under the
        // "photo" extra.
        PhotoItemBean photoItemBean = new PhotoItemBean(infoImageBean.getPhotoList().get(position));
        toPreviewPage.putExtra("photo", photoItemBean);
        startActivity(toPreviewPage);
        // Must follow startActivity so the fade-in applies to the transition into the preview.
        mActivity.overridePendingTransition(R.anim.fade_in, 0);
    }

}
