/*
 * Loads one vehicle's insurance details and shows them as rows in a list; the car id comes from
 * the fragment arguments. initData reads the id, builds the adapter and then sends the detail
 * request. The success callback refills the shared mItems list with two or three photo rows (one
 * in each photo row's list) and two text rows, then notifies the adapter. Tapping a photo row
 * opens a full-screen preview of that row's URL. Pull-to-refresh is turned off, so the data is
 * loaded once per initData.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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

public class CarInsuranceFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

  /**
   * Argument key: newInstance stores the car id under it and initData reads it back.
   */
  public static final String INSURANCE = "insurance";
  /**
   * Row list handed to the adapter by setItems; the callbacks clear and refill this same instance,
   * so only a notify is needed to show new rows.
   */
  public ArrayList<Object> mItems = new ArrayList<>();
  private Activity mActivity;
  private SaveCarVerifyInfoParams mDataBean;
  private ProgressDialogUtil mProgressDialogUtil;
  private String carId;

  /**
   * The car id travels in the arguments Bundle rather than a field, so it is still there if the
   * fragment is recreated.
   */
  public static CarInsuranceFragment newInstance(String carId) {
    Bundle args = new Bundle();
    args.putString(INSURANCE, carId);
    CarInsuranceFragment fragment = new CarInsuranceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_common_smartrefresh_recyclerview;
  }

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  @Override
  public void initView() {
    super.initView();
    // Refresh is disabled because queryVehicleDetail runs only from initData.
    mRefreshLayout.setEnableRefresh(false);
  }

  /**
   * Order matters: mActivity must be set before the request because every callback checks
   * isFinishing on it, and the adapter must exist before the response calls notifyDataSetChanged.
   */
  @Override
  public void initData() {
    mActivity = getActivity();
    mProgressDialogUtil = new ProgressDialogUtil(getActivity());
    carId = getArguments().getString(INSURANCE);
    initRecyclerView();
    queryVehicleDetail();
  }

  /**
   * 初始化 recyclerview
   */
  private void initRecyclerView() {
    // Each row class maps to one binder; the image binder receives this fragment so photo taps
    // reach onItemClick.
    mAdapter = new MultiTypeAdapter();
    mAdapter.register(String.class, new RecyclerViewCommonBinder());
    InfoItemViewBinder viewBinder = new InfoItemViewBinder();
    mAdapter.register(InfoBean.class, viewBinder);
    InfoImageViewBinder imageViewBinder = new InfoImageViewBinder(this);
    mAdapter.register(InfoImageBean.class, imageViewBinder);
    mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
    mAdapter.register(String.class, new RecyclerViewCommonBinder());

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setItems(mItems);

    showLoading();
  }

  private void queryVehicleDetail() {
    // With a null id no request is sent and the list stays empty; only a log line marks it.
    if (carId != null) {
      MKClient.getDownloadService().queryVehicleDetail(TAG, carId)
        .enqueue(new MKCallback<CarDetailPOJO>() {
          @Override
          public void onSuccess(CarDetailPOJO pojo) {
            // The response can arrive after the host activity has started finishing; in that case
            // no rows are built.
            if (mActivity.isFinishing()) {
              return;
            }
            if (pojo != null && pojo.getData() != null) {
              mDataBean = pojo.getData();
              // Clearing first keeps a repeated request from appending a second copy of every row.
              mItems.clear();
              // 交强险保单照片
              ArrayList<String> picCompulsory = new ArrayList<>();
              // The compulsory-policy photo row is always added, while the commercial one below is
              // added only for a non-empty URL, so the list ends with 3 or 4 rows.
              picCompulsory.add(mDataBean.getCompulsoryInsurancePic());
              mItems.add(new InfoImageBean("交强险保单照片:", picCompulsory));
              // 商业险保单照片,如果有的话,才显示
              if (!Utils.isEmpty(mDataBean.getCommercialInsurancePic())) {
                ArrayList<String> picCommercial = new ArrayList<>();
                picCommercial.add(mDataBean.getCommercialInsurancePic());
                mItems.add(new InfoImageBean("商业险保单照片:", picCommercial));
              }
              // The date shown is the compulsory insurance expiry, formatted through TimeUtils.
              mItems.add(new InfoBean("保险有效期至:", TimeUtils
                .formatTimeTo_yyyy_MM_dd(mDataBean.getCompulsoryInsuranceExpireDate())));
              mItems.add(new InfoBean("保险公司:", mDataBean.getInsureCompany()));
              mAdapter.notifyDataSetChanged();
              Log.d(TAG, "queryVehicleDetail: " + pojo.getMsg());
            }
          }

          @Override
          public void onFail(String msg, int code) {
            if (mActivity.isFinishing()) {
              return;
            }
            // On failure the server message is toasted and the current rows are left untouched.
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

  /**
   * The position is cast to InfoImageBean, so only photo rows may raise this callback; the left
   * and middle views both open photo index 0, the right view opens index 1.
   */
  @Override
  public void onItemClick(View view, int selectPosition) {
    InfoImageBean infoImageBean = (InfoImageBean) mItems.get(selectPosition);
    if (view.getId() == R.id.iv_left) {
      startPreviewActivity(infoImageBean, 0);
    } else if (view.getId() == R.id.iv_right) {
      startPreviewActivity(infoImageBean, 1);
    } else if (view.getId() == R.id.iv_middle) {
      startPreviewActivity(infoImageBean, 0);
    }
  }

  // 照片url转为本地的图片bean，并跳转到PhotoPreviewActivity
  private void startPreviewActivity(InfoImageBean infoImageBean, int index) {
    Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
    PhotoItemBean photoItemBean = new PhotoItemBean((String) infoImageBean.getPhotoList().get(index));
    intent.putExtra("photo", photoItemBean);
    startActivity(intent);
    mActivity.overridePendingTransition(R.anim.fade_in, 0);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // All rows come from one response, so a load-more is finished at once.
    mRefreshLayout.finishLoadMore();
  }

}
