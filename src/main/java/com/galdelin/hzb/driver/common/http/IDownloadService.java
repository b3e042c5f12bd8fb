/*
 * Declares the driver app's HTTP endpoints as a Retrofit service: login and SMS captchas, goods
 * sources and bidding, waybills and pound slips, bills, complaints and exceptions, identity and
 * vehicle checks with OCR, wallet and bank cards, storage tokens and GPS upload. Retrofit builds
 * the implementation, resolving each relative path against its base URL and returning an
 * unexecuted Call that the caller must execute or enqueue, with the body converted into the named
 * type. Most methods send a caller-supplied value in the HTTP_HEADER_TAG header, while
 * bindOperator, getDict and uploadVehicleGps, among others, send none. getDriverVehicleInfoList
 * and getDriverVehicleList call the same path but read the reply into different types.
 */
package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.bean.BaseData;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.bean.ImageTemporaryUrl;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingHistoryPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.OfferParamsBean;
import com.galdelin.hzb.driver.module.bill.bean.AddDissentParams;
import com.galdelin.hzb.driver.module.bill.bean.BIllDetailPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillParams;
import com.galdelin.hzb.driver.module.bill.bean.OprateBillParams;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintDetailPOJO;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintListParamsBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.config.ConfigPOJO;
import com.galdelin.hzb.driver.module.config.DictPOJO;
import com.galdelin.hzb.driver.module.cost.bean.CostPOJO;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionDetailPOJO;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionListParamsBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodSourceDetailPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePagePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabOrderParams;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.home.bean.VehicleInfoListPOJO;
import com.galdelin.hzb.driver.module.home.bean.DriverInfoPOJO;
import com.galdelin.hzb.driver.module.home.bean.StringListPOJO;
import com.galdelin.hzb.driver.module.location.NeedStopListResult;
import com.galdelin.hzb.driver.module.location.SdkProcessPOJO;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.location.bean.UploadGpsParam;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;
import com.galdelin.hzb.driver.module.login.bean.GuidePOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginPOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginParamsBean;
import com.galdelin.hzb.driver.module.login.bean.OperatorPOJO;
import com.galdelin.hzb.driver.module.login.bean.UpdatePasswordParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsParams;
import com.galdelin.hzb.driver.module.mine.bean.BoolResultPOJO;
import com.galdelin.hzb.driver.module.mine.bean.ChangePhoneParams;
import com.galdelin.hzb.driver.module.mine.bean.DriverCardVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.FaceVerifyParams;
import com.galdelin.hzb.driver.module.mine.bean.MyMsgListPOJO;
import com.galdelin.hzb.driver.module.mine.bean.MyMsgParamBean;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerifyResultPOJO;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.SetDefaultCarParams;
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams;
import com.galdelin.hzb.driver.module.mine.bean.VerifyPOJO;
import com.galdelin.hzb.driver.module.upload.obs.bean.ObsInfo;
import com.galdelin.hzb.driver.module.upload.obs.bean.ObsToken;
import com.galdelin.hzb.driver.module.upload.oss.bean.OssInfo;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.CheckVehiclePOJO;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.FaceVerifyUrlPOJO;
import com.galdelin.hzb.driver.module.verify.bean.GetFaceUrlParams;
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO;
import com.galdelin.hzb.driver.module.verify.bean.QueryFaceVerifyPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.StartSignContractPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.BindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodeParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListParams;
import com.galdelin.hzb.driver.module.wallet.bean.UnbindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletAccountInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.WithdrawParams;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.UpdateTruckNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddressPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoPOJO;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载接口
 */
