/*
 * Shows a vehicle's driving-licence details as a read-only list, using the same vehicle-detail
 * request as the emission tab. initData reads the car id from the arguments, loads the stored
 * use-type rows from the local LitePal database, sets up the multi-type RecyclerView over mItems
 * and then sends the request. On success the callback rebuilds mItems in this order: a two-photo
 * row, a block of vehicle fields, a divider, the issuing office and optional dates, another
 * divider, then owner, use type and identification code. It then refreshes the adapter.
 * getUseTypeLabel turns the use-type code into display text from the cached rows, and tapping a
 * photo opens it in the preview screen.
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
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

/**
 * @Description :行驶证
 */
public class CarDriveLicenseFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the car id and initData reads it back.
     */
    public static final String DRIVE_LICENSE = "drive_license";

    private String carId;
    //车辆内容
    private SaveCarVerifyInfoParams mDataBean;

    /**
     * Local lookup table of use-type value and label pairs. It is loaded once in initData and read
     * by getUseTypeLabel.
     */
    private ArrayList<UseTypeBean> mUseTypeBeans;

    private Activity mActivity;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * The adapter is given this same list instance, so the callback clears and refills it in place
     * before calling notifyDataSetChanged.
     */
    public ArrayList<Object> mItems = new ArrayList();

    /**
     * A null id leaves carId null, so queryVehicleDetail only logs an error and sends no request.
     */
    public static CarDriveLicenseFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(DRIVE_LICENSE, param1);
        CarDriveLicenseFragment fragment = new CarDriveLicenseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no paging here, so a load-more gesture is ended immediately.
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
        // The content comes from one request in initData, so pull-to-refresh is disabled and
        // onRefresh stays empty.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {

        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);

        carId = getArguments().getString(DRIVE_LICENSE);
        // Loaded before the request is sent, so the table is ready when getUseTypeLabel runs in
        // the response handler.
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        // The adapter must exist before the request, since the success callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();

        queryVehicleDetail();
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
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
                    // Skips the update when the host activity is finishing.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    if (carDetailPOJO != null && carDetailPOJO.getData() != null) {
                        mDataBean = carDetailPOJO.getData();
                        // Clearing first means a repeated response replaces the rows instead of
                        // appending a second copy.
                        mItems.clear();
                        // Index 0 holds the main licence picture and index 1 the side picture, and
                        // onItemClick relies on this order.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(mDataBean.getVehicleLicenseMainPic());
                        strings.add(mDataBean.getVehicleLicenseSidePic());
                        InfoImageBean infoImageBean = new InfoImageBean("行驶证照片:", strings);
                        mItems.add(infoImageBean);

                        mItems.add(new InfoBean("车牌号:", mDataBean.getVehicleNo()));
                        mItems.add(new InfoBean("车辆类型:", ConfigUtil.getVehicleType(mDataBean.getVehicleTypeCode())));
                        mItems.add(new InfoBean("车牌颜色:", ConfigUtil.getVehiclePlateColor(mDataBean.getVehiclePlateColorCode())));
                        mItems.add(new InfoBean("车辆能源类型:", ConfigUtil.getEnergyType(mDataBean.getEnergyType())));
                        // Prefixing an empty string turns the weight value into text for the row.
                        mItems.add(new InfoBean("核载质量(吨)/准牵引质量(吨):", "" + mDataBean.getLoadWeight()));
                        mItems.add(new InfoBean("整备质量(吨):", "" + mDataBean.getVehicleWeight()));
                        // Joined as length*width*height. For example, values 12000, 2550 and 3900
                        // show as 12000*2550*3900.
                        mItems.add(new InfoBean("外廓尺寸(毫米):", mDataBean.getVehicleLength() + "*" + mDataBean.getVehicleWidth() + "*" + mDataBean.getVehicleHeight()));
                        mItems.add(new InfoBean("车辆品牌:", mDataBean.getVehicleBrand()));
                        mItems.add(new InfoBean("发动机号:", mDataBean.getEngineNo()));


                        mItems.add(new InfoDividerBean());
                        mItems.add(new InfoBean("发证机关:", mDataBean.getIssueOrganizations()));
                        // Date rows are left out when the value is empty rather than formatted, so
                        // the number of rows can differ between vehicles.
                        if(!Utils.isEmpty(mDataBean.getRegisterTime())){
                            mItems.add(new InfoBean("注册日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRegisterTime())));
                        }
                        if(!Utils.isEmpty(mDataBean.getIssueTime())){
                            mItems.add(new InfoBean("发证日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getIssueTime())));
                        }
                        mItems.add(new InfoDividerBean());
                        mItems.add(new InfoBean("车辆所有人:", mDataBean.getVehicleOwner()));
                        // Shows an empty label when the code has no match in the local table.
                        mItems.add(new InfoBean("使用性质:", getUseTypeLabel(mDataBean.getUseType())));
                        mItems.add(new InfoBean("车辆识别代码:", mDataBean.getVehicleVin()));
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFail(String result, int errorCode) {
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    // The server's failure text is shown to the user as a short toast.
                    ToastUtil.showShortToast(mActivity, result);
                    Log.e(TAG, "queryVehicleDetail: " + result + "code: " + errorCode);
                }

                @Override
                public void onComplete() {
                    Log.e(TAG, "queryVehicleDetail: onComplete");
                }
            });
        } else {
            Log.e(TAG, "carId 为空");
        }


    }

    /**
     * Scans the cached table and returns the label of the first row whose value equals useType.
     * For example, a row with value "1" and label "A" gives "A" for "1". Returns "" when the table
     * is null or empty or nothing matches, which includes a null useType.
     */
    private String getUseTypeLabel(String useType) {
        if (mUseTypeBeans == null || mUseTypeBeans.size() == 0) {
            return "";
        }

        for (UseTypeBean x : mUseTypeBeans) {
            if (x.getValue().equals(useType)) {
                return x.getLabel();
            }
        }
        return "";
    }

    @Override
    public void onItemClick(View view, int position) {
        // The cast relies on only the image binder reporting clicks, so the position always
        // belongs to the photo row.
        InfoImageBean infoImageBean = (InfoImageBean) mItems.get(position);
        if (view.getId() == R.id.iv_left) {
            // The left image opens the main picture and the right image opens the side picture,
            // matching the order built in onSuccess.
            startPreviewActivity(infoImageBean, 0);
        } else if (view.getId() == R.id.iv_right) {
            startPreviewActivity(infoImageBean, 1);
        } else if (view.getId() == R.id.iv_middle) {
            startPreviewActivity(infoImageBean, 2);
        }

    }

    private void startPreviewActivity(InfoImageBean infoImageBean, int position) {
        Intent toPreviewPage = new Intent(getActivity(), PhotoPreviewActivity.class);
        // Wraps the chosen URL in a PhotoItemBean, which is passed to the preview under the
        // "photo" extra.
        PhotoItemBean photoItemBean = new PhotoItemBean(infoImageBean.getPhotoList().get(position));
        toPreviewPage.putExtra("photo", photoItemBean);
        startActivity(toPreviewPage);
        // Called after startActivity so the fade-in applies to that transition.
        mActivity.overridePendingTransition(R.anim.fade_in, 0);
    }

}
