/*
 * Collects a vehicle's driving-licence (行驶证) details for adding a new vehicle or editing an
 * existing one, then passes them on to the transport-certificate step. Option lists are read from
 * LitePal into label lists that the pickers show and bean lists that supply the stored codes. Each
 * picker, OCR result or server record writes into the shared mData object, and matching views are
 * updated alongside. Uploading a licence photo starts an OCR request that fills any fields it
 * recognises. submit() validates the form, copies the typed text into mData and opens
 * CarTransportCertificateEditActivity. The activity closes itself when the add-car success event
 * arrives.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.Consumer;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.LocalPreviewActivity;
import com.galdelin.hzb.driver.databinding.ActivityCarDriveLicenseEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.home.bean.StringListPOJO;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements UploadListener so that PhotoUtil can report the upload result for the front and back
 * licence photos to this activity.
 */
public class CarDriveLicenseEditActivity extends BaseViewBindingToolbarActivity<ActivityCarDriveLicenseEditBinding> implements UploadListener {
    /**
     * Intent extra: true when an existing vehicle, identified by the "id" extra, is loaded and
     * edited instead of a new one being created.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    /**
     * Intent extra: true when the vehicle being added is itself a trailer; submit() checks the
     * plate suffix against this flag.
     */
    public static final String EXTRA_IS_TRAILER = "extra_is_trailer";
    private boolean isEdit = false;
    private boolean isTrailer = false;
    /**
     * Form state shared by every handler. In edit mode queryVehicleDetail() replaces it with the
     * server object, so any values set before that response arrives are discarded.
     */
    private SaveCarVerifyInfoParams mData = new SaveCarVerifyInfoParams();
    /**
     * Each label list is built from its bean list in the same order, so index i in a picker maps
     * to bean i; the picker callbacks depend on this to look up the stored value.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private ArrayList<UseTypeBean> mUseTypeBeans;

    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;

    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;

    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;

    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;

    /**
     * Cache of trailer plate numbers. It is filled by the first successful fetch and reused only
     * while it is non-empty.
     */
    private ArrayList<String> mTrailerNoList;

    private final ArrayList<String> mOwnerType = new ArrayList<>();
    /**
     * Vehicle id read from the "id" extra. It is used only in edit mode, to query the detail and
     * to restore the id on the loaded data.
     */
    private String carId;

    private ProgressDialogUtil mProgressDialogUtil;

