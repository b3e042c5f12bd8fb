/*
 * Shows the driver's submitted identity and qualification details as a read-only list. initData
 * first wires a MultiTypeAdapter to the shared mItems list, then requests the detail. On success,
 * mItems is rebuilt as section titles, label/value rows, photo rows and dividers, with one notify
 * at the end. Taps on a photo row come back through onItemClick and open a full-screen preview of
 * the matching URL.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.databinding.ActivityMyinfoDetailBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoTitleBean;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoTitleItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 个人信息
 */
public class MyInfoDetailActivity extends
    BaseToolbarSmartRefreshViewBindingActivity<ActivityMyinfoDetailBinding> implements
        OnItemClickListener {

  /**
   * Both fields are filled only by a successful detail response and are read while the list is
   * built.
   */
  private PersonalVerificationParams mPersonalData;
  private QualificationVerificationParams mDriverLicenseData;

  @Override
  protected ActivityMyinfoDetailBinding onCreateViewBinding() {
    return ActivityMyinfoDetailBinding.inflate(getLayoutInflater());
  }

  @Override
  protected IncludeToolbarBinding createToolbarViewBinding() {
    return mViewBinding.toolbar;
  }

  @Override
  protected void initView() {
    super.initView();
    // Pull-to-refresh and load-more are both turned off, so the empty onRefresh and onLoadMore
    // overrides are never reached by gestures.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);
  }

  @Override
  protected SmartRefreshLayout getSmartRefreshLayout() {
    return mViewBinding.smartrefreshlayout;
  }

  @Override
  public void initData() {
    initRecyclerView();
    getVerifyDetail();
  }

  private void initRecyclerView() {

    // The adapter picks each row's layout by the class of the item in mItems, so every class added
    // to mItems below needs a binder registered here.
    mAdapter = new MultiTypeAdapter();
    mAdapter.register(String.class, new RecyclerViewCommonBinder());
    mAdapter.register(InfoTitleBean.class, new InfoTitleItemViewBinder());
    mAdapter.register(InfoBean.class, new InfoItemViewBinder());
    // Only the image binder gets this activity as its click listener, so onItemClick is reached
    // only from photo rows.
    mAdapter.register(InfoImageBean.class, new InfoImageViewBinder(this));
    mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
    mAdapter.register(String.class, new RecyclerViewCommonBinder());
    LinearLayoutManager mLayoutManager =
        new LinearLayoutManager(MyInfoDetailActivity.this);

    mViewBinding.recyclerview.setLayoutManager(mLayoutManager);
    mViewBinding.recyclerview.setAdapter(mAdapter);
    // The adapter shares mItems rather than holding a copy, so later changes to mItems appear
    // after a notify call.
    mAdapter.setItems(mItems);
    showLoading();
  }

  private void getVerifyDetail() {
    MKClient.getDownloadService().getVerifyDetail(TAG)
        .enqueue(new MKCallback<PersonalDetailPOJO>() {
          @Override
          public void onSuccess(PersonalDetailPOJO personalDetailPOJO) {
            // The callback can arrive after the screen is closing, and touching its views then is
            // skipped.
            if (isFinishing()) {
              return;
            }
            // If the response or any of these parts is null, the list is not rebuilt and the
            // adapter is not notified.
            if (personalDetailPOJO != null && personalDetailPOJO.getData() != null
                && personalDetailPOJO.getData().getPersonal() != null && personalDetailPOJO
                .getData().getDriverLicense() != null) {
              mPersonalData = personalDetailPOJO.getData().getPersonal();
              mDriverLicenseData = personalDetailPOJO.getData().getQualification();
              // Clearing first makes a repeated success replace the rows rather than append a
              // second copy.
              mItems.clear();
              mItems.add(new InfoTitleBean("基础信息"));
              // The real-name row shows one of two fixed texts, chosen by
              // PersonalDetailPOJO.isVerifyStatus on the raw status value.
              mItems.add(new InfoBean("实名认证:",
                  PersonalDetailPOJO.isVerifyStatus(mPersonalData.getVerifyStatusOrig())
                      ? "已通过" : "未通过"));
              mItems.add(new InfoBean("审核状态:", personalDetailPOJO.getData().getVerifyStatusDesc()));
              // The rejection-reason row is added only when the reason text is non-empty.
              if (!Utils.isEmpty(personalDetailPOJO.getData().getFailInfo())) {
                mItems.add(new InfoBean("审核拒绝原因:", personalDetailPOJO.getData().getFailInfo()));
              }
              mItems.add(new InfoDividerBean());
              mItems.add(new InfoTitleBean("实名信息"));
              // The order is front, then back. onItemClick maps iv_left to index 0 and iv_right to
              // index 1 of this list.
              ArrayList<String> IDCardUrlList = new ArrayList<String>();
              IDCardUrlList.add(mPersonalData.getIdCardFrontPic());
              IDCardUrlList.add(mPersonalData.getIdCardBackPic());

              mItems.add(new InfoImageBean("身份证照片:", IDCardUrlList));
              mItems.add(new InfoBean("姓名:", mPersonalData.getName()));
              mItems.add(new InfoBean("身份证号:", mPersonalData.getIdCardNo()));
              // A null expiry date is shown as the start date followed by the fixed open-ended
              // label, instead of a second formatted date.
              if(mPersonalData.getIdCardExpireDate() == null){
                mItems.add(new InfoBean("身份证有效期:",
                        TimeUtils.formatCurrentToYYYY_MM_DD(mPersonalData.getIdCardExpireFrom()) + " 至 "
                                + "长期"));
              }else {
                mItems.add(new InfoBean("身份证有效期:",
                        TimeUtils.formatCurrentToYYYY_MM_DD(mPersonalData.getIdCardExpireFrom()) + " 至 "
                                + TimeUtils.formatCurrentToYYYY_MM_DD(mPersonalData.getIdCardExpireDate())));
              }
              mItems.add(new InfoDividerBean());
              mItems.add(new InfoTitleBean("资质信息"));
              // This photo list and the certificate list below hold one URL each, so only index 0
              // exists for these rows.
              ArrayList<String> LicensePhotoUrl = new ArrayList<String>();
              LicensePhotoUrl.add(mDriverLicenseData.getLicenseCardFrontPic());
              mItems.add(new InfoImageBean("驾驶证照片:", LicensePhotoUrl));
              mItems.add(new InfoBean("驾驶证有效期:",
                  TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(mDriverLicenseData.getLicenseEffectiveDate())) + " 至 "
                      + TimeUtils.formatCurrentToYYYY_MM_DD(mDriverLicenseData.getLicenseExpireDate())));

              ArrayList<String> QualificationCertificateUrl = new ArrayList<String>();
              QualificationCertificateUrl
                  .add(mDriverLicenseData.getQualificationCertificateFrontPic());
              mItems.add(new InfoImageBean("从业资格证照片:", QualificationCertificateUrl));
              mItems.add(new InfoBean("从业资格证号:", mDriverLicenseData.getQualificationCertificate()));
              mItems.add(new InfoBean("从业资格证有效期至:",
                  TimeUtils
                      .formatCurrentToYYYY_MM_DD(mDriverLicenseData.getQualificationCertificateExpireDate())));

              // One full notify after the whole rebuild, since rows were both removed and added.
              mAdapter.notifyDataSetChanged();
            }



          }

          @Override
          public void onFail(String errorMsg, int errorCode) {
            if (isFinishing()) {
              return;
            }
            // On failure the server message is shown, and whatever mItems already held stays on
            // screen.
            ToastUtil.showShortToast(MyInfoDetailActivity.this, errorMsg);

          }

          @Override
          public void onComplete() {
            if (isFinishing()) {
              return;
            }
          }
        });
  }


  @Override
  public void onItemClick(View view, int position) {
    // The cast relies on the position belonging to a photo row, which holds because only
    // InfoImageViewBinder reports clicks here.
    InfoImageBean infoImageBeanbean = (InfoImageBean) mItems.get(position);
    // The clicked image id picks the index. For the ID-card list [front, back], iv_left and
    // iv_middle open the front, while iv_right opens the back.
    if (view.getId() == R.id.iv_left) {
      PhotoPreviewActivity.runActivity(this, new PhotoItemBean(infoImageBeanbean.getPhotoList().get(0)));
    } else if (view.getId() == R.id.iv_right) {
      PhotoPreviewActivity.runActivity(this, new PhotoItemBean(infoImageBeanbean.getPhotoList().get(1)));

    }else if (view.getId() == R.id.iv_middle) {
      PhotoPreviewActivity.runActivity(this, new PhotoItemBean(infoImageBeanbean.getPhotoList().get(0)));
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }

  @Override
  protected String getToolBarTitle() {
    return "个人信息";
  }
}
