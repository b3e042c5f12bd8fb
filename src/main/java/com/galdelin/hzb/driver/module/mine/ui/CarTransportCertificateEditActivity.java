/*
 * Lets the driver attach two road transport certificate photos, the front and the copy, to a
 * vehicle verification record, then moves on to the ownership edit screen. initData reads the
 * record from the "car_drive_license_info" extra and shows its existing photos when the edit flag
 * is set. Each photo upload reports back through the upload listener callbacks, which update the
 * record in place and switch to the UI thread. Submitting forwards the same record and edit flag
 * onward, and the screen closes itself when a car-added event arrives.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarTransportCertificateEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.Calendar;

public class CarTransportCertificateEditActivity extends BaseViewBindingToolbarActivity<ActivityCarTransportCertificateEditBinding> implements UploadListener {

    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Key for the edit flag. initData reads it with a default of false, and submit forwards it
     * under the same key.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    private Rect mRect;
    private SaveCarVerifyInfoParams mData;
    private boolean isEdit = false;
    private String carId;

    /**
     * Only the edit flag and car id are attached here; the record that initData reads comes under
     * its own separate key.
     */
    public static void runActivity(Activity activity, boolean isEdit, String carId) {
        Intent intent = new Intent(activity, CarTransportCertificateEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", carId);
        activity.startActivity(intent);
        // The new screen slides in from the right while this one leaves to the left; submit reuses
        // the same pair.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected ActivityCarTransportCertificateEditBinding onCreateViewBinding() {
        return ActivityCarTransportCertificateEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }
    @Override
    protected void initView() {
        MMKVManager.get().decodeInt("driver_type");

        onClick();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // This is null when the extra is absent. initViews then returns early, and the upload
        // callbacks skip storing the URL, though the picked image is still shown.
        mData = (SaveCarVerifyInfoParams) intent.getSerializableExtra("car_drive_license_info");
        isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = intent.getStringExtra("id");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // In create mode no photos are loaded, so both placeholders keep their hint text.
        if (isEdit) {
            initViews(mData);
        }
    }

    private void initViews(SaveCarVerifyInfoParams data) {
        if (data == null) return;
        // A hint is hidden only when its URL is non-empty, so a record with just the copy photo
        // still shows the front hint.
        if (!TextUtils.isEmpty(data.getRoadTransportPic())) {
            mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
            Glide.with(this).load(data.getRoadTransportPic()).into(mViewBinding.ivTransportFront);
        }
        if (!TextUtils.isEmpty(data.getRoadTransportCopyPic())) {
            mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);
            Glide.with(this).load(data.getRoadTransportCopyPic()).into(mViewBinding.ivTransportExpire);
        }
    }

    /*
    操作
     */
    private void onClick() {
        // 3: 运输证照片, 4: 运输证副本照片
        mViewBinding.ivTransportFront.setOnClickListener(view -> PhotoUtil.get().upload(this, 3, this));
        // The index given to the uploader comes back unchanged in onUploadSuccess, where it
        // selects which record field and image view to update; this activity is also the listener.
        mViewBinding.ivTransportExpire.setOnClickListener(view -> PhotoUtil.get().upload(this, 4, this));
        mViewBinding.btnSubmit.setOnClickListener(view -> submit());
        mViewBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 实现{@link UploadListener#onUploadSuccess(String, int, String)}
     */
    @Override
    public void onUploadSuccess(String localPath, int index, String url) {
        // Both the record change and the view updates are posted to the UI thread, whichever
        // thread the uploader calls back on.
        runOnUiThread(() -> {
            switch (index) {
                case 3:// 运输证照片
                    if (mData != null) mData.setRoadTransportPic(url);
                    mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
                    Glide.with(this).load(url).into(mViewBinding.ivTransportFront);
                    break;
                case 4:// 运输证副本照片
                    if (mData != null) mData.setRoadTransportCopyPic(url);
                    mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);
                    Glide.with(this).load(url).into(mViewBinding.ivTransportExpire);
                    break;
                // An index other than 3 or 4 changes nothing.
                default:
                    break;
            }
        });
    }

    /**
     * 实现{@link UploadListener#onUploadFailed(String)}
     */
    @Override
    public void onUploadFailed(String msg) {
        runOnUiThread(() -> ToastUtil.showShortToast(CarTransportCertificateEditActivity.this, msg));
    }

    /**
     * Opens a date picker limited to the range from startDate to endDate, attached to rlCarEdit.
     * The soft keyboard is hidden first so it does not sit over the picker.
     */
    public void chooseDate(String keyTitle, Calendar startDate, Calendar endDate, OnTimeSelectListener onTimeSelectListener) {
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, onTimeSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(keyTitle)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();

        // The picker opens on the current date, whatever range was passed.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private void submit() {
        // Repeated taps within the library's short interval return here, so a double tap does not
        // open two ownership screens.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        Intent intent = new Intent(this, CarAscriptionEditActivity.class);
        Bundle bundle = new Bundle();
        // The record is forwarded under a different key than the one it was read from, and it may
        // be null when no record was passed in.
        bundle.putSerializable("car_transport_certificate_info", mData);
        // The boolean is boxed and stored as Serializable, so the next screen must read it with
        // the same EXTRA_IS_EDIT key.
        bundle.putSerializable(EXTRA_IS_EDIT, isEdit);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onEventMainThread(EventBusItem item) {
        super.onEventMainThread(item);
        String eventType = item.getEventType();
        // The event type is compared by exact string, so any other event only reaches the base
        // class handling above.
        if ("com.galdelin.hzb.driveraddcar_success".equals(eventType)) {// 车辆添加成功后关闭页面
            finish();
        }
    }

    @Override
    protected String getToolBarTitle() {
        return "运输证";
    }
}