    @Override
    protected ActivityCarDriveLicenseEditBinding onCreateViewBinding() {
        return ActivityCarDriveLicenseEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected String getToolBarTitle() {
        return "行驶证";
    }

    @Override
    protected void initView() {
        // All click listeners are registered here. The pickers they open read lists that
        // initData() fills, and clicks can only arrive after both methods have run.
        onClick();

    }

    @Override
    public void initData() {
        // Order matters: the extras are read and initOptionData() fills the bean lists before the
        // defaults are applied, because chooseEnergyType and chooseVehiclePlateColor look up those
        // lists. If a label is not found, the default is skipped without notice.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        isTrailer = getIntent().getBooleanExtra(EXTRA_IS_TRAILER, false);
        carId = getIntent().getStringExtra("id");

        mProgressDialogUtil = new ProgressDialogUtil(this);
        initOptionData();
        chooseEnergyType("柴油");
        chooseVehiclePlateColor("黄色");
        // The vehicle length default is applied without any lookup, so both the view and mData
        // always begin with "0".
        chooseVehicleLength("0");
        if (isEdit) {
            // In edit mode the form is filled later, asynchronously. The defaults above stay on
            // screen until the response overwrites them.
            queryVehicleDetail();
        } else {
            // A new vehicle stores the flag as 1 or 0. The trailer-number row is hidden when the
            // vehicle itself is a trailer.
            mData.setIsTrailer(isTrailer ? 1 : 0);
            if (mData.getIsTrailer() == 1) {
                mViewBinding.trailernoParent.setVisibility(View.GONE);
            } else {
                mViewBinding.trailernoParent.setVisibility(View.VISIBLE);
            }
            // Weight and dimension fields start at "0", so submit's non-empty checks pass unless
            // the user clears them. OCR replaces the dimensions only with non-zero values.
            mViewBinding.etLoadweight.setText("0");
            mViewBinding.etVehicleweight.setText("0");
            mViewBinding.etVehicleheight.setText("0");
            mViewBinding.etVehiclelength.setText("0");
            mViewBinding.etVehiclewidth.setText("0");
        }
    }


    /**
     * Loads the use-type, vehicle-type, plate-colour, length and energy-type tables and copies
     * each label in order. An empty or missing table leaves its label list empty, and the matching
     * picker click then does nothing.
     */
    private void initOptionData() {
        // 查询
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);

        //持有人
        mOwnerType.add("自有");
        mOwnerType.add("租赁");


        //使用性质
        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean item : mUseTypeBeans) {
                mUseTypeList.add(item.getLabel());
            }
        }
        //车辆类型
        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(mVehicleTypeBeans)) {
            for (VehicleTypeBean item : mVehicleTypeBeans) {
                mVehicleTypeList.add(item.getLabel());
            }
        }
        //车牌颜色
        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(mVehiclePlateColorBeans)) {
            for (VehiclePlateColorBean item : mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(item.getLabel());
            }
        }

        //车长
        mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (!Utils.isEmpty(mVehicleLengthBeans)) {
            for (VehicleLengthBean item : mVehicleLengthBeans) {
                mVehicleLengthList.add(item.getLabel());
            }
        }
        //能源类型
        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if (!Utils.isEmpty(mEnergyTypeBeans)) {
            for (EnergyTypeBean item : mEnergyTypeBeans) {
                mEnergyTypeList.add(item.getLabel());
            }
        }
    }


    private void onClick() {
        // The integers 1 and 2 come back as the type in onUploadSuccess and decide which side,
        // main or secondary page, the URL belongs to.
        mViewBinding.ivVehicleLicenseFront.setOnClickListener(view -> PhotoUtil.get().upload(this, 1, this));

        mViewBinding.ivVehicleLicenseBack.setOnClickListener(view -> PhotoUtil.get().upload(this, 2, this));

        mViewBinding.tvVehicletype.setOnClickListener(view -> {
            if (Utils.isEmpty(mVehicleTypeList)) {
                return;
            }
            // options1 is the selected row index. It indexes both mVehicleTypeList and
            // mVehicleTypeBeans, and the shared ordering keeps them aligned.
            chooseOption("车辆类型", mVehicleTypeList, (options1, option2, options3, v) -> {
                String tx = mVehicleTypeList.get(options1);
                mViewBinding.tvVehicletype.setText(tx);
                // The bean's value (code) is stored, not the displayed label. submit() and
                // getVehicleType() both work with this code.
                mData.setVehicleTypeCode(mVehicleTypeBeans.get(options1).getValue());
            });
        });

        mViewBinding.tvUsetype.setOnClickListener(view -> {
            if (Utils.isEmpty(mUseTypeList)) {
                return;
            }
            chooseOption("使用性质", mUseTypeList, (options1, option2, options3, v) -> {
                String tx = mUseTypeList.get(options1);
                mViewBinding.tvUsetype.setText(tx);
                mData.setUseType(mUseTypeBeans.get(options1).getValue());
            });
        });

        mViewBinding.tvRegistertime.setOnClickListener(view -> chooseDate("选择注册日期", null, null, (date, v) -> {
            mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            // The date is stored as epoch milliseconds in string form, e.g. a picked Date with
            // getTime() 1500000000000 becomes "1500000000000".
            mData.setRegisterTime("" + date.getTime());
        }));

        mViewBinding.tvIssuetime.setOnClickListener(view -> chooseDate("选择发证日期", null, null, (date, v) -> {
            mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            mData.setIssueTime("" + date.getTime());
        }));

        mViewBinding.tvEnergytype.setOnClickListener(view -> {
            if (Utils.isEmpty(mEnergyTypeList)) {
                return;
            }
            chooseOption("车辆能源类型", mEnergyTypeList, (options1, option2, options3, v) -> {
                String tx = mEnergyTypeList.get(options1);
                mViewBinding.tvEnergytype.setText(tx);
                mData.setEnergyType(mEnergyTypeBeans.get(options1).getValue());
            });
        });

        mViewBinding.tvVehiclecolor.setOnClickListener(view -> {
            if (Utils.isEmpty(mVehiclePlateColorList)) {
                return;
            }
            chooseOption("车牌颜色", mVehiclePlateColorList, (options1, option2, options3, v) -> {
                String tx = mVehiclePlateColorList.get(options1);
                mViewBinding.tvVehiclecolor.setText(tx);
                mData.setVehiclePlateColorCode(mVehiclePlateColorBeans.get(options1).getValue());
            });
        });

        mViewBinding.tvVehicletotallength.setOnClickListener(view -> {
            if (Utils.isEmpty(mVehicleLengthList)) {
                return;
            }
            chooseOption("车长", mVehicleLengthList, (options1, option2, options3, v) -> {
                // Repeats the bounds check on the selected index before reading the list.
                if (mVehicleLengthList == null || mVehicleLengthList.size() <= options1) {
                    return;
                }
                String tx = mVehicleLengthList.get(options1);
                mViewBinding.tvVehicletotallength.setText(tx);
                // Unlike the other pickers, total length stores the label text itself, because it
                // has no separate code.
                mData.setVehicleTotalLength(tx);
            });
        });

        mViewBinding.etTrailerno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trailer list may need a network round trip, so the picker opens inside the
                // consumer callback once the list is available.
                getTrailerNoList(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(ArrayList<String> trailerNoList) {
                        chooseOption("挂车车牌号", trailerNoList, (options1, option2, options3, v) -> {
                            String tx = trailerNoList.get(options1);
                            mViewBinding.etTrailerno.setText(tx);
                            mData.setTrailerNo(tx);
                        });
                    }
                });
            }
        });


        mViewBinding.btnSubmit.setOnClickListener(view -> {
            // All validation and navigation happen in submit(); the click only forwards to it.
            submit();
        });

        // These open full-screen previews of bundled sample licence images via
        // startLocalPreviewActivity.
        mViewBinding.ivDriverLicenceFrontSample.setOnClickListener(view -> startLocalPreviewActivity(R.mipmap.bg_driver_licence_front));
        mViewBinding.ivDriverLicenceBackSample.setOnClickListener(view -> startLocalPreviewActivity(R.mipmap.bg_driver_licence_back));
    }

    /**
     * Applies an energy type by label only when a bean with that label exists. Otherwise both the
     * view and mData stay unchanged.
     */
    private void chooseEnergyType(String energyType) {
        EnergyTypeBean energy = getEnergyType(energyType);
        if (energy != null) {
            mViewBinding.tvEnergytype.setText(energyType);
            mData.setEnergyType(energy.getValue());
        }
    }

    /**
     * Sets the length without a lookup, because the length value is its own label.
     */
    private void chooseVehicleLength(String length) {
        mViewBinding.tvVehicletotallength.setText(length);
        mData.setVehicleTotalLength(length);
    }

    /**
     * Same pattern as chooseEnergyType: when no plate-colour bean matches, the colour code is left
     * unset.
     */
    private void chooseVehiclePlateColor(String color) {
        VehiclePlateColorBean vehiclePlateColor = getVehiclePlateColor(color);
        if (vehiclePlateColor != null) {
            mViewBinding.tvVehiclecolor.setText(color);
            mData.setVehiclePlateColorCode(vehiclePlateColor.getValue());
        }
    }

    /**
     * Linear search returning the first bean whose label equals color, skipping null entries. It
     * returns null when the table was not loaded or nothing matches. color must not be null,
     * because equals is called on it.
     */
    private VehiclePlateColorBean getVehiclePlateColor(String color) {
        VehiclePlateColorBean ret = null;
        if (mVehiclePlateColorBeans == null) return ret;
        for (VehiclePlateColorBean bean : mVehiclePlateColorBeans) {
            if (bean == null) continue;
            if (color.equals(bean.getLabel())) {
                ret = bean;
                break;
            }
        }
        return ret;
    }

    /**
     * Same search as getVehiclePlateColor, over the energy-type beans.
     */
    private EnergyTypeBean getEnergyType(String type) {
        EnergyTypeBean ret = null;
        if (mEnergyTypeBeans == null) return ret;
        for (EnergyTypeBean bean : mEnergyTypeBeans) {
            if (bean == null) continue;
            if (type.equals(bean.getLabel())) {
                ret = bean;
                break;
            }
        }
        return ret;
    }

    @Override
    public void onUploadSuccess(String file, int type, String url) {
        // The work is posted to the UI thread because it touches views, and the upload callback's
        // thread is not assumed.
        runOnUiThread(() -> {
            // Type 1 is the main page and type 2 the secondary page, matching the values passed to
            // PhotoUtil in onClick(). Any other type is ignored.
            switch (type) {
                case 1:
                    mData.setVehicleLicenseMainPic(url);
                    Glide.with(CarDriveLicenseEditActivity.this).load(url).into(mViewBinding.ivVehicleLicenseFront);
                    // OCR runs only after the URL is stored and shown, so the image is saved even
                    // if recognition fails.
                    ocrVehicleLicense(url, "front");
                    break;
                case 2:
                    mData.setVehicleLicenseSidePic(url);
                    Glide.with(CarDriveLicenseEditActivity.this).load(url).into(mViewBinding.ivVehicleLicenseBack);
                    ocrVehicleLicense(url, "back");
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String message) {
        runOnUiThread(() -> ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, message));
    }

    /**
     * ocr解析行驶证
     */
    private void ocrVehicleLicense(String url, String side) {
        // The dialog shown here is closed in onComplete, which runs after either success or
        // failure.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().ocrVehicleLicense(TAG, url, side).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {

            @Override
            public void onSuccess(VehicleLicenseInfoPOJO dto) {
                // If the activity is closing, the callback stops before touching views or state.
                if (isFinishing()) return;
                if (dto != null && dto.getData() != null) {
                    // Each recognised field is applied only when non-empty, so a partial OCR
                    // result keeps existing user input for the fields it lacks.
                    if (!TextUtils.isEmpty(dto.getData().getPlateNo())) {
                        mData.setVehicleNo(dto.getData().getPlateNo());
                        mViewBinding.etVehicleno.setText(mData.getVehicleNo());
                    }

                    if (!TextUtils.isEmpty(dto.getData().getVehicleType())) {
                        // getVehicleTypeCode maps the recognised label to a code and also updates
                        // tvVehicletype. If no label matches, the code becomes "" and submit()
                        // rejects the form until a type is picked.
                        mData.setVehicleTypeCode(getVehicleTypeCode(dto.getData().getVehicleType()));
                    }

                    if (!TextUtils.isEmpty(dto.getData().getOwner())) {
                        mData.setVehicleOwner(dto.getData().getOwner());
                        mViewBinding.etVehicleowner.setText(mData.getVehicleOwner());
                    }

                    if (!TextUtils.isEmpty(dto.getData().getNature())) {
                        // The recognised nature text is stored and shown as it is, without a
                        // lookup in mUseTypeBeans, unlike the picker, which stores the bean value.
                        mData.setUseType(dto.getData().getNature());
                        mViewBinding.tvUsetype.setText(mData.getUseType());
                    }

                    if (!TextUtils.isEmpty(dto.getData().getIssueDate())) {
                        // The OCR date is converted with TimeUtils.getTime_yyyyMMdd, stored as a
                        // string, and then formatted back into the view, so mData and the view
                        // stay in step.
                        mData.setIssueTime("" + TimeUtils.getTime_yyyyMMdd(dto.getData().getIssueDate()));
                        mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getIssueTime()));
                    }
                    if (!TextUtils.isEmpty(dto.getData().getRegisterDate())) {
                        mData.setRegisterTime("" + TimeUtils.getTime_yyyyMMdd(dto.getData().getRegisterDate()));
                        mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getRegisterTime()));
                    }

                    if (!TextUtils.isEmpty(dto.getData().getVehicleIdNo())) {
                        mData.setVehicleVin(dto.getData().getVehicleIdNo());
                        mViewBinding.etVehiclevin.setText(mData.getVehicleVin());
                    }

                    if (!TextUtils.isEmpty(dto.getData().getIssueOrganizations())) {
                        mData.setIssueOrganizations(dto.getData().getIssueOrganizations());
                        mViewBinding.etOrg.setText(mData.getIssueOrganizations());
                    }

                    // Dimensions go only to the text fields, not to mData; submit() parses them
                    // later. A "0" result is skipped so it does not overwrite a value already
                    // there.
                    if (!TextUtils.isEmpty(dto.getData().getVclLng()) && !"0".equals(dto.getData().getVclLng())) {
                        mViewBinding.etVehiclelength.setText(dto.getData().getVclLng());
                    }

                    if (!TextUtils.isEmpty(dto.getData().getVclWdt()) && !"0".equals(dto.getData().getVclWdt())) {
                        mViewBinding.etVehiclewidth.setText(dto.getData().getVclWdt());
                    }
                    if (!TextUtils.isEmpty(dto.getData().getVclHgt()) && !"0".equals(dto.getData().getVclHgt())) {
                        mViewBinding.etVehicleheight.setText(dto.getData().getVclHgt());
                    }

                    // Weights arrive as numbers and are formatted into text with
                    // Utils.formatNumber; submit() parses them back to doubles.
                    if (dto.getData().getVehicleWeightOfTon() != null) {
                        mViewBinding.etVehicleweight.setText(Utils.formatNumber(dto.getData().getVehicleWeightOfTon().doubleValue()));
                    }

                    if (dto.getData().getClDrwTnOfTon() != null) {
                        mViewBinding.etLoadweight.setText(Utils.formatNumber(dto.getData().getClDrwTnOfTon().doubleValue()));
                    }

                    if (!TextUtils.isEmpty(dto.getData().getBrandModel())) {
                        mData.setVehicleBrand(dto.getData().getBrandModel());
                        mViewBinding.etVehiclebrand.setText(mData.getVehicleBrand());
                    }

                    if (!TextUtils.isEmpty(dto.getData().getEngineNo())) {
                        mData.setEngineNo(dto.getData().getEngineNo());
                        mViewBinding.etEngineNo.setText(mData.getEngineNo());
                    }
                }
            }

            @Override
            public void onFail(String s, int i) {
                // If the activity is closing, no toast is shown; otherwise the failure message is
                // displayed.
                if (isFinishing()) return;
                ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, s);
            }

            @Override
            public void onComplete() {
                // The progress dialog is closed only while the activity is still active.
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });

    }

    /**
     * 选择日期（年月日）
     *
     * @param title            标题
     * @param startDate        设置起始时间
     * @param endDate          设置终止时间
     * @param onTimeSelectListener 点击确定按钮之后的回调
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener onTimeSelectListener) {
        // The soft keyboard is hidden first so it does not cover the picker.
        Utils.hideSoftKeyb(this);
        // The picker is attached to rlCarEdit as its decor view. The caller's listener receives
        // the chosen Date on confirm, and startDate and endDate go directly to setRangDate.
        TimePickerView timeDialog = new TimePickerBuilder(this, onTimeSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        // The picker opens on today's date each time, not on the field's current value.
        timeDialog.setDate(Calendar.getInstance());
        timeDialog.show();
    }

    /**
     * 选择常规数据（单项）
     *
     * @param title                   标题
     * @param options                 需要选择的数据（文本）
     * @param onOptionsSelectListener 点击确定按钮之后的回调
     */
    public void chooseOption(String title, List<String> options, OnOptionsSelectListener onOptionsSelectListener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, onOptionsSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();

        optionsPickerView.setPicker(options, null, null);
        optionsPickerView.show();
    }


    /**
     * Returns the label for mData's current vehicle-type code, or the placeholder "请选择". As a side
     * effect it clears the code when no bean matches, which makes submit() fail the vehicle-type
     * check.
     */
    public String getVehicleType() {
        if (Utils.isEmpty(mVehicleTypeBeans)) return "请选择";
        for (VehicleTypeBean item : mVehicleTypeBeans) {
            if (item.getValue().equals(mData.getVehicleTypeCode())) {
                return item.getLabel();
            }
        }
        mData.setVehicleTypeCode("");
        return "请选择";
    }

    /**
     * Reverse lookup from label to code. It also writes the matched label into tvVehicletype, and
     * returns "" when the table is empty or nothing matches.
     */
    public String getVehicleTypeCode(String label) {
        if (Utils.isEmpty(mVehicleTypeBeans)) return "";
        for (VehicleTypeBean item : mVehicleTypeBeans) {
            if (item.getLabel().equals(label)) {
                mViewBinding.tvVehicletype.setText(item.getLabel());
                return item.getValue();
            }
        }
        return "";
    }

    /**
     * 车辆详情
     */
    private void queryVehicleDetail() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {

            @Override
            public void onSuccess(CarDetailPOJO dto) {
                if (isFinishing()) return;
                if (dto != null && dto.getData() != null) {
                    // The server object replaces mData completely, so the defaults from initData
                    // and any earlier picks are discarded; the id is restored from carId just
                    // after.
                    mData = dto.getData();
                    mData.setId(carId);
                    Glide.with(CarDriveLicenseEditActivity.this).load(mData.getVehicleLicenseMainPic()).into(mViewBinding.ivVehicleLicenseFront);
                    Glide.with(CarDriveLicenseEditActivity.this).load(mData.getVehicleLicenseSidePic()).into(mViewBinding.ivVehicleLicenseBack);
                    mViewBinding.etVehicleno.setText(mData.getVehicleNo());
                    mViewBinding.tvVehicletype.setText(ConfigUtil.getVehicleType(mData.getVehicleTypeCode()));
                    mViewBinding.etVehicleowner.setText(mData.getVehicleOwner());
                    mViewBinding.etVehiclevin.setText(mData.getVehicleVin());
                    mViewBinding.etOrg.setText(mData.getIssueOrganizations());
                    mViewBinding.tvUsetype.setText(getUseTypeLabel(mData.getUseType()));
                    // Dates are formatted only when present, so an empty value keeps the view's
                    // existing text.
                    if (!Utils.isEmpty(mData.getRegisterTime()))
                        mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getRegisterTime()));
                    if (!Utils.isEmpty(mData.getIssueTime()))
                        mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getIssueTime()));

                    // Numeric fields are turned into text by string concatenation, e.g. a load
                    // weight of 4.5 is shown as "4.5".
                    mViewBinding.etLoadweight.setText(mData.getLoadWeight() + "");
                    mViewBinding.etVehicleweight.setText(mData.getVehicleWeight() + "");

                    mViewBinding.etVehiclelength.setText(mData.getVehicleLength() + "");
                    mViewBinding.etVehiclewidth.setText(mData.getVehicleWidth() + "");
                    mViewBinding.etVehicleheight.setText(mData.getVehicleHeight() + "");

                    mViewBinding.tvEnergytype.setText(ConfigUtil.getEnergyType(mData.getEnergyType()));

                    mViewBinding.tvVehiclecolor.setText(ConfigUtil.getVehiclePlateColor(mData.getVehiclePlateColorCode()));
                    mViewBinding.tvVehicletotallength.setText(mData.getVehicleTotalLength());

                    mViewBinding.etTrailerno.setText(mData.getTrailerNo());
                    // The trailer-row visibility comes from the loaded record. submit() still
                    // checks the plate suffix against the intent's isTrailer flag.
                    if (mData.getIsTrailer() == 1) {
                        mViewBinding.trailernoParent.setVisibility(View.GONE);
                    } else {
                        mViewBinding.trailernoParent.setVisibility(View.VISIBLE);
                    }

                    mViewBinding.etVehiclebrand.setText(mData.getVehicleBrand());
                    mViewBinding.etEngineNo.setText(mData.getEngineNo());
                }
            }

            @Override
            public void onFail(String s, int i) {
                if (isFinishing()) return;
                // Shows the failure message as a toast; the form keeps its defaults.
                ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, s);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
                // Closes the progress dialog opened at the start of the query.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Returns the label whose bean value equals useType, or "" when the table is empty or nothing
     * matches.
     */
    private String getUseTypeLabel(String useType) {
        if (mUseTypeBeans == null || mUseTypeBeans.size() == 0) return "";
        for (UseTypeBean item : mUseTypeBeans) {
            if (item.getValue().equals(useType))
                return item.getLabel();
        }
        return "";
    }

    /**
     * 挂车车牌号码列表
     */
    private void getTrailerNoList(Consumer<ArrayList<String>> consumer) {
        // A non-empty cached list is handed over at once. An empty list is treated as not cached,
        // so the next click fetches again.
        if (mTrailerNoList != null && mTrailerNoList.size() > 0) {
            consumer.accept(mTrailerNoList);
            return;
        }
        MKClient.getDownloadService().getTrailerNoList(TAG).enqueue(new MKCallback<StringListPOJO>() {
            @Override
            public void onSuccess(StringListPOJO dto) {
                // The result is cached and then passed to the consumer, which opens the picker.
                mTrailerNoList = dto.getData();
                consumer.accept(dto.getData());
            }

            @Override
            public void onFail(String s, int i) {
                // Failures show a toast; no progress dialog is involved in this request.
                if (isFinishing()) return;
                ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, s);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Picker-backed fields
     * are checked on mData, and typed fields on their views.
     */
    private void submit() {
        // Ignores a second tap that arrives too soon, so two transport-certificate screens cannot
        // be opened.
        if (DoubleUtils.isFastDoubleClick()) return;
        if (Utils.isEmpty(mData.getVehicleLicenseMainPic())) {
            ToastUtil.showShortToast(this, "行驶证正页不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleLicenseSidePic())) {
            ToastUtil.showShortToast(this, "行驶证附页不能为空");
            return;
        }
        String vehicleNo = mViewBinding.etVehicleno.getText().toString();
        if (Utils.isEmpty(vehicleNo)) {
            ToastUtil.showShortToast(this, "车牌号不能为空");
            return;
        } else if (isTrailer && !vehicleNo.endsWith("挂")) {
            ToastUtil.showShortToast(this, "添加挂车，车牌号必须以挂结尾");
            return;
        } else if (!isTrailer && vehicleNo.endsWith("挂")) {
            ToastUtil.showShortToast(this, "添加车辆，车牌号不能以挂结尾");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleTypeCode())) {
            ToastUtil.showShortToast(this, "车辆类型不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etVehicleowner.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆所有人不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getUseType())) {
            ToastUtil.showShortToast(this, "使用性质不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etVehiclevin.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆识别代码不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etOrg.getText().toString())) {
            ToastUtil.showShortToast(this, "发证机关不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRegisterTime())) {
            ToastUtil.showShortToast(this, "注册日期不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getIssueTime())) {
            ToastUtil.showShortToast(this, "发证日期不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etLoadweight.getText().toString())) {
            ToastUtil.showShortToast(this, "核定载质量(吨)/准牵引质量(吨)不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etVehicleweight.getText().toString())) {
            ToastUtil.showShortToast(this, "整备质量不能为空");
            return;
        }
        // Length, width and height share one message, so any one being empty blocks submission.
        if (Utils.isEmpty(mViewBinding.etVehiclelength.getText().toString())
                || Utils.isEmpty(mViewBinding.etVehiclewidth.getText().toString())
                || Utils.isEmpty(mViewBinding.etVehicleheight.getText().toString())) {
            ToastUtil.showShortToast(this, "外廓尺寸(毫米)不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getEnergyType())) {
            ToastUtil.showShortToast(this, "车辆能源类型不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehiclePlateColorCode())) {
            ToastUtil.showShortToast(this, "车牌颜色不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleTotalLength())) {
            ToastUtil.showShortToast(this, "车长不能为空");
            return;
        }

        // Typed values are copied into mData only after all checks pass; lower-case Latin letters
        // in the plate are upper-cased here.
        mData.setVehicleNo(mViewBinding.etVehicleno.getText().toString().toUpperCase());
        mData.setVehicleOwner(mViewBinding.etVehicleowner.getText().toString());
        mData.setVehicleVin(mViewBinding.etVehiclevin.getText().toString());
        mData.setIssueOrganizations(mViewBinding.etOrg.getText().toString());
        // Weights are parsed as doubles and dimensions as ints through the Utils helpers.
        mData.setLoadWeight(Utils.parseStringToDouble(mViewBinding.etLoadweight.getText().toString()));
        mData.setVehicleWeight(Utils.parseStringToDouble(mViewBinding.etVehicleweight.getText().toString()));
        mData.setVehicleLength(Utils.parseStringToInt(mViewBinding.etVehiclelength.getText().toString()));
        mData.setVehicleWidth(Utils.parseStringToInt(mViewBinding.etVehiclewidth.getText().toString()));
        mData.setVehicleHeight(Utils.parseStringToInt(mViewBinding.etVehicleheight.getText().toString()));

        // The trailer number is copied only when the field is non-empty and not the "请选择"
        // placeholder. Otherwise mData keeps the value from the picker or the loaded record.
        if (!TextUtils.isEmpty(mViewBinding.etTrailerno.getText()) && !"请选择".equals(mViewBinding.etTrailerno.getText().toString())) {
            //挂车车牌号码
            mData.setTrailerNo(mViewBinding.etTrailerno.getText().toString());
        }

        // mData and isEdit travel as Serializable extras to the next step. This activity stays
        // open until the success event closes it.
        Intent intent = new Intent(this, CarTransportCertificateEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car_drive_license_info", mData);
        bundle.putSerializable(EXTRA_IS_EDIT, isEdit);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onEventMainThread(EventBusItem item) {
        super.onEventMainThread(item);
        if ("com.galdelin.hzb.driveraddcar_success".equals(item.getEventType())) {
            finish();
        }
    }

    /**
     * Passes a drawable resource id under the "IdImage" extra for LocalPreviewActivity to display.
     */
    private void startLocalPreviewActivity(int resource) {
        Intent intent = new Intent(this, LocalPreviewActivity.class);
        intent.putExtra("IdImage", resource);
        startActivity(intent);
    }
}
