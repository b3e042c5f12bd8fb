/*
 * Screen where a driver reports arrival for one waybill. The driver enters the unloaded quantity
 * and uploads two photos: type 1 is the pound or receipt photo, and type 2 is the truck-front
 * photo. Each photo is stamped with a location watermark, saved as a JPEG under 1 MiB and
 * uploaded. The remote URLs, the weights, the chosen receiver and the last known coordinates all
 * build up in one params object, which arrivedReport sends to the server. A successful report
 * unbinds the operator, posts a waybill event, may stop GPS tracking, may close the session in the
 * location-reporting SDK, and then opens the success screen.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.location.BmapClient;
import com.galdelin.hzb.driver.module.location.LocationOpenHelper;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.SdkRecordBean;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.location.service.GpsService;
import com.galdelin.hzb.driver.module.upload.UploadFactory;
import com.galdelin.hzb.driver.module.upload.UploadListener;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddress;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddressPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Implements UploadListener so the upload service started in dealwithPhoto can report back through
 * onUploadSuccess and onUploadFailed, with the photo type passed through unchanged.
 */
public class ArrivedReportActivity extends BaseActivity implements UploadListener {

    /**
     * Passes the waybill as a serializable extra under the key "waybilldetail", which initData
     * reads back. The bottom slide animation is the same one exit() plays when the screen closes.
     */
    public static void runActivity(Activity activity, WaybillBean waybillBean) {
        Intent intent = new Intent(activity, ArrivedReportActivity.class);
        intent.putExtra("waybilldetail", waybillBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @BindView(R.id.truck_goods_demo_group)
    ViewGroup mTruckGoodsDemoGroup;
    @BindView(R.id.tv_waybillno)
    TextView mWaybillNoTv;
    @BindView(R.id.tv_goodsname)
    TextView mGoodsNameTv;
    @BindView(R.id.tv_goodsweight)
    TextView mGoodsWeightTv;
    @BindView(R.id.et_weight)
    EditText mWeightEt;
    @BindView(R.id.goods_unit_text)
    TextView mGoodsUnitTv;
    @BindView(R.id.iv_closeinfo)
    ImageView mCloseIV;
    @BindView(R.id.tv_done)
    TextView mDoneTv;

    @BindView(R.id.iv_poundphoto)
    ImageView mPoundPhotoIv;

    @BindView(R.id.iv_signforphoto)
    ImageView mSignforPhoto;

    /**
     * Request body for the arrival report, built up in stages: onUploadSuccess adds the two photo
     * URLs, doReport adds the weights and receiver, and arrivedReport adds the real coordinates
     * just before sending.
     */
    private SaveWaybillLandedPoundListParams mSaveWaybillLandedPoundListParams;

    private WaybillBean mWaybillBean;
    private ProgressDialogUtil mProgressDialogUtil;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrivedreport;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybilldetail");
        mSaveWaybillLandedPoundListParams = new SaveWaybillLandedPoundListParams();
        // Without a waybill extra the method returns at this point: the labels stay empty, no
        // address request is sent and no spinner listener is set.
        if (mWaybillBean == null) {
            return;
        }
        mSaveWaybillLandedPoundListParams.setWaybillNo(mWaybillBean.getWaybillNo());
        mSaveWaybillLandedPoundListParams.setSubWaybillNo(mWaybillBean.getWaybillNo());
        initUI();
        // Asks for location permission up front with no follow-up action; the photo flow asks
        // again, with a callback, before opening the picker.
        checkLocationPermission(null);
        getWaybillUnLandedAdresses();
        // Keeps the selected receiver address so doReport can send its id. If nothing is ever
        // selected, the field stays null and no receiver id is set.
        mAddressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mWaybillAddressAdapter != null) {
                    mChooseWaybillAddress = (WaybillAddress) mWaybillAddressAdapter.getItem(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    @BindView(R.id.address_group)
    ViewGroup mAddressGroup;
    @BindView(R.id.address_spinner)
    Spinner mAddressSpinner;

    private WaybillAddressAdapter mWaybillAddressAdapter;
    private WaybillAddress mChooseWaybillAddress;

    /**
     * Set to 1 when at most one unlanded address remains and to 0 when several remain;
     * arrivedReport reads it to choose whether GPS tracking stops. The default of 1 applies when
     * the address request fails or never returns.
     */
    Integer endReceiverFlag = 1;

    /**
     * Loads the receiver addresses not yet unloaded for this waybill and sets endReceiverFlag from
     * how many come back. Failures are ignored, so the picker keeps its layout state and the flag
     * stays at 1.
     */
    private void getWaybillUnLandedAdresses() {
        MKClient.getDownloadService().getWaybillUnLandedAdresses(mWaybillBean.getWaybillNo()).enqueue(new MKCallback<WaybillAddressPOJO>() {
            @Override
            public void onSuccess(WaybillAddressPOJO waybillAddressPOJO) {
                if (isFinishing()) {
                    return;
                }
                // Example: an empty or null list hides the picker and gives flag 1; one address
                // gives flag 1; three addresses give flag 0.
                if (waybillAddressPOJO.getData() == null || waybillAddressPOJO.getData().isEmpty()) {
                    mAddressGroup.setVisibility(View.GONE);
                    endReceiverFlag = 1;
                } else {
                    if (waybillAddressPOJO.getData().size() == 1) {
                        endReceiverFlag = 1;
                    } else {
                        endReceiverFlag = 0;
                    }
                }
                // The adapter is set in every success case, including an empty or null list.
                mWaybillAddressAdapter = new WaybillAddressAdapter(ArrivedReportActivity.this, waybillAddressPOJO.getData());
                mAddressSpinner.setAdapter(mWaybillAddressAdapter);
            }

            @Override
            public void onFail(String msg, int code) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fills the read-only waybill labels. When the valuation unit is "车", the quantity is
     * prefilled with 1, because done() rejects any quantity above 1 for that unit.
     */
    private void initUI() {
        mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
        mGoodsNameTv.setText(mWaybillBean.getGoodsName());
        mGoodsWeightTv.setText(mWaybillBean.getGoodsWeightAndUnit());
        mGoodsUnitTv.setText(mWaybillBean.getValuationUnitStr());
        if ("车".equals(mWaybillBean.getValuationUnitStr())) {
            mWeightEt.setText("1");
        }
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        mWeightEt.setTypeface(typeface1);
    }


    /**
     * Checks run in a fixed order: the quantity is present, the quantity is a positive number, the
     * pound photo is uploaded, the truck-front photo is uploaded, and the unit cap holds. Only
     * then does the report go out. Example: "abc" throws NumberFormatException, leaves weight null
     * and shows the same toast as an empty field; "0" parses to 0.0 and is also rejected.
     */
    @OnClick(R.id.tv_done)
    void done() {
        if (Utils.isEmpty(mWeightEt.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入重量");
            return;
        }
        Double weight = null;
        try {
            weight = Double.parseDouble(mWeightEt.getText().toString());
        } catch (NumberFormatException e) {
        }
        if (weight == null || weight <= 0) {
            ToastUtil.showShortToast(this, "请输入重量");
            return;
        }
        // The photo URLs are set only in onUploadSuccess, so these two checks fail until both
        // uploads have finished, not just when the photos have been picked.
        if (Utils.isEmpty(mSaveWaybillLandedPoundListParams.getPoundListUrl())) {
            ToastUtil.showShortToast(this, "请上传回单照片");
            return;
        }
        if (Utils.isEmpty(mSaveWaybillLandedPoundListParams.getUpDownLoadListUrl())) {
            ToastUtil.showShortToast(this, "请上传车头正面照");
            return;
        }

        if ("车".equals(mWaybillBean.getValuationUnitStr())) {
            // Example: with unit "车", "1.5" compares greater than 1.0 and shows the dialog without
            // submitting, while "1" passes.
            if (weight.compareTo(1.0) > 0) {
                new AlertDialog.Builder(this).setMessage("货物的单位车，数量不能超过1，请检查是否正确").setPositiveButton("返回修改", null).show();
                return;
            }
        }
        doReport(weight);
    }

    /**
     * The entered quantity is the net amount, and the gross weight adds the waybill's tare.
     * Example: tare 15.2 plus an entered 30 gives gross 45.2, with tare sent as 15.2.
     */
    private void doReport(double weight) {
        mSaveWaybillLandedPoundListParams.setGrossLoadingWeight(mWaybillBean.getTareWeight() + weight);
        mSaveWaybillLandedPoundListParams.setTareWeight(mWaybillBean.getTareWeight());

        if (mChooseWaybillAddress != null) {
            mSaveWaybillLandedPoundListParams.setReceiverId(mChooseWaybillAddress.getId());
        }
        arrivedReport();
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    /**
     * Previews the uploaded remote URL, not the local watermarked file that the thumbnail shows.
     */
    @OnClick(R.id.iv_poundphoto)
    void showPoundPhoto() {
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mSaveWaybillLandedPoundListParams.getPoundListUrl()));
    }

    @OnClick(R.id.iv_signforphoto)
    void showSignforPhoto() {
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mSaveWaybillLandedPoundListParams.getUpDownLoadListUrl()));
    }

    /**
     * Shows a sample photo of a loaded truck. The group holding it is hidden once a truck-front
     * photo has been uploaded.
     */
    @OnClick(R.id.truck_goods_demo_group)
    void showTruckGoodsDemoPhoto() {
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean("https://assets.demo-storage.example:443/truck_goods_demo.png"));
    }

    @OnClick(R.id.uploadpoundphoto)
    void uploadPoundPhoto() {
        uploadPhoto(1);
    }

    /**
     * Chains the permission checks: location first, then camera, then the picker. The lambda
     * arguments are not read, so the picker opens whenever each callback runs.
     */
    private void uploadPhoto(final int photoType) {
        checkLocationPermission(fineLocationPermission -> checkCameraPermission(cameraPermission -> doUploadPhoto(photoType)));
    }

    /**
     * Type 2 (truck-front) always goes straight to the camera. Type 1 offers a bottom list where
     * position 0 opens the album and position 1 the camera.
     */
    private void doUploadPhoto(final int photoType) {
        if (photoType == 2) {
            doUploadPhoto(false, photoType);
        } else {
            new XPopup.Builder(this)
                    .asBottomList("选择照片", new String[]{"相册", "拍照"},
                            (position, text) -> doUploadPhoto(position == 0, photoType)).show();
        }
    }

    /**
     * Compresses the image at quality 80 and uses only the first selected item, preferring the
     * compressed path when one exists. The progress dialog shown here is closed either by an early
     * exit in dealwithPhoto or by one of the upload callbacks.
     */
    private void doUploadPhoto(final boolean openAlbum, final int photoType) {
        (openAlbum ? PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                : PictureSelector.create(this).openCamera(PictureMimeType.ofImage()))
                .isCompress(true)
                .compressQuality(80)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        mProgressDialogUtil.showProgressDialog();
                        mProgressDialogUtil.setMessage("正在处理图片...");
                        String path;
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                        } else {
                            path = result.get(0).getPath();
                        }
                        dealwithPhoto(photoType, path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @OnClick(R.id.uploadsignforphoto)
    void uploadSignforPhoto() {
        uploadPhoto(2);
    }

    /**
     * Sends the back key through exit() so the closing animation matches the opening one, and
     * consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * Can be called off the main thread, so view work is posted with runOnUiThread. The finishing
     * check is repeated inside because the activity may finish between posting and running. Type 1
     * stores the pound URL and any other type stores the truck-front URL; the thumbnail loads the
     * local watermarked file.
     */
    @Override
    public void onUploadSuccess(String localPath, final int photoType, String remotePath) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            mProgressDialogUtil.closeProgressDialog();
            if (isFinishing()) {
                return;
            }
            if (photoType == 1) {
                mSaveWaybillLandedPoundListParams.setPoundListUrl(remotePath);
                if (mPoundPhotoIv != null) {
                    mPoundPhotoIv.setVisibility(View.VISIBLE);
                    Glide.with(ArrivedReportActivity.this).load(localPath).into(mPoundPhotoIv);
                }
            } else {
                mSaveWaybillLandedPoundListParams.setUpDownLoadListUrl(remotePath);
                if (mSignforPhoto != null) {
                    mSignforPhoto.setVisibility(View.VISIBLE);
                    mTruckGoodsDemoGroup.setVisibility(View.GONE);
                    Glide.with(ArrivedReportActivity.this).load(localPath).into(mSignforPhoto);
                }
            }
        });
    }

    /**
     * Only closes the dialog. No URL is stored, so done() keeps blocking until a later upload
     * succeeds.
     */
    @Override
    public void onUploadFailed(String message) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            mProgressDialogUtil.closeProgressDialog();
        });
    }

    /**
     * Turns a picked photo into an upload. It needs a non-empty path and a last known location. It
     * then decodes the image, watermarks it, writes it as a JPEG at quality 80 to the image cache
     * path, rejects files of 1 MiB or more, and uploads through the "obs" service with this
     * activity as the listener.
     */
    private void dealwithPhoto(final int photoType, String photoPath) {
        try {
            if (TextUtils.isEmpty(photoPath)) {
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showLongToast(this, "获取照片失败");
                return;
            }

            // The location is required on both watermark branches, even though the second branch
            // stamps stored waybill coordinates instead of this fix.
            BDLocation bdLocation = BmapClient.get().getLastLocation();
            if (bdLocation == null) {
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showLongToast(this, "定位信息获取失败，请过几分钟再试");
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            Bitmap watermakrBitmap;
            // An unloading time of 0 stamps the current location. Any other value stamps the
            // recorded unloading time, formatted as "yyyy-MM-dd HH:mm:ss", together with the
            // receiver address and the real destination coordinates.
            if (mWaybillBean.getUnloadingRealTime() == 0) {
                watermakrBitmap = PhotoUtil.get().createWatermark(this, bitmap, bdLocation);
            } else {
                watermakrBitmap = PhotoUtil.get().createWatermark_2(this, bitmap, TimeUtils.formatTimeToStr("yyyy-MM-dd HH:mm:ss", mWaybillBean.getUnloadingRealTime()), mWaybillBean.getReceiverAddress(), mWaybillBean.getRealDestLat(), mWaybillBean.getRealDestLng());
            }
            // Recycles the source bitmap once the watermarked copy exists, and recycles the copy
            // after compression, so neither full-size image stays in memory.
            bitmap.recycle();
            File file = new File(FileUtil.getImageCachePath(this));
            BufferedOutputStream bos = new BufferedOutputStream(new
                    FileOutputStream(file));
            // The finally block closes the stream even when compression or flushing throws; the
            // IOException is then handled by the outer catch.
            try {
                watermakrBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            watermakrBitmap.recycle();
            long totalSize = file.length();
            System.out.println("arrivedReport File size: " + totalSize + " bytes");
            // The limit is 1024 * 1024 = 1,048,576 bytes. Example: a 1,100,000-byte file is
            // rejected and the driver has to pick again; a 900,000-byte file is uploaded.
            if (totalSize >= 1024 * 1024) {
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showLongToast(this, "我们检测到您上传的图片经过我们的压缩处理之后，仍然大于1M,请您重新上传");
                return;
            }
            UploadFactory.createUploadService("obs").asyncUploadImage(file.getPath(), photoType, ArrivedReportActivity.this);
        } catch (IOException e) {
            mProgressDialogUtil.closeProgressDialog();
        }
    }

    /**
     * Asks the server for this waybill's reject status. Only a missing response or missing data
     * leads on to stopping the SDK session; any data payload skips the stop. Failures are ignored.
     */
    private void sdkRejectStatus() {
        MKClient.getDownloadService().sdkRejectStatus(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {
            @Override
            public void onSuccess(SdkRejectPOJO sdkRejectPOJO) {
                if (sdkRejectPOJO == null || sdkRejectPOJO.getData() == null) {
                    sdkStop();
                }
            }

            @Override
            public void onFail(String message, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reports a local precondition failure to the server under the action "stopCheck", with no
     * request payload.
     */
    private void sdkErrorRecord(String errorCode, String errorMsg) {
        SdkRecordParams params = new SdkRecordParams("stopCheck", mWaybillBean.getDriverPhone(), null, errorCode, errorMsg);
        sdkRecord(params);
    }

    /**
     * Finds the tax-source config in the local LitePal store by the waybill's taxId and uses the
     * first match. It records an error and stops if there is no config or the waybill has no
     * coordinates. It then authenticates with the SDK and, on success, calls doSdkStop(true).
     */
    private void sdkStop() {
        //准备参数
        List<TaxConfigBean> configs = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
        if (Utils.isEmpty(configs)) {
            sdkErrorRecord("1001", "税源地获取失败");
            return;
        }

        if (!mWaybillBean.hasLatAndLng()) {
            sdkErrorRecord("1002", "没有经纬度：" + mWaybillBean.getWaybillNo());
            return;
        }

        TaxConfigBean taxConfigBean = configs.get(0);
        LocationOpenHelper.auth(this, taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), taxConfigBean.getEnv(), new OnResultListener() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.i("location_tag", "auth errorCode: " + errorCode + " errorMsg:" + errorMsg);
                // On auth failure, the config values that were used are serialized as JSON and
                // sent with the error code and message.
                SdkRecordParams params = new SdkRecordParams("auth", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), taxConfigBean.getEnv())), errorCode, errorMsg);
                sdkRecord(params);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtil.i("location_tag", "auth success");
                LogUtil.i("location_tag", "ArrivedReportActivity--auth-onSuccess");
                doSdkStop(true);
            }
        });
    }

    /**
     * Builds a single shipping note from the waybill and asks the SDK to stop it. The resart flag
     * allows at most one restart-then-stop retry: a stop that fails with code "888884" while the
     * flag is true goes to sdkRestart, which calls back here with false. A second failure is
     * therefore recorded, not retried.
     */
    private void doSdkStop(boolean resart) {
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setDriverName(mWaybillBean.getDriverName());
        shippingNoteInfo.setVehicleNumber(mWaybillBean.getTruckNo());
        shippingNoteInfo.setStartLongitude(mWaybillBean.getOriginLng());
        shippingNoteInfo.setStartLatitude(mWaybillBean.getOriginLat());
        shippingNoteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
        shippingNoteInfo.setEndLongitude(mWaybillBean.getDestLng());
        shippingNoteInfo.setEndLatitude(mWaybillBean.getDestLat());
        shippingNoteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
        shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCodeForReport());
        shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCodeForReport());
        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[]{shippingNoteInfo};

        LogUtil.i("location_tag", "ArrivedReportActivity--stop-" + new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)));
        LocationOpenApi.stop(this, mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.i("location_tag", "ArrivedReportActivity--stop-onFailure--" + errorCode + "--" + errorMsg);
                if (errorCode.equals("888884") && resart) {
                    sdkRestart(shippingNoteInfoList);
                } else {
                    SdkRecordParams params = new SdkRecordParams("stop", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)), errorCode, errorMsg);
                    sdkRecord(params);
                }
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                // A successful stop also stops the app's own location service.
                LocationService.stopLocationService();
                LogUtil.i("location_tag", "ArrivedReportActivity--stop-onSuccess");
            }
        });
    }

    private void sdkRestart(ShippingNoteInfo[] shippingNoteInfoList) {
        // Restarts the same shipping note with a fixed reason string. On success it runs the stop
        // again with retries turned off; on failure it records the error under the action
        // "restart".
        LocationOpenHelper.restart(this, mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "[02]换手机", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.i("location_tag", "LocationOpenApi.restart-onFailure--" + errorCode + "--" + errorMsg);
                SdkRecordParams params = new SdkRecordParams("restart", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)), errorCode, errorMsg);
                sdkRecord(params);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtil.i("location_tag", "LocationOpenApi.restart-onSuccess");
                doSdkStop(false);
            }
        });
    }

    /**
     * Adds the last known coordinates as the real position when one is available and otherwise
     * leaves those fields unset. It then submits the params. A failure closes the dialog and
     * toasts the server message, so the driver can press done again.
     */
    private void arrivedReport() {
        BDLocation bdLocation = BmapClient.get().getLastLocation();
        if (bdLocation != null) {
            mSaveWaybillLandedPoundListParams.setRealOriginLat(bdLocation.getLatitude());
            mSaveWaybillLandedPoundListParams.setRealOriginLng(bdLocation.getLongitude());
        }
        mProgressDialogUtil.showProgressDialog();
        mProgressDialogUtil.setMessage("正在加载中...");
        MKClient.getDownloadService().saveWaybillLandedPoundList(TAG, mSaveWaybillLandedPoundListParams).enqueue(new MKCallback<SaveWaybillLandedPOJO>() {
            @Override
            public void onSuccess(SaveWaybillLandedPOJO waybillLandedPOJO) {
                mProgressDialogUtil.closeProgressDialog();
                if (isFinishing()) {
                    return;
                }

                // Steps after a successful report: unbind the operator, post the waybill event
                // (and stop GPS when this was the last receiver), check the reject status for the
                // SDK stop, open the success screen, then close this one. The SDK calls started
                // here finish after exit().
                unBindOperator();
                if (endReceiverFlag == 1) {
                    //关闭追踪
                    EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverysd_WAYBILL"));
                    GpsService.stop(ArrivedReportActivity.this);
                } else {
                    //改变到达状态，不关闭追踪
                    EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverysz_WAYBILL"));
                }
                sdkRejectStatus();
                // The success screen takes its dispatch type from the response, and falls back to
                // 1 when the response or its data is missing.
                if (waybillLandedPOJO != null && waybillLandedPOJO.getData() != null) {
                    ArrivedReportSuccessActivity.runActivity(ArrivedReportActivity.this, waybillLandedPOJO.getData().getDispatchType());
                } else {
                    ArrivedReportSuccessActivity.runActivity(ArrivedReportActivity.this, 1);
                }

                exit();
            }

            @Override
            public void onFail(String msg, int code) {
                mProgressDialogUtil.closeProgressDialog();
                if (isFinishing()) {
                    return;
                }
                LogUtil.i("location_tag", "ArrivedReportActivity--arrivedReport-onFail");
                ToastUtil.showShortToast(ArrivedReportActivity.this, msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Skips the call when the waybill has no operateId. The driver id comes from MMKV under the
     * key "driver_id". A successful unbind refreshes the operator info held by the application; a
     * failure is ignored.
     */
    private void unBindOperator() {
        if (Utils.isEmpty(mWaybillBean.getOperateId())) {
            return;
        }
        int driverId = MMKVManager.get().decodeInt("driver_id");
        MKClient.getDownloadService().unBindOperator(driverId, mWaybillBean.getOperateId()).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                MKApplication.getInstance().queryOperatorInfo();
            }

            @Override
            public void onFail(String msg, int code) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends an SDK record to the server without waiting on it; every callback is empty, so a
     * failed record is lost without notice.
     */
    private void sdkRecord(SdkRecordParams params) {
        MKClient.getDownloadService().sdkRecord(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {

            }

            @Override
            public void onFail(String msg, int code) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
