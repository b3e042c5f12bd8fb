/*
 * Edits a vehicle's emission standard and its emission-list photo, then submits the whole vehicle
 * record. initData takes a SaveCarVerifyInfoParams from the "car_certificate_info" extra, or
 * starts a new one. It loads the emission options from the local LitePal table into parallel label
 * and key lists, and prefills the form only in edit mode. The picker and the upload callback write
 * straight into that params object, which SubmitCarTask sends. A successful submit posts an "add
 * car success" EventBus event and then either finishes or opens SubmitSuccessActivity. Receiving
 * that event also finishes the activity.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarCertificateEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.task.SubmitCarTask;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.verify.bean.CommonKVBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class CarCertificateEditActivity extends BaseViewBindingToolbarActivity<ActivityCarCertificateEditBinding> implements UploadListener {

    /**
     * Intent key for the edit flag; the flag decides whether the form is prefilled and what
     * happens after a successful submit.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    private boolean isEdit = false;

    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * The object edited in place by the picker and the upload and then submitted; initData makes
     * sure it is non-null.
     */
    private SaveCarVerifyInfoParams mData;

    /**
     * 排放类型数据list
     */
    private ArrayList<CommonKVBean> standarList = new ArrayList<>();

    /**
     * Parallel to emissionkeylList: the same index holds an option's label here and its key there,
     * so a picker index maps through both.
     */
    private ArrayList<String> emissionlabelList = new ArrayList<>();
    private ArrayList<String> emissionkeylList = new ArrayList<>();

    private String carId;

    /**
     * This launcher passes no "car_certificate_info" extra, so initData starts from an empty
     * params object.
     */
    public static void runActivity(Activity activity, boolean isEdit, String id) {
        Intent intent = new Intent(activity, CarCertificateEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityCarCertificateEditBinding onCreateViewBinding() {
        return ActivityCarCertificateEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected String getToolBarTitle() {
        return "环保随车清单";
    }

    @Override
    protected void initView() {
        int mDriverType = MMKVManager.get().decodeInt("driver_type");//司机类型

        if (mDriverType == DriverInfoBean.DRIVERTYPE_1) {

        }
        // The listeners read mData and the option lists only when tapped, so they work whenever
        // those fields are filled.
        onClick();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mData = (SaveCarVerifyInfoParams)intent.getSerializableExtra("car_certificate_info");
        if (mData == null) {
            mData = new SaveCarVerifyInfoParams();
        }
        isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = intent.getStringExtra("id");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Must run before initViews, because the prefill looks up the emission key in the lists
        // built here.
        initOptionData();
        // Only edit mode prefills the form.
        if (isEdit) {
            initViews(mData);
        }
    }

    private void initViews(SaveCarVerifyInfoParams data) {
        if (data == null) {
            return;
        }
        // indexOf returns -1 when the key is absent or no options were loaded, and then the label
        // is left as is. With keys [a, b] and emission b, index 1 shows label 1.
        int emissionIndex = emissionkeylList.indexOf(data.getEmission());
        if (emissionIndex >= 0) {
            mViewBinding.tvEmission.setText(emissionlabelList.get(emissionIndex));
        }
        if (!Utils.isEmpty(data.getEmissionPic())) {
            Glide.with(this).load(data.getEmissionPic()).into(mViewBinding.ivCertificate);
        }
    }
    /**
     * 初始化选项数据
     */
    private void initOptionData() {
        //查询车辆排放种类
        standarList = (ArrayList<CommonKVBean>) LitePal.where("type=?", "emissionType").find(CommonKVBean.class);
        Log.i("数据库存储的排放类型list=" , standarList.size() + "");
        if (standarList!=null&&standarList.size()>0){
            for (CommonKVBean commonKVBean:standarList){
                emissionlabelList.add(commonKVBean.getLabel());
                emissionkeylList.add(commonKVBean.getValue());
            }
        }

    }



    private void onClick() {
        //车辆排放标准
        mViewBinding.tvEmission.setOnClickListener(v -> chooseOption("排放标准", emissionlabelList, (options1, options2, options3, v1) -> {
            // options1 is the picked row; the same index selects the label shown and the key
            // stored in mData.
            String tx = emissionlabelList.get(options1);
            mViewBinding.tvEmission.setText(tx);
            mData.setEmission(emissionkeylList.get(options1));
        }));
        //上传环保随车清单照片
        mViewBinding.ivCertificate.setOnClickListener(view -> PhotoUtil.get().upload(CarCertificateEditActivity.this, 6, CarCertificateEditActivity.this));
        mViewBinding.btnSubmit.setOnClickListener(view -> submit());


        mViewBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without submitting; edits to mData are not kept.
                finish();
            }
        });
    }

    @Override
    public void onUploadSuccess(String photoId, int resultCode, String photoUrl) {
        // The view update is posted to the main thread, whatever thread reports the upload.
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            switch (resultCode) {
                // Only code 6 is handled; other result codes are ignored.
                case 6:
                    mData.setEmissionPic(photoUrl);  //环保随车清单照片
                    Glide.with(CarCertificateEditActivity.this).load(photoUrl).into(mViewBinding.ivCertificate);
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String errMsg) {
        runOnUiThread(() -> ToastUtil.showShortToast(CarCertificateEditActivity.this, errMsg));
    }

    /**
     * 选择时间
     *
     * @param title            标题
     * @param startCalendar    开始时间
     * @param endCalendar      结束时间
     * @param onTimeSelectList listener
     */
    public void chooseDate(String title, Calendar startCalendar, Calendar endCalendar, OnTimeSelectListener onTimeSelectList) {
        // Hides the soft keyboard first so it does not cover the picker.
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, onTimeSelectList)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startCalendar, endCalendar)
                .build();

        //弹出选择器时重新设置为当前时间
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


    /**
     * 选择下拉框
     *
     * @param title                       标题
     * @param onOptionsSelectList         选项列表
     * @param optionsSelectChangeListener listener
     */
    public void chooseOption(String title, List<String> onOptionsSelectList, OnOptionsSelectListener optionsSelectChangeListener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, optionsSelectChangeListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        // Single-level picker: the second and third option levels are null.
        optionsPickerView.setPicker(onOptionsSelectList, null, null);
        optionsPickerView.show();
    }

    private void submit() {
        doSubmit();
    }

    private void doSubmit() {
        // Repeated taps in quick succession are ignored, so one press sends one request.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        Log.i("添加车辆接口入参", mData.toString());
        // Both the success and the error callbacks close the progress dialog first.
        TaskExecutor.executeMain(new SubmitCarTask(mData), result -> {
            mProgressDialogUtil.closeProgressDialog();
            //通知车辆保存成功
            EventBusItem eventBusItem = new EventBusItem("com.galdelin.hzb.driveraddcar_success");
            EventBus.getDefault().post(eventBusItem);
            // Edit mode only toasts and closes; a new vehicle goes on to the success screen with
            // TYPE_2.
            if (isEdit) {
                ToastUtil.showShortToast(this, "提交成功");
                finish();
            } else {
                SubmitSuccessActivity.runActivity(CarCertificateEditActivity.this, SubmitSuccessActivity.TYPE_2);
                finish();
            }

        }, exception -> {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showShortToast(this, exception.getErrMsg());
        });
    }

    @Override
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        // Finishes when this event arrives, whether it was posted by this screen's own submit or
        // by another screen.
        if ("com.galdelin.hzb.driveraddcar_success".equals(event.getEventType())) {
            finish();
        }
    }


}
