/*
 * Collects a departure report for one waybill: the loaded weight, a receipt photo and a
 * vehicle-front photo, then submits them and starts location reporting. The waybill arrives as a
 * Serializable extra set by runActivity, and initData fills the header views from it. Each photo
 * passes through permission checks, a picker, watermarking, a size check and an asynchronous
 * upload, whose callbacks store the returned URLs in fields. done validates the weight and both
 * URLs before startOffReport posts them. On success it broadcasts an event, queries the reject
 * status (which may lead to the location SDK auth-and-start chain), opens the success screen,
 * starts GpsService and closes.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.PictureSelectionModel;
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
 * Acts as the UploadListener for its own uploads. Both upload callbacks move their work onto the
 * UI thread with runOnUiThread before touching views or the progress dialog.
 */
public class StartoffReportActivity extends BaseActivity implements UploadListener {
    @BindView(R.id.iv_closeinfo)
    ImageView mCloseIV;

    @BindView(R.id.tv_done)
    TextView mDoneTv;

    @BindView(R.id.tv_waybillno)
    TextView mWaybillNoTv;

    @BindView(R.id.tv_goodsname)
    TextView mGoodsNameTv;

    @BindView(R.id.tv_goodsweight)
    TextView mGoodsWeightTv;

    @BindView(R.id.goods_unit_text)
    TextView mGoodsUnitTv;

    @BindView(R.id.et_weight)
    EditText mWeightEt;

    @BindView(R.id.iv_poundphoto)
    ImageView mPoundPhotoIv;

    @BindView(R.id.iv_signforphoto)
    ImageView mSignforPhoto;

    /**
     * Created in initData. It is shown while a picked photo is processed and uploaded, and while
     * the report is sent. Every path out of those steps closes it again.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Read from the "waybill_info" extra. initUI runs only when it is non-null, but the photo,
     * report and SDK paths read it directly, so the screen is meant to be opened through
     * runActivity.
     */
    private WaybillBean mWaybillBean;
    //回单照片上传后返回的地址
    private String mImagePoundUrl;
    //车头正面照上传后返回的地址
    private String mUpDownLoadUrl;
    //预览时图片是否为base64
    private boolean mIsBase64Photo = false;
    /**
     * The extra key must match the one read in initData. The bottom_in/bottom_out animation pair
     * is the same one exit() uses when closing.
     */
    public static void runActivity(Activity act, WaybillBean waybillBean) {
        Intent intent = new Intent(act, StartoffReportActivity.class);
        intent.putExtra("waybill_info", waybillBean);
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startoffreport2;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * The progress dialog is built before anything else so later callbacks can use it. The
     * location permission check runs with no follow-up action, whether or not a waybill was found.
     */
    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybill_info");
        if (mWaybillBean != null) {
            initUI();
        }
        checkLocationPermission(null);
    }

    /**
     * Fills the waybill number, goods name, weight-with-unit and valuation unit labels. It also
     * applies a bundled asset font to the weight input.
     */
    private void initUI() {
        mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
        mGoodsNameTv.setText(mWaybillBean.getGoodsName());
        mGoodsWeightTv.setText(mWaybillBean.getGoodsWeightAndUnit());
        mGoodsUnitTv.setText(mWaybillBean.getValuationUnitStr());
        // For the "车" unit the quantity is pre-filled with 1, because done refuses any value above
        // 1 for that unit.
        if ("车".equals(mWaybillBean.getValuationUnitStr())) {
            mWeightEt.setText("1");
        }
        Typeface typeFace =Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        mWeightEt.setTypeface(typeFace);
        // With no pound image on the waybill the receipt preview is hidden. Otherwise previews are
        // flagged as base64 until a new photo is picked.
        if (Utils.isEmpty(mWaybillBean.getPoundImage())) {
            mPoundPhotoIv.setVisibility(View.GONE);
        } else {
            mIsBase64Photo = true;
        }
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }


    /**
     * Opens the preview only after an upload has stored a URL. The shared mIsBase64Photo flag
     * tells the preview how to read the value.
     */
    @OnClick(R.id.iv_poundphoto)
    void showPhoto() {
        if (mImagePoundUrl != null) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mImagePoundUrl, mIsBase64Photo));
        }
    }

    @OnClick(R.id.iv_signforphoto)
    void showSignPhoto() {
        if (mUpDownLoadUrl != null) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mUpDownLoadUrl, mIsBase64Photo));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Photo type 1 is the receipt photo. The number travels through the upload service and comes
     * back in onUploadSuccess to choose which field and view to fill.
     */
    @OnClick(R.id.iv_upload_poundphoto)
    void uploadPoundPhoto() {
        uploadPhoto(1);
    }

    /**
     * Photo type 2 is the vehicle-front photo, which is taken with the camera only.
     */
    @OnClick(R.id.iv_upload_signforphoto)
    void uploadSignforPhoto() {
        uploadPhoto(2);
    }

    /**
     * The checks are nested: the camera check runs from the location check's callback, and the
     * picker runs from the camera check's callback.
     */
    private void uploadPhoto(final int photoType) {
        checkLocationPermission((v) -> checkCameraPermission((v2) -> doUploadPhoto(photoType)));
    }
    /**
     * Type 2 goes straight to the camera (fromAlbum false). Other types get a bottom list where
     * position 0 ("相册") opens the album and any other position opens the camera.
     */
    private void doUploadPhoto(int photoType) {
        if (photoType == 2) {
            doUploadPhoto(false, photoType);
        } else {
            new XPopup.Builder(this)
                    .asBottomList("选择照片", new String[]{"相册", "拍照"},
                            (position, text) -> doUploadPhoto(position == 0, photoType)).show();
        }
    }



    /**
     * Builds a PictureSelector in gallery or camera mode with compression at quality 80 and Glide
     * for thumbnails. Only the first picked item is used.
     */
    private void doUploadPhoto(boolean fromAlbum, final int photoType) {
        PictureSelectionModel model;
        if (fromAlbum) {
            model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        model.isWeChatStyle(true)
                .isCompress(true)
                .compressQuality(80)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty pick ends here without showing the dialog.
                        if (Utils.isEmpty(result)) return;
                        // A last known location is required before any processing starts. It feeds
                        // the current-location watermark, and the same fix is read again when the
                        // report is sent.
                        BDLocation location = BmapClient.get().getLastLocation();
                        if (location == null) {
                            ToastUtil.showLongToast(StartoffReportActivity.this, "定位信息获取失败，请过几分钟再试");
                            return;
                        }

                        mProgressDialogUtil.showProgressDialog();
                        mProgressDialogUtil.setMessage("正在处理图片...");
                        // A freshly picked photo is a local file, so previews stop treating the
                        // value as base64.
                        mIsBase64Photo = false;
                        String path;
                        // The compressed copy is preferred when the picker produced one; otherwise
                        // the original path is used.
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                        } else {
                            path = result.get(0).getPath();
                        }

                        Log.e("uploadPhoto", "path: " + path);
                        Bitmap srcBitmap = BitmapFactory.decodeFile(path);

                        Bitmap bitmap;
                        // A ship real time of 0 means no recorded departure time, so the watermark
                        // uses the current fix. Otherwise it stamps the formatted departure time,
                        // the consigner address and the recorded real origin coordinates.
                        if (mWaybillBean.getShipRealTime() == 0) {
                            //使用当前定位生成水印
                            bitmap = PhotoUtil.get().createWatermark(StartoffReportActivity.this, srcBitmap, location);
                        } else {
                            //使用实际发货时间和地址生成水印
                            bitmap = PhotoUtil.get().createWatermark_2(StartoffReportActivity.this, srcBitmap,
                                    TimeUtils.formatTimeToStr("yyyy-MM-dd HH:mm:ss", mWaybillBean.getShipRealTime()), mWaybillBean.getConsignerAddress(),
                                    mWaybillBean.getRealOriginLat(), mWaybillBean.getRealOriginLng());
                        }
                        // The decoded source is recycled right after watermarking and is not read
                        // again.
                        srcBitmap.recycle();
                        // The watermarked bitmap is written as JPEG at quality 80 to the image
                        // cache path. try-with-resources closes the stream, and an IOException
                        // closes the dialog, shows a toast and stops.
                        File cacheFile = new File(FileUtil.getImageCachePath(StartoffReportActivity.this));
                        Log.e("uploadPhoto", "cachePath: " + cacheFile.getPath());
                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cacheFile))) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                            bos.flush();
                        } catch (IOException e) {
                            Log.e("uploadPhoto", "IOException", e);
                            mProgressDialogUtil.closeProgressDialog();
                            ToastUtil.showLongToast(StartoffReportActivity.this, "图片处理失败，请重试");
                            return;
                        }

                        long fileSizeInBytes = cacheFile.length();
                        System.out.println("startOffReport File size: " + fileSizeInBytes + " bytes");
                        // The limit is 1024*1024 = 1,048,576 bytes, and the >= test rejects that
                        // exact size too. For example, 1,048,575 bytes passes and 1,048,576 is
                        // refused. On rejection the dialog is closed here.
                        if (fileSizeInBytes >= 1024*1024) {
                            mProgressDialogUtil.closeProgressDialog();
                            ToastUtil.showLongToast(StartoffReportActivity.this,"我们检测到您上传的图片经过我们的压缩处理之后，仍然大于1M,请您重新上传");
                            return;
                        }
                        // The dialog stays open; onUploadSuccess or onUploadFailed closes it.
                        // photoType is passed through so the callback knows which slot to fill.
                        UploadFactory.createUploadService("obs").asyncUploadImage(cacheFile.getPath(), photoType, StartoffReportActivity.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Checks run in this order: empty text, parse, positive value, receipt URL, front URL, unit
     * rule. For example, "abc" fails to parse and leaves weight null, and "0" parses to 0; both
     * show the same "请输入重量" toast.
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

        if (Utils.isEmpty(mImagePoundUrl)) {
            ToastUtil.showShortToast(this, "请上传回单照片");
            return;
        }

        if (Utils.isEmpty(mUpDownLoadUrl)) {
            ToastUtil.showShortToast(this, "请上传车头正面照");
            return;
        }

        // For the "车" unit, compareTo(1d) > 0 lets 1 through but makes 1.5 show a dialog. Its
        // button has a null listener, so it only dismisses and nothing is submitted.
        if ("车".equals(mWaybillBean.getValuationUnitStr()) && weight.compareTo(1d) > 0) {
            new AlertDialog.Builder(this)
                    .setMessage("货物的单位车，数量不能超过1，请检查是否正确")
                    .setPositiveButton("返回修改", null)
                    .show();
        } else {
            doReport();
        }
    }

    /**
     * Simple pass-through to startOffReport.
     */
    private void doReport() {
        startOffReport();
    }

    /**
     * The back key is routed to exit() so leaving uses the same animation, and returning true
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

    /**
     * Plays the slide animation after finish() so closing mirrors how runActivity opened the
     * screen.
     */
    private void exit() {
        this.finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * 查询sdk驳回状态，rejectType不为0时启动sdk上报
     */
    private void sdkRejectStatus() {
        // Only a response whose data is present with rejectType 0 stops here. A null pojo, null
        // data or a non-zero rejectType all fall through to sdkStart. A failed request only logs.
        MKClient.getDownloadService().sdkRejectStatus(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {
            @Override
            public void onSuccess(SdkRejectPOJO pojo) {
                LogUtil.i("location_tag","sdkRejectStatus--onSuccess");
                if (pojo != null) {
                    if (pojo.getData() != null && pojo.getData().getRejectType() == 0) {
                        return;
                    }
                }
                LogUtil.i("location_tag","sdkStart");
                sdkStart();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                // The failure log is skipped once the activity is finishing.
                if (isFinishing()) return;
                LogUtil.i("location_tag","sdkRejectStatus--onFail");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 上报发车动态
     */
    private void sdkStart() {
        //根据运单taxId查询传入sdk中的配置信息
        List<TaxConfigBean> configList = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
        // The SDK configuration comes from the local LitePal store, matched by the waybill's
        // taxId. No match records code "1001" and stops.
        if (Utils.isEmpty(configList)) {
            sdkErrorRecord("1001", "税源地获取失败");
            return;
        }
        // A waybill without coordinates records code "1002" along with the waybill number and
        // stops.
        if (!mWaybillBean.hasLatAndLng()) {
            sdkErrorRecord("1002", "没有经纬度：" + mWaybillBean.getWaybillNo());
            return;
        }
        // When several configs share the taxId, only the first is used.
        TaxConfigBean configBean = configList.get(0);
        // The logged record puts "***" in the field where the app security value goes.
        LogUtil.i("location_tag","auth--" + configBean.getEnterpriseSenderCode() + " env:" + configBean.getEnv());
        LogUtil.i("location_tag","auth--record" + new Gson().toJson(new SdkRecordBean(configBean.getAndroidAppId(),
                "***", configBean.getEnterpriseSenderCode(), configBean.getEnv())));

        // Authenticates with the app id, security, sender code and env from the config. On failure
        // the config is serialised to JSON and recorded under step "auth" with the SDK's error
        // code and message.
        LocationOpenHelper.auth(this, configBean.getAndroidAppId(), configBean.getAndroidAppSecurity(),
                configBean.getEnterpriseSenderCode(), configBean.getEnv(),
                new OnResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.i("location_tag","auth errorCode: " + errorCode + " errorMsg:" + errorMsg);
                        sdkRecord(new SdkRecordParams("auth", mWaybillBean.getDriverPhone(),
                                new Gson().toJson(new SdkRecordBean(configBean.getAndroidAppId(),
                                        configBean.getAndroidAppSecurity(), configBean.getEnterpriseSenderCode(),
                                        configBean.getEnv())), errorCode, errorMsg));
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtil.i("location_tag","auth success");
                        // Builds a one-element array describing this waybill with the fixed serial
                        // number "0000". Start and end points use the planned origin and
                        // destination coordinates, not the real origin.
                        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
                        ShippingNoteInfo noteInfo = new ShippingNoteInfo();
                        noteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
                        noteInfo.setSerialNumber("0000");
                        noteInfo.setDriverName(mWaybillBean.getDriverName());
                        noteInfo.setVehicleNumber(mWaybillBean.getTruckNo());
                        noteInfo.setStartLongitude(mWaybillBean.getOriginLng());
                        noteInfo.setStartLatitude(mWaybillBean.getOriginLat());
                        noteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
                        noteInfo.setEndLongitude(mWaybillBean.getDestLng());
                        noteInfo.setEndLatitude(mWaybillBean.getDestLat());
                        noteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
                        noteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCodeForReport());
                        noteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCodeForReport());
                        shippingNoteInfoList[0] = noteInfo;

                        // Called only from auth's onSuccess, so start never runs without a
                        // successful auth.
                        LocationOpenApi.start(StartoffReportActivity.this, mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList,
                                new OnResultListener() {
                                    @Override
                                    public void onFailure(String errorCode, String errorMsg) {
                                        LogUtil.i("location_tag","start--onFailure "  + errorCode + " errorMsg " + errorMsg);
                                        // Failure is recorded under step "start" with the same
                                        // arguments serialised as JSON.
                                        sdkRecord(new SdkRecordParams("start", mWaybillBean.getDriverPhone(),
                                                new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)),
                                                errorCode, errorMsg));
                                    }

                                    @Override
                                    public void onSuccess(List<ShippingNoteInfo> list) {
                                        LogUtil.i("location_tag","start--onSuccess");
                                        //将返回的上报间隔保存在本地
                                        if (!Utils.isEmpty(list)) {
                                            // The first returned item's interval is stored under
                                            // "send_interval". An empty list keeps whatever value
                                            // was stored before.
                                            MMKVManager.get().encode("send_interval", list.get(0).getInterval());
                                        }
                                        // The location service starts only after the SDK start
                                        // succeeds.
                                        LocationService.startLocationService(StartoffReportActivity.this, mWaybillBean);
                                    }
                                });
                    }
                });
    }


    /**
     * The entered weight is added to the waybill tare to get the gross weight: tare 15 plus an
     * entered 30 gives 45. The sub-waybill number reuses the waybill number. The parse cannot fail
     * here because done already validated the text.
     */
    private void startOffReport() {
        BDLocation location = BmapClient.get().getLastLocation();
        //获取输入的货条的重量
        Double weight = Double.parseDouble(mWeightEt.getText().toString());
        SaveWaybillLandedPoundListParams params = new SaveWaybillLandedPoundListParams();
        params.setWaybillNo(mWaybillBean.getWaybillNo());
        params.setSubWaybillNo(mWaybillBean.getWaybillNo());
        params.setGrossLoadingWeight(mWaybillBean.getTareWeight() + weight);
        params.setTareWeight(mWaybillBean.getTareWeight());
        // Real origin coordinates are sent only when a fix is known; otherwise those fields stay
        // unset.
        if (location != null) {
            params.setRealOriginLat(location.getLatitude());
            params.setRealOriginLng(location.getLongitude());
        }
        params.setPoundListUrl(mImagePoundUrl);
        params.setUpDownLoadListUrl(mUpDownLoadUrl);

        // Both request callbacks close this dialog before checking isFinishing.
        mProgressDialogUtil.showProgressDialog();
        mProgressDialogUtil.setMessage("正在加载中...");
        MKClient.getDownloadService()
                .saveWaybillTarePoundList(TAG, params)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO pojo) {
                        mProgressDialogUtil.closeProgressDialog();
                        if (isFinishing()) return;
                        LogUtil.i("location_tag","startOffReport--onSuccess");
                        // Listeners match on this exact string to react to a successful departure
                        // report.
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverstartoff_report_success"));

                        // This query is asynchronous, so its callback and any SDK steps it starts
                        // can run after exit() below has finished the activity.
                        sdkRejectStatus();
                        StartoffReportSuccessActivity.runActivity(StartoffReportActivity.this, "发车上报成功！");
                        //启动服务
                        GpsService.start(StartoffReportActivity.this);
                        exit();
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        mProgressDialogUtil.closeProgressDialog();
                        if (isFinishing()) return;
                        LogUtil.i("location_tag","startOffReport--onFail");
                        ToastUtil.showShortToast(StartoffReportActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Records a pre-check failure under step "startCheck" with no payload.
     */
    private void sdkErrorRecord(String resultCode, String resultDesc) {
        sdkRecord(new SdkRecordParams("startCheck", mWaybillBean.getDriverPhone(), null, resultCode, resultDesc));
    }

    /**
     * Fire-and-forget: every callback is empty, so the outcome of the record request is ignored.
     */
    private void sdkRecord(SdkRecordParams params) {
        MKClient.getDownloadService().sdkRecord(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO pojo) {

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * isFinishing is checked both before posting and inside the runnable, because the activity may
     * finish in between. Type 1 fills the receipt URL; any other type fills the front-photo URL.
     * The local imagePath is shown, while the remote downloadUrl is what done checks and
     * startOffReport sends.
     */
    @Override
    public void onUploadSuccess(String imagePath, int photoType, String downloadUrl) {
        if (isFinishing()) return;
        runOnUiThread(() -> {
            mProgressDialogUtil.closeProgressDialog();
            if (isFinishing()) return;
            if (photoType == 1) {
                mImagePoundUrl = downloadUrl;
                if (mPoundPhotoIv != null) {
                    mPoundPhotoIv.setVisibility(View.VISIBLE);
                    Glide.with(StartoffReportActivity.this).load(imagePath).into(mPoundPhotoIv);
                }
            } else {
                mUpDownLoadUrl = downloadUrl;
                if (mSignforPhoto != null) {
                    mSignforPhoto.setVisibility(View.VISIBLE);
                    Glide.with(StartoffReportActivity.this).load(imagePath).into(mSignforPhoto);
                }
            }
        });
    }

    /**
     * Closes the dialog left open by the upload step and shows the service's message. Both stored
     * URLs keep their earlier values.
     */
    @Override
    public void onUploadFailed(String msg) {
        if (isFinishing()) return;
        runOnUiThread(() -> {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showShortToast(StartoffReportActivity.this, msg);
        });
    }
}