public interface IDownloadService {
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * 获取OBS临时token
     * @return
     */
    @GET("sysApi/platform/getTempToken")
    Call<BaseData<ObsToken>> getTempToken(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 获取OSS的token
     * @return
     */
    @GET("sysApi/platform/getAppToken")
    Call<OssInfo> getOssToken(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 获取临时图片URL
     * @param token
     * @param fileName
     * @return
     */
    @GET("sysApi/platform/getTemporaryUrl")
    Call<ImageTemporaryUrl> getTemporaryUrl(@Header("HTTP_HEADER_TAG") String token, @Query("fileName") String fileName);

    /**
     * APP升级检测
     * @param type
     * @return
     */
    @GET("ums/sys/dict/app/checkVersion")
    Call<AppUpgradePOJO> checkVersion(@Header("HTTP_HEADER_TAG") String token, @Query("type") String type, @Query("version") String version);

    /**
     * 获取obs临时网址
     */
    @GET("sysApi/platform/getTempUrl")
    Call<BaseData<ObsInfo>> getObsTempUrl(@Header("HTTP_HEADER_TAG") String token, @Query("fileName") String fileName);

    /**
     * 登录
     * @param params
     * @return
     */
    @POST("ums/login/driver")
    Call<LoginPOJO> login(@Header("HTTP_HEADER_TAG") String token, @Body LoginParamsBean params);

    /**
     * 修改密码
     * @param params
     * @return
     */
    @POST("ums/login/modifyPwdByForget")
    Call<BasePOJO> updatePassword(@Header("HTTP_HEADER_TAG") String token, @Body UpdatePasswordParams params);

    /**
     * 获取短信验证码
     * @param mobile
     * @param reset
     * @return
     */
    @GET("ums/captcha/sms")
    Call<BasePOJO> getSms(@Header("HTTP_HEADER_TAG") String token, @Query("captchaToken") String captchaToken, @Query("mobile") String mobile, @Query("reset") boolean reset);

    /**
     * 获取登录短信验证码
     * @param mobile
     * @return
     */
    @GET("ums/captcha/driverLoginSms")
    Call<BasePOJO> getSmsCaptcha(@Header("HTTP_HEADER_TAG") String token, @Query("mobile") String mobile, @Query("captchaToken") String captchaToken);

    /**
     * 校验短信验证码
     * @param params
     * @return
     */
    @POST("ums/captcha/smsVerify")
    Call<VerifySmsPOJO> verifySms(@Header("HTTP_HEADER_TAG") String token, @Body VerifySmsParams params);

    /**
     * 登出
     * @return
     */
    @GET("ums/sys/user/logout")
    Call<BasePOJO> logout(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 注销账号
     * @return
     */
    @POST("ums/driver/delete")
    Call<BasePOJO> cancellation(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 获取货源列表
     * @param params
     * @return
     */
    @POST("bizApi/bizOrder/goodsSourceList")
    Call<GoodsSourcePagePOJO> queryGoodsSourceList(@Header("HTTP_HEADER_TAG") String token, @Body QueryGoodsSourceListParams params);

    /**
     * 抢单
     * @param params
     * @return
     */
    @POST("bizApi/bizOrder/grab")
    Call<BasePOJO> grabOrder(@Header("HTTP_HEADER_TAG") String token, @Body GrabOrderParams params);

    /**
     * 获取引导信息
     * @param driverId
     * @return
     */
    @GET("ums/driver/guide")
    Call<GuidePOJO> guide(@Header("HTTP_HEADER_TAG") String token, @Query("driverId") String driverId);

    /**
     * 查询司机详情
     * @return
     */
    @GET("ums/driver/info")
    Call<DriverInfoPOJO> queryDriverInfo(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 资质验证
     * @param params
     * @return
     */
    @POST("ums/driver/qualification/verification")
    Call<BasePOJO> qualificationVerification(@Header("HTTP_HEADER_TAG") String token, @Body QualificationVerificationParams params);

    /**
     * 查询我的认证信息
     * @return
     */
    @GET("ums/driver/verification/detail")
    Call<PersonalDetailPOJO> getVerifyDetail(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 获取协议详情
     * @param type
     * @return
     */
    @GET("bizApi/agreement/detail")
    Call<AgreementPOJO> getAgreementDetail(@Header("HTTP_HEADER_TAG") String token, @Query("type") int type);

    /**
     * 查询司机状态
     * @return
     */
    @GET("ums/driver/status")
    Call<DriverStatusPOJO> getDriverStatus(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 绑定运营商
     * @param driverId
     * @return
     */
    @GET("ums/operator/driverRelOperatorAuto")
    Call<BasePOJO> bindOperator(@Query("driverId") int driverId, @Query("operatorId") String operatorId);

    /**
     * 查询账单列表
     * @param params
     * @return
     */
    @POST("bizApi/bizBill/bill/list")
    Call<BillPOJO> getBillList(@Header("HTTP_HEADER_TAG") String token, @Body BillParams params);

    /**
     * 解除绑定运营商
     * @param driverId
     * @return
     */
    @GET("ums/operator/driverDisassociateOperatorAuto")
    Call<BasePOJO> unBindOperator(@Query("driverId") int driverId, @Query("operatorId") String operatorId);

    /**
     * 查询司机运营商协议信息
     * @return
     */
    @GET("ums/driver/operatorAgreement")
    Call<OperatorPOJO> getOperatorInfo(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 签署委托运营协议
     * @param mobile
     * @return
     */
    @GET("sysApi/seal/autoOperatorPersonSign")
    Call<OperatorPOJO> autoOperatorPersonSign(@Header("HTTP_HEADER_TAG") String token, @Query("phone") String mobile);

    /**
     * 查询运单列表
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/list")
    Call<WaybillPOJO> getWaybillList(@Header("HTTP_HEADER_TAG") String token, @Body WaybillParamsBean params);

    /**
     * 获取车辆详情
     * @param vehicleId
     * @return
     */
    @GET("ums/bizVehicle/detail")
    Call<CarDetailPOJO> queryVehicleDetail(@Header("HTTP_HEADER_TAG") String token, @Query("vehicleId") String vehicleId);

    /**
     * 修改默认车辆
     * @param params
     * @return
     */
    @POST("ums/bizVehicle/editDefault")
    Call<BasePOJO> setDefaultVehicle(@Header("HTTP_HEADER_TAG") String token, @Body SetDefaultCarParams params);

    /**
     * 获取车辆列表
     * @return
     */
    @GET("ums/bizVehicle/getDriverVehicleList")
    Call<VehicleInfoListPOJO> getDriverVehicleInfoList(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 根据车牌号校验车辆
     * @param vehicleNo
     * @return
     */
    @GET("ums/bizVehicle/checkVehicle")
    Call<CheckVehiclePOJO> checkVehicle(@Header("HTTP_HEADER_TAG") String token, @Query("vehicleNo") String vehicleNo);

    /**
     * 绑定企业车辆
     * @param vehicleId
     * @param driverId
     * @return
     */
    @GET("ums/bizVehicle/driverRelVehicle")
    Call<BasePOJO> driverRelVehicle(@Query("vehicleId") String vehicleId, @Query("driverId") String driverId);

    /**
     * 解绑企业车辆
     * @param vehicleId
     * @param driverId
     * @return
     */
    @GET("ums/bizVehicle/unRelVehicle")
    Call<BasePOJO> unRelVehicle(@Query("vehicleId") String vehicleId, @Query("driverId") String driverId);

    /**
     * 车辆保存
     * @param params
     * @return
     */
    @POST("ums/bizVehicle/save/byDriver")
    Call<SaveCarInfoPOJO> saveCarVerifyInfo(@Header("HTTP_HEADER_TAG") String token, @Body SaveCarVerifyInfoParams params);

    /**
     * 车辆验证提交
     * @param params
     * @return
     */
    @POST("ums/verification/startVerifyBatch")
    Call<BasePOJO> submitCarVerifyInfo(@Header("HTTP_HEADER_TAG") String token, @Body SubmitCarVerifyInfoParams params);

    /**
     * 身份证识别
     * @param frontel
     * @param back
     * @return
     */
    @GET("bizApi/ocr/idcard")
    Call<OcrIdcardPOJO> ocrIdcard(@Header("HTTP_HEADER_TAG") String token, @Query("frontImageUrl") String frontel, @Query("endImageUrl") String back);

    /**
     * 驾驶证识别
     * @param url
     * @return
     */
    @GET("bizApi/ocr/drivingLicense")
    Call<DrivingLicenseInfoPOJO> ocrDrivingLicense(@Header("HTTP_HEADER_TAG") String token, @Query("imageUrl") String url);

    /**
     * 行驶证识别
     * @param imageUrl
     * @param side
     * @return
     */
    @GET("bizApi/ocr/vehicleLicense")
    Call<VehicleLicenseInfoPOJO> ocrVehicleLicense(@Header("HTTP_HEADER_TAG") String token, @Query("imageUrl") String imageUrl, @Query("side") String side);

    /**
     * 查询税源配置信息
     * @param env
     * @param waybillNo
     * @return
     */
    @GET("ums/taxSource/config")
    Call<TaxConfigPOJO> getTaxSourceConfig(@Header("HTTP_HEADER_TAG") String token, @Query("env") String env, @Query("waybillNo") String waybillNo);

    /**
     * 查询人脸核验状态
     * @param id
     * @return
     */
    @GET("bizApi/seal/queryFaceVerify")
    Call<QueryFaceVerifyPOJO> queryFaceVerify(@Header("HTTP_HEADER_TAG") String token, @Query("id") int id);

    /**
     * 修改运单车号
     * @param request
     * @return
     */
    @POST("bizApi/bizWaybill/updateWaybillTruckNo")
    Call<BasePOJO> updateWaybillTruckNo(@Header("HTTP_HEADER_TAG") String token, @Body UpdateTruckNoParams request);

    /**
     * 获取支付协议
     * @return
     */
    @GET("bizApi/agreement/pay")
    Call<StringDataPOJO> getPayAgreement(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 获取合同链接
     * @param id
     * @return
     */
    @GET("bizApi/seal/getContractUrl")
    Call<StartSignContractPOJO> getContractUrl(@Header("HTTP_HEADER_TAG") String token, @Query("id") int id);

    /**
     * 发起签署合同
     * @param id
     * @return
     */
    @GET("bizApi/seal/startDriverAutoSealFlow")
    Call<StartSignContractPOJO> startSignContract(@Header("HTTP_HEADER_TAG") String token, @Query("id") int id);

    /**
     * 根据车牌信息获取司机车辆信息
     * @param vehicleNo
     * @return
     */
    @GET("ums/bizVehicle/getByVehiclNo")
    Call<BaseData<CarItemBean>> getByVehicleNo(@Query("vehicleNo") String vehicleNo);

    /**
     * 获取人脸核验链接
     * @param params
     * @return
     */
    @POST("bizApi/seal/faceVerify/url")
    Call<FaceVerifyUrlPOJO> getFaceVerifyUrl(@Header("HTTP_HEADER_TAG") String token, @Body GetFaceUrlParams params);

    /**
     * 获取车辆绑定信息
     * @return
     */
    @GET("ums/bizVehicle/getDriverVehicleList")
    Call<CarListPOJO> getDriverVehicleList(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 获取车辆绑定挂车列表信息
     * @return
     */
    @GET("ums/bizVehicle/getTrailerNoList")
    Call<StringListPOJO> getTrailerNoList(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 修改司机手机号
     * @param changePhoneParams
     * @return
     */
    @POST("ums/driver/changeDriverMobile")
    Call<BasePOJO> changePhoneNum(@Header("HTTP_HEADER_TAG") String token, @Body ChangePhoneParams changePhoneParams);

    /**
     * 发起认证
     * @return
     */
    @POST("ums/verification/startVerify")
    Call<BasePOJO> startVerify(@Header("HTTP_HEADER_TAG") String token, @Body StartPersonalParams params);

    /**
     * 上传司机头像
     * @param fileName
     * @return
     */
    @GET("ums/driver/uploadDriverHeaderPortrait")
    Call<BasePOJO> getDriverHeaderPortrait(@Header("HTTP_HEADER_TAG") String token, @Query("fileName") String fileName);

    /**
     * 人脸核验
     * @return
     */
    @POST("bizApi/seal/faceVerifyv2")
    Call<BoolResultPOJO> faceVerify(@Header("HTTP_HEADER_TAG") String token, @Body FaceVerifyParams params);

    /**
     * 获取平台服务费协议
     * @return
     */
    @GET("bizApi/agreement/serviceFee")
    Call<StringDataPOJO> getPlatServiceFeeAgreement(@Header("HTTP_HEADER_TAG") String token, @Query("orderNo") String orderNo);

    /**
     * 查询账单详情
     * @param billId
     * @return
     */
    @GET("bizApi/bizBill/detail")
    Call<BIllDetailPOJO> getBillDetail(@Header("HTTP_HEADER_TAG") String token, @Query("billId") int billId);

    /**
     * 获取数据字典
     * @param type
     * @param label
     * @return
     */
    @GET("ums/sys/dict/dict/value")
    Call<DictPOJO> getDict(@Query("type") String type, @Query("label") String label);

    /**
     * 获取配置
     * @return
     */
    @GET("ums/sys/dict/config")
    Call<ConfigPOJO> getConfig(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 账单异议提交
     * @param params
     * @return
     */
    @POST("bizApi/bizBill/dissent/add")
    Call<BasePOJO> addDissent(@Header("HTTP_HEADER_TAG") String token, @Body AddDissentParams params);

    /**
     * 账单操作
     * @param params
     * @return
     */
    @POST("bizApi/bizBill/operate")
    Call<BasePOJO> oprateBill(@Header("HTTP_HEADER_TAG") String token, @Body OprateBillParams params);

    /**
     * 根据单号查询运单详情
     * @param waybillNo
     * @return
     */
    @GET("bizApi/bizWaybill/queryWaybillDetail")
    Call<BasePOJO> getWaybillDetail(@Header("HTTP_HEADER_TAG") String token, @Query("waybillNo") String waybillNo);

    /**
     * 获取运单未卸货地址
     * @param waybillNo
     * @return
     */
    @GET("bizApi/bizWaybill/getWaybillUnLandedAdresses")
    Call<WaybillAddressPOJO> getWaybillUnLandedAdresses(@Query("waybillNo") String waybillNo);

    /**
     * 获取货源详情
     * @param orderNo
     * @return
     */
    @GET("bizApi/bizOrder/queryOrderByNo")
    Call<GoodSourceDetailPOJO> goodsSourceDetail(@Query("orderNo") String orderNo);

    /**
     * 个人信息验证
     * @param params
     * @return
     */
    @POST("ums/driver/personal/verification")
    Call<PersonalVerifyResultPOJO> personalVerification(@Header("HTTP_HEADER_TAG") String token, @Body PersonalVerificationParams params);

    /**
     * 驾驶证认证
     * @param params
     * @return
     */
    @POST("ums/driver/qualification/driverCard")
    Call<VerifyPOJO> driverCardVerification(@Header("HTTP_HEADER_TAG") String token, @Body DriverCardVerificationParams params);

    /**
     * 添加异常
     * @param params
     * @return
     */
    @POST("bizApi/tranException/saveWaybillException")
    Call<BasePOJO> saveWaybillException(@Header("HTTP_HEADER_TAG") String token, @Body ExceptionParamsBean params);

    /**
     * 添加投诉
     * @param params
     * @return
     */
    @POST("bizApi/complaint/save")
    Call<BasePOJO> saveComplaint(@Header("HTTP_HEADER_TAG") String token, @Body ComplaintParamsBean params);

    /**
     * 投诉列表
     * @param params
     * @return
     */
    @POST("bizApi/complaint/list")
    Call<ComplaintPOJO> getComplaintList(@Header("HTTP_HEADER_TAG") String token, @Body ComplaintListParamsBean params);

    /**
     * 投诉详情
     * @param id
     * @return
     */
    @GET("bizApi/complaint/getById")
    Call<ComplaintDetailPOJO> getComplaintDetail(@Header("HTTP_HEADER_TAG") String token, @Query("id") int id);

    /**
     * 根据运单号查询投诉详情
     * @param waybillNo
     * @return
     */
    @GET("bizApi/complaint/getByWaybillNo")
    Call<ComplaintDetailPOJO> getComplaintByWaybillNo(@Header("HTTP_HEADER_TAG") String token, @Query("waybillNo") String waybillNo);

    /**
     * 获取城市列表
     * @return
     */
    @GET("sysApi/area/all")
    Call<CityPOJO> getCityList(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 查询异常列表
     * @param params
     * @return
     */
    @POST("bizApi/tranException/driverExceptionList")
    Call<ExceptionPOJO> getDriverExceptionList(@Header("HTTP_HEADER_TAG") String token, @Body ExceptionListParamsBean params);

    /**
     * 查询异常详情
     * @param id
     * @return
     */
    @GET("bizApi/tranException/exceptionDetail")
    Call<ExceptionDetailPOJO> getExceptionDetail(@Header("HTTP_HEADER_TAG") String token, @Query("id") int id);

    /**
     * 异常单确认
     * @return
     */
    @POST("bizApi/tranException/confirmWaybillException")
    Call<BasePOJO> confirmWaybillException(@Header("HTTP_HEADER_TAG") String token, @Body String[] params);

    /**
     * 异常单撤回
     * @return
     */
    @POST("bizApi/tranException/recallWaybillException")
    Call<BasePOJO> recallWaybillException(@Header("HTTP_HEADER_TAG") String token, @Body String[] params);

    /**
     * 获取运输协议详情
     * @param orderNo
     * @param unitPrice
     * @param weight
     * @return
     */
    @GET("bizApi/agreement/transport")
    Call<TransportAgreementPOJO> showTransportAgreement(@Header("HTTP_HEADER_TAG") String token, @Query("orderNo") String orderNo, @Query("unitPrice") double unitPrice, @Query("weight") double weight);

    /**
     * 上报SDK记录
     * @param params
     * @return
     */
    @POST("bizApi/sdk/record")
    Call<BasePOJO> sdkRecord(@Header("HTTP_HEADER_TAG") String token, @Body SdkRecordParams params);

    /**
     * 获取运单拒签状态
     * @param waybillNo
     * @return
     */
    @GET("bizApi/sdk/reject/status")
    Call<SdkRejectPOJO> sdkRejectStatus(@Header("HTTP_HEADER_TAG") String token, @Query("waybillNo") String waybillNo);

    /**
     * 拒签运单
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/reject")
    Call<BasePOJO> rejectWaybill(@Header("HTTP_HEADER_TAG") String token, @Body RejectWaybillParams params);

    /**
     * 查询运单SDK流程
     * @return
     */
    @GET("bizApi/sdk/process")
    Call<SdkProcessPOJO> querySdkProcess(@Header("HTTP_HEADER_TAG") String token, @Query("waybillNo") String waybillNo);

    /**
     * 查询需要停止上报的运单
     * @return
     */
    @POST("bizApi/sdk/needStopList")
    Call<NeedStopListResult> needStopList(@Header("HTTP_HEADER_TAG") String token, @Body String[] waybillNos);

    /**
     * 查询磅单信息
     * @param waybillNo
     * @return
     */
    @GET("bizApi/bizWaybill/queryConchPound")
    Call<ConchPoundInfoPOJO> queryConchPound(@Header("HTTP_HEADER_TAG") String token, @Query("waybillNo") String waybillNo);

    /**
     * 查询运单磅单信息
     * @param waybillNo
     * @param poundType
     * @return
     */
    @GET("bizApi/bizWaybill/queryWaybillPoundInfo")
    Call<WaybillPoundInfoPOJO> queryWaybillPoundInfo(@Header("HTTP_HEADER_TAG") String token, @Query("waybillNo") String waybillNo, @Query("poundType") String poundType);

    /**
     * 保存磅单
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/saveWaybillLandedPoundList")
    Call<SaveWaybillLandedPOJO> saveWaybillLandedPoundList(@Header("HTTP_HEADER_TAG") String token, @Body SaveWaybillLandedPoundListParams params);

    /**
     * 保存皮重单
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/saveWaybillTarePoundList")
    Call<BasePOJO> saveWaybillTarePoundList(@Header("HTTP_HEADER_TAG") String token, @Body SaveWaybillLandedPoundListParams params);

    /**
     * 运单作废
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/operatorWaybill")
    Call<BasePOJO> billNullify(@Header("HTTP_HEADER_TAG") String token, @Body WaybillBean params);

    /**
     * 修改磅单重量
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/changePoundWeight")
    Call<BasePOJO> changePoundWeight(@Header("HTTP_HEADER_TAG") String token, @Body WaybillBean params);

    /**
     * 运费查询
     * @param params
     * @return
     */
    @GET("bizApi/bizWaybillPayment/carrierPayment")
    Call<CostPOJO> getCostList(@Header("HTTP_HEADER_TAG") String token, @QueryMap Map<String, Object> params);

    /**
     * 获取司机消息列表
     * @return
     */
    @POST("bizApi/homePage/queryMessageList")
    Call<MyMsgListPOJO> getMyMsgList(@Header("HTTP_HEADER_TAG") String token, @Body MyMsgParamBean params);

    /**
     * 查询报价列表
     * @param params
     * @return
     */
    @POST("bizApi/bizBidding/app/orderList")
    Call<BiddingPOJO> getOrderList(@Header("HTTP_HEADER_TAG") String token, @Body BiddingParamsBean params);

    /**
     * 竞价报价
     * @param params
     * @return
     */
    @POST("bizApi/bizBidding/add")
    Call<BasePOJO> addBidding(@Header("HTTP_HEADER_TAG") String token, @Body OfferParamsBean params);

    /**
     * 获取报价历史列表
     * @param params
     * @return
     */
    @POST("bizApi/bizBidding/historyList")
    Call<BiddingHistoryPOJO> historyList(@Header("HTTP_HEADER_TAG") String token, @Body HistoryParamsBean params);

    /**
     * 查询待接单货源列表
     * @param params
     * @return
     */
    @POST("bizApi/bizOrder/goodsAcceptSourceList")
    Call<GoodsSourcePagePOJO> queryBiddingGoodsSourceList(@Header("HTTP_HEADER_TAG") String token, @Body QueryGoodsSourceListParams params);

    /**
     * 查询账户信息
     * @param userId
     * @param userType
     * @return
     */
    @GET("pay/wallet/info?inoutType=1")
    Call<WalletInfoPOJO> getWalletInfo(@Header("HTTP_HEADER_TAG") String token, @Query("userId") int userId, @Query("userType") String userType);

    /**
     * 创建账户
     * @param accountBean
     * @return
     */
    @POST("pay/wallet/create")
    Call<BasePOJO> createWallet(@Header("HTTP_HEADER_TAG") String token, @Body WalletAccountInfoBean accountBean);

    /**
     * 查询账户余额
     * @param mbrNo
     * @return
     */
    @GET("pay/wallet/balance?inoutType=1")
    Call<BalancePOJO> getWalletBalance(@Header("HTTP_HEADER_TAG") String token, @Query("mbrNo") String mbrNo);

    /**
     * 查询交易流水
     * @return
     */
    @POST("pay/payment/transaction/list")
    Call<TransactionListPOJO> getTransactionList(@Header("HTTP_HEADER_TAG") String token, @Body TransactionListParams params);

    /**
     * 查询银行列表
     * @return
     */
    @POST("pay/wallet/unionpayDict")
    Call<BankListPOJO> getBankList(@Header("HTTP_HEADER_TAG") String token);

    /**
     * 查询银行卡列表
     * @param params
     * @return
     */
    @POST("pay/wallet/bankcard/list")
    Call<BankCardListPOJO> getBankcardList(@Header("HTTP_HEADER_TAG") String token, @Body BankcardListParams params);

    /**
     * 解绑银行卡
     * @param params
     * @return
     */
    @POST("pay/wallet/bankcard/unbind")
    Call<BasePOJO> unbindBankcard(@Header("HTTP_HEADER_TAG") String token, @Body UnbindBankcardParams params);

    /**
     * 绑定银行卡
     * @param params
     * @return
     */
    @POST("pay/wallet/bankcard/bind")
    Call<BasePOJO> bindBankcard(@Header("HTTP_HEADER_TAG") String token, @Body BindBankcardParams params);

    /**
     * 提现
     * @param params
     * @return
     */
    @POST("pay/payment/withDrawCash")
    Call<BasePOJO> withDraw(@Header("HTTP_HEADER_TAG") String token, @Body WithdrawParams params);

    /**
     * 获取支付短信验证码
     * @param params
     * @return
     */
    @POST("pay/payment/msgCode")
    Call<PaymentMsgcodePOJO> getPaymentMsgcode(@Header("HTTP_HEADER_TAG") String token, @Body PaymentMsgcodeParams params);

    /**
     * 上报GPS
     * @param uploadGpsParam
     * @return
     */
    @POST("bizApi/vehicle/uploadVehicleGps")
    Call<BasePOJO> uploadVehicleGps(@Body UploadGpsParam uploadGpsParam);
}
