/*
 * Holds one waybill as a serializable bean: consigner and receiver places with names and region
 * codes, goods weights, planned and actual times, truck and driver, pound weights, coordinates,
 * payment strings and a list of extra receiver entries. Most members are plain accessors, and a
 * few derive values from the stored fields. These include fallbacks for an empty consigner,
 * receiver, special request and QR code, a unit label and three-decimal weight strings built from
 * valuationUnit, six-digit county codes for reporting, and start and end codes that take the most
 * specific region code present. toString prints the raw fields, not these derived values.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import android.text.TextUtils;

import com.galdelin.hzb.driver.common.util.Utils;

import java.io.Serializable;
import java.util.List;

public class WaybillBean implements Serializable {

    /**
     * Int codes of the same type as waybillStatus. The values are spaced apart (1, 500, 550, 600,
     * 700, 800), so they do not form a contiguous range, and none equals the default 0.
     */
    public static final int TYPE_YZF = 1;
    public static final int TYPE_YSD = 700;
    public static final int TYPE_DCC = 550;
    public static final int TYPE_YSZ = 600;
    public static final int TYPE_DJC = 500;
    public static final int TYPE_YQS = 800;

    /**
     * Fixed serialization id; changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = -4985571329534414613L;
    /** 省 */
    private String consignerProvinceName;
    /** 市 */
    private String consignerCityName;
    /** 区 */
    private String consignerCountyName;
    /** 详细地址 */
    private String consignerAddress;
    /** 省编码 */
    private String consignerProvinceCode;
    /** 市编码 */
    private String consignerCityCode;

    /** 详细地址 */
    private String receiverAddress;
    /** 省 */
    private String receiverProvinceName;
    /** 市 */
    private String receiverCityName;
    /** 区 */
    private String receiverCountyName;
    /** 省编码 */
    private String receiverProvinceCode;
    /** 市编码 */
    private String receiverCityCode;
    /** 要求车长 */
    private String requireCarLength;
    /** 要求车型 */
    private int requireCarType;
    /** 货运重量 */
    private double goodsWeight;
    /** 实际货运重量 */
    private double realGoodsWeight;
    /** 抢单重量 */
    private double grabGoodsWeight;
    /** 货物名称 */
    private String goodsName;
    /** 货物类型 */
    private String goodsType;
    /** 交易状态 */
    private int waybillStatus;
    /** 下单时间 */
    private long orderTime;
    /** 运单编号 */
    private String waybillNo;
    /** 计划发货时间 */
    private long shipPlanTime;
    /** 实际发货时间 */
    private long shipRealTime;
    /** 计划卸货时间 */
    private long unloadingPlanTime;
    /** 实际卸货时间 */
    private long unloadingRealTime;
    /** 运单创建时间 */
    private long createTime;
    /** 特殊要求 */
    private String specialRequest;
    /** 运费 */
    private double transportPay;
    /** 车牌号 */
    private String truckNo;
    /** 司机名称 */
    private String driverName;
    /** 司机电话 */
    private String driverPhone;
    /** 发货方 */
    private String consigner;
    /** 发货方姓名 */
    private String consignerName;
    /** 发货方电话 */
    private String consignerPhone;
    /** 收货方 */
    private String receiver;
    /** 收货方姓名 */
    private String receiverName;
    /** 收货方电话 */
    private String receiverPhone;
    /** 订单编号 */
    private String orderNo;
    /** 磅单 皮重 */
    private double tareWeight;
    /** 磅单 毛重 */
    private double grossLoadingWeight;
    /** 装车发货吨位 */
    private double shippingWeight;
    /** 磅单图片地址 */
    private String poundImage;
    /** 二维码 */
    private String waybillQrCode;
    /** 装运类别 */
    private int packageType;
    /** 操作类型 */
    private Integer dispatchType;
    /** 实际承运商的类型 */
    private int realCarrierType;
    /** 实际操作ID */
    private String operateId;

    /** 抢单点的经度 */
    private double originLng = 0;
    /** 抢单点的纬度 */
    private double originLat = 0;
    /** 运送点的经度 */
    private double destLng = 0;
    /** 运送点的纬度 */
    private double destLat = 0;

    /** 实际抢单点的纬度 */
    private double realOriginLat;
    /** 实际抢单点的经度 */
    private double realOriginLng;
    /** 实际送货点的纬度 */
    private double realDestLat;
    /** 实际送货点的经度 */
    private double realDestLng;

    /** 实际承运商ID */
    private Long realCarrierId;
    /** 发货方区县编码 */
    private String consignerCountyCode;
    /** 收货方区县编码 */
    private String receiverCountyCode;

    /** 发票税号 */
    private String taxId;
    /** 车型名称 */
    private String vehicleTypeName;

    /** 操作类型 */
    private String operatorType;

    /**
     * [备注名]
     */
    private String remarks;

    /**
     * 磅单类型
     **/
    private String poundType;

    /**
     * 司机支付状态
     */
    private String driverPayStatus;
    /**
     * 司机支付信息
     */
    private String driverPayInfo;
    /**
     * 司机支付时间
     */
    private String driverPayTime;

    /**
     * 多个送货地地址列表
     */
    private List<WaybillAddress> receiveDtoList;

    /**
     * 价格单位
     */
    private String valuationUnit;

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach this bean.
     * There is no setter, and the value may be null.
     */
    public List<WaybillAddress> getReceiveDtoList() {
        return receiveDtoList;
    }

    public String getPoundType() {
        return poundType;
    }

    public void setPoundType(String poundType) {
        this.poundType = poundType;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 是否有正确的经纬度信息
     *
     */
    public boolean hasLatAndLng() {
        // All four planned coordinates must be strictly positive. An unset field stays 0 and
        // fails, and so does any negative latitude or longitude. Example: originLat 30.2,
        // originLng 120.1, destLat 31.2, destLng 0 gives false. The real* coordinates are not
        // checked.
        if (originLat > 0 && originLng > 0 && destLat > 0 && destLng > 0) {
            return true;
        }
        return false;
    }

    public String getDriverPayInfo() {
        return driverPayInfo;
    }

    public void setDriverPayInfo(String driverPayInfo) {
        this.driverPayInfo = driverPayInfo;
    }

    public String getDriverPayStatus() {
        return driverPayStatus;
    }

    public void setDriverPayStatus(String driverPayStatus) {
        this.driverPayStatus = driverPayStatus;
    }

    public String getDriverPayTime() {
        return driverPayTime;
    }

    public void setDriverPayTime(String driverPayTime) {
        this.driverPayTime = driverPayTime;
    }

    public String getValuationUnitStr() {
        // Maps valuationUnit codes "2", "3" and "4" to their labels. Any other value, including
        // null, "1" or an unknown code, falls through to the default "吨". Calling equals on the
        // literal keeps a null field from throwing.
        if ("2".equals(valuationUnit)) {
            return "方";
        } else if ("3".equals(valuationUnit)) {
            return "件";
        } else if ("4".equals(valuationUnit)) {
            return "车";
        }

        return "吨";
    }

    public String getGoodsWeightAndUnit() {
        // The unit label is appended to the format pattern itself, which works because none of the
        // labels contains a percent sign. Example: goodsWeight 12.5 with valuationUnit "3" gives
        // "12.500件". String.format here uses the default locale, so the decimal separator follows
        // that locale.
        return String.format("%1$.3f" + getValuationUnitStr(), getGoodsWeight());
    }

    public String getRealGoodsWeightAndUnit() {
        // Same pattern over realGoodsWeight; an unset weight with no unit code gives "0.000吨".
        return String.format("%1$.3f" + getValuationUnitStr(), getRealGoodsWeight());
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * The real* coordinates are kept apart from originLat/originLng and destLat/destLng and take
     * no part in hasLatAndLng.
     */
    public double getRealOriginLat() {
        return realOriginLat;
    }

    public void setRealOriginLat(double realOriginLat) {
        this.realOriginLat = realOriginLat;
    }

    public double getRealOriginLng() {
        return realOriginLng;
    }

    public void setRealOriginLng(double realOriginLng) {
        this.realOriginLng = realOriginLng;
    }

    public double getRealDestLat() {
        return realDestLat;
    }

    public void setRealDestLat(double realDestLat) {
        this.realDestLat = realDestLat;
    }

    public double getRealDestLng() {
        return realDestLng;
    }

    public void setRealDestLng(double realDestLng) {
        this.realDestLng = realDestLng;
    }

    public String getPoundImage() {
        return poundImage;
    }

    public void setPoundImage(String poundImage) {
        this.poundImage = poundImage;
    }

    public double getShippingWeight() {
        return shippingWeight;
    }

    public void setShippingWeight(double shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    /**
     * destLng and destLat feed hasLatAndLng, so a value of zero or below set here makes it return
     * false.
     */
    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    /**
     * Primitive int, so an absent value reads as 0.
     */
    public int getRealCarrierType() {
        return realCarrierType;
    }

    public void setRealCarrierType(int realCarrierType) {
        this.realCarrierType = realCarrierType;
    }

    /**
     * No setter exists for operateId.
     */
    public String getOperateId() {
        return operateId;
    }

    /**
     * Boxed Integer that may be null; unboxing the result into an int throws NullPointerException
     * in that case.
     */
    public Integer getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(Integer dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * The province codes are the last fallback in getStartCode and getEndCode.
     */
    public String getConsignerProvinceCode() {
        return consignerProvinceCode;
    }

    public void setConsignerProvinceCode(String consignerProvinceCode) {
        this.consignerProvinceCode = consignerProvinceCode;
    }

    public String getConsignerCityCode() {
        return consignerCityCode;
    }

    public void setConsignerCityCode(String consignerCityCode) {
        this.consignerCityCode = consignerCityCode;
    }

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public String getReceiverCityCode() {
        return receiverCityCode;
    }

    public void setReceiverCityCode(String receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    /**
     * Returns the raw county code; getConsignerCountyCodeForReport and getStartCode read the same
     * field.
     */
    public String getConsignerCountyCode() {
        return consignerCountyCode;
    }

    /**
     * 发货地编码需要处理下，city不为空，county 为四位的时候，需要后面补00
     *
     */
    public String getConsignerCountyCodeForReport() {
        // Unlike the receiver version, an empty city code also stops the padding. An empty county
        // code comes back as stored, null included. Example: city empty and county "3301" gives
        // "3301".
        if (TextUtils.isEmpty(consignerCityCode) || TextUtils.isEmpty(consignerCountyCode)) {
            return consignerCountyCode;
        }
        // A six-character code counts as complete and is returned before the four-character check.
        if (consignerCountyCode.length() == 6) {
            return consignerCountyCode;
        }
        if (consignerCountyCode.length() == 4) {
            // Example: city "330100" and county "3301" gives "330100". Codes of any other length,
            // such as 2 or 5 characters, fall through unchanged.
            return consignerCountyCode + "00";
        }
        return consignerCountyCode;
    }

    public void setConsignerCountyCode(String consignerCountyCode) {
        this.consignerCountyCode = consignerCountyCode;
    }

    /**
     * 收货地编码需要处理下，county 为四位的时候，需要后面补00
     *
     */
    public String getReceiverCountyCodeForReport() {
        // No city check here; an empty or null county code is returned as stored.
        if (TextUtils.isEmpty(receiverCountyCode)) {
            return receiverCountyCode;
        }
        if (receiverCountyCode.length() == 6) {
            return receiverCountyCode;
        }
        if (receiverCountyCode.length() == 4) {
            // Example: "4403" becomes "440300", "440305" was already returned above, and "44"
            // falls through unchanged.
            return receiverCountyCode + "00";
        }
        return receiverCountyCode;
    }

    /**
     * Raw value; getEndCode returns it unpadded, not in the report form.
     */
    public String getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public void setReceiverCountyCode(String receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    /**
     * Feeds getRealGoodsWeightAndUnit.
     */
    public double getRealGoodsWeight() {
        return realGoodsWeight;
    }

    public void setRealGoodsWeight(double realGoodsWeight) {
        this.realGoodsWeight = realGoodsWeight;
    }

    /**
     * Primitive int; an absent packageType reads as 0.
     */
    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getConsignerCityName() {
        return consignerCityName;
    }

    public void setConsignerCityName(String consignerCityName) {
        this.consignerCityName = consignerCityName;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    /**
     * The times are stored as long and read 0 when absent; this class does not fix their unit.
     */
    public long getShipRealTime() {
        return shipRealTime;
    }

    public void setShipRealTime(long shipRealTime) {
        this.shipRealTime = shipRealTime;
    }

    public long getUnloadingRealTime() {
        return unloadingRealTime;
    }

    public void setUnloadingRealTime(long unloadingRealTime) {
        this.unloadingRealTime = unloadingRealTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Tare and gross weights are stored separately; nothing here derives a net weight from them.
     */
    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    public String getWaybillQrCode() {
        // When Utils.isEmpty reports the stored code as empty, the empty string is returned in its
        // place; toString still prints the raw field.
        if (Utils.isEmpty(waybillQrCode)) {
            return "";
        }
        return waybillQrCode;
    }

    public void setWaybillQrCode(String waybillQrCode) {
        this.waybillQrCode = waybillQrCode;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * TextUtils.isEmpty treats both null and zero length as empty. If consignerAddress is also
     * unset, the result is still null or empty. toString shows the raw consigner, not this
     * fallback.
     */
    public String getConsigner() {
        // 为空时用详细地址代替
        if (TextUtils.isEmpty(consigner)) {
            return consignerAddress;
        }
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    /**
     * Falls back only to receiverAddress, never to an entry of receiveDtoList. If both are empty,
     * the empty or null address is returned.
     */
    public String getReceiver() {
        // 为空时用详细地址代替
        if (TextUtils.isEmpty(receiver)) {
            return receiverAddress;
        }
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public double getTransportPay() {
        return transportPay;
    }

    public void setTransportPay(double transportPay) {
        this.transportPay = transportPay;
    }

    public String getSpecialRequest() {
        // An empty request comes back as the placeholder "无", so a value set to null or "" reads
        // back differently from what was stored.
        if (Utils.isEmpty(specialRequest)) {
            return "无";
        }
        return specialRequest;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }

    public String getConsignerProvinceName() {
        return consignerProvinceName;
    }

    public void setConsignerProvinceName(String consignerProvinceName) {
        this.consignerProvinceName = consignerProvinceName;
    }

    public String getConsignerCountyName() {
        return consignerCountyName;
    }

    public void setConsignerCountyName(String consignerCountyName) {
        this.consignerCountyName = consignerCountyName;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public void setReceiverCountyName(String receiverCountyName) {
        this.receiverCountyName = receiverCountyName;
    }

    /**
     * The car length is kept as a String, while the car type is an int.
     */
    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    public int getRequireCarType() {
        // When Utils.isEmpty reports the int as empty, the field itself is set to 0 before
        // returning, so this getter can change the bean's state.
        if (Utils.isEmpty(requireCarType)) {
            requireCarType = 0;
        }
        return requireCarType;
    }

    public void setRequireCarType(int requireCarType) {
        this.requireCarType = requireCarType;
    }

    /**
     * Feeds getGoodsWeightAndUnit.
     */
    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public double getGrabGoodsWeight() {
        return grabGoodsWeight;
    }

    public void setGrabGoodsWeight(double grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * The order time is a long like the other times and reads 0 when absent.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * originLng and originLat are two of the four values hasLatAndLng checks.
     */
    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public long getShipPlanTime() {
        return shipPlanTime;
    }

    public void setShipPlanTime(long shipPlanTime) {
        this.shipPlanTime = shipPlanTime;
    }

    public long getUnloadingPlanTime() {
        return unloadingPlanTime;
    }

    public void setUnloadingPlanTime(long unloadingPlanTime) {
        this.unloadingPlanTime = unloadingPlanTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The default 0 matches none of the TYPE_ constants.
     */
    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Boxed Long with no setter; it may return null.
     */
    public Long getRealCarrierId() {
        return realCarrierId;
    }

    public String getStartCode() {
        // Picks the most specific non-empty consigner code: county, then city, then province, and
        // returns the province code without checking it. Example: county empty and city "330100"
        // gives "330100". A four-digit county code is returned as is, without the padding that
        // getConsignerCountyCodeForReport applies.
        if (!Utils.isEmpty(consignerCountyCode)) {
            return consignerCountyCode;
        } else if (!Utils.isEmpty(consignerCityCode)) {
            return consignerCityCode;
        }

        return consignerProvinceCode;
    }

    public String getEndCode() {
        // Uses the same order over the receiver codes: county, then city, then province.
        if (!Utils.isEmpty(receiverCountyCode)) {
            return receiverCountyCode;
        } else if (!Utils.isEmpty(receiverCityCode)) {
            return receiverCityCode;
        }
        return receiverProvinceCode;
    }

    @Override
    public String toString() {
        // Concatenates raw field values, so getter fallbacks do not show; for example, an empty
        // consigner prints as null or empty, not as the address. Contact names, phone numbers and
        // payment strings are included. receiveDtoList prints through List.toString, and
        // WaybillAddress declares no toString, so its entries print in Object's default form.
        return "WaybillBean{" +
                "consignerProvinceName='" + consignerProvinceName + '\'' +
                ", consignerCityName='" + consignerCityName + '\'' +
                ", consignerCountyName='" + consignerCountyName + '\'' +
                ", consignerAddress='" + consignerAddress + '\'' +
                ", consignerProvinceCode='" + consignerProvinceCode + '\'' +
                ", consignerCityCode='" + consignerCityCode + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", receiverProvinceName='" + receiverProvinceName + '\'' +
                ", receiverCityName='" + receiverCityName + '\'' +
                ", receiverCountyName='" + receiverCountyName + '\'' +
                ", receiverProvinceCode='" + receiverProvinceCode + '\'' +
                ", receiverCityCode='" + receiverCityCode + '\'' +
                ", requireCarLength='" + requireCarLength + '\'' +
                ", requireCarType=" + requireCarType +
                ", goodsWeight=" + goodsWeight +
                ", realGoodsWeight=" + realGoodsWeight +
                ", grabGoodsWeight=" + grabGoodsWeight +
                ", goodsName='" + goodsName + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", waybillStatus=" + waybillStatus +
                ", orderTime=" + orderTime +
                ", waybillNo='" + waybillNo + '\'' +
                ", shipPlanTime=" + shipPlanTime +
                ", shipRealTime=" + shipRealTime +
                ", unloadingPlanTime=" + unloadingPlanTime +
                ", unloadingRealTime=" + unloadingRealTime +
                ", createTime=" + createTime +
                ", specialRequest='" + specialRequest + '\'' +
                ", transportPay=" + transportPay +
                ", truckNo='" + truckNo + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", consigner='" + consigner + '\'' +
                ", consignerName='" + consignerName + '\'' +
                ", consignerPhone='" + consignerPhone + '\'' +
                ", receiver='" + receiver + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", tareWeight=" + tareWeight +
                ", grossLoadingWeight=" + grossLoadingWeight +
                ", shippingWeight=" + shippingWeight +
                ", poundImage='" + poundImage + '\'' +
                ", waybillQrCode='" + waybillQrCode + '\'' +
                ", packageType=" + packageType +
                ", dispatchType=" + dispatchType +
                ", realCarrierType=" + realCarrierType +
                ", realCarrierId=" + realCarrierId +
                ", operateId='" + operateId + '\'' +
                ", originLng=" + originLng +
                ", originLat=" + originLat +
                ", destLng=" + destLng +
                ", destLat=" + destLat +
                ", consignerCountyCode='" + consignerCountyCode + '\'' +
                ", receiverCountyCode='" + receiverCountyCode + '\'' +
                ", taxId='" + taxId + '\'' +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                ", realOriginLat=" + realOriginLat +
                ", realOriginLng=" + realOriginLng +
                ", realDestLat=" + realDestLat +
                ", realDestLng=" + realDestLng +
                ", operatorType='" + operatorType + '\'' +
                ", remarks='" + remarks + '\'' +
                ", poundType='" + poundType + '\'' +
                ", driverPayStatus='" + driverPayStatus + '\'' +
                ", driverPayInfo='" + driverPayInfo + '\'' +
                ", driverPayTime='" + driverPayTime + '\'' +
                ", receiveDtoList=" + receiveDtoList +
                ", valuationUnit='" + valuationUnit + '\'' +
                '}';
    }
}
