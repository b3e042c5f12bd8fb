/*
 * Holds one goods-source record: shipper and receiver addresses, vehicle needs, weight, price,
 * insurance, bidding state and remarks, each as a plain field with a getter and setter. A few
 * derived getters turn raw fields into display text. getValuationUnitStr maps the unit code to one
 * unit character, and the weight and price formatters append it to a number with three decimals.
 * getRequireLastEntruckingTimeStr joins the loading date with the handling mode, and
 * isBiddingExpire checks the deadline against the device clock. The type is the element of
 * GoodsSourcePagePOJO's list and the payload of GoodSourceDetailPOJO.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import android.text.TextUtils;

import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddress;

import java.io.Serializable;
import java.util.List;

public class GoodsSourceBean implements Serializable {

    /**
     * Fixed serialization id, so instances serialized earlier still read back as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -4985571329534414613L;
    /**
     * Shipper side is stored flat: the full address text plus separate province, city and county
     * names; no getter here joins them.
     */
    private String consignerAddress; //发货地
    private String consignerProvinceName;
    private String consignerCityName;
    private String consignerCountyName;

    private String consignerName;
    private String consignerPhone;
    private String consigner;
    /**
     * Receiver side mirrors the shipper fields; the list of extra drop-off points is kept
     * separately in receiveDtoList.
     */
    private String receiverAddress; //收货地
    private String receiverProvinceName;
    private String receiverCityName;
    private String receiverCountyName;

    private String receiverName;
    private String receiverPhone;
    private String receiver;
    /**
     * Car length is kept as text while car type is an int code; QueryGoodsSourceListParams sends
     * both as strings.
     */
    private String requireCarLength;//车长
    private int requireCarType;//车型
    private String goodsName;
    /**
     * Weights are floats and are shown through the String.format getters below with three
     * decimals, so 12.5f prints as 12.500 followed by the unit.
     */
    private float goodsWeight;
    private float grabGoodsWeight;//抢单吨位
    private float canAllocationGoodsWeight;//可分配货源重量
    private String orderNo;
    private String goodsType; //货物种类
    private String handlingType;   //装卸方式
    /**
     * Both times are longs; the loading time goes through TimeUtils.formatTimeTo_yyyy_MM_dd in
     * getRequireLastEntruckingTimeStr, while the arrival time has no formatter in this class.
     */
    private long requireLastEntruckingTime;
    private long requireLastArrivalTime;
    private int packageType;//包装类型
    private float goodsPrice;//货币（元）
    /**
     * Coordinates are primitive doubles, so an absent value reads as 0.0, not null.
     */
    private double originLat;
    private double originLng;
    private double destLat;
    private double destLng;

    private int shipperOrderCount;
    /**
     * Per-unit price, formatted by getPriceTaxUnitDownAndUnit and getPriceTaxUnitDownAndUnit2 with
     * the unit from getValuationUnitStr.
     */
    private double priceTaxUnitDown;
    /**
     * The insurance flag and bearer are strings, not booleans, so callers must compare the text
     * values themselves.
     */
    private String haveInsurance;//是否需要保险
    private double insuranceCost;//意外险金额
    private String insuranceBearer;//是否司机承担保费
    private double insuranceCostRate;//保险费率
    /**
     * A float, unlike the double insurance amounts around it, and it is the one field that
     * toString leaves out.
     */
    private float insuranceCostMin;//货物保险费最小值
    private double shipperTransportPay;//货主给司机的运费
    private long orderTime;//加单时间
    private int orderPublishType;//0-货主运力，1-公共运力
    /**
     * Compared with System.currentTimeMillis() in isBiddingExpire, so it is read as epoch
     * milliseconds.
     */
    private long biddingDeadline;//公共运力抢单时间
    private int publicRelease;//0-未发布公共运力，1-已经发布公共运力
    private int biddingStatus;//0-未投标，1-已经投标
    private double offer;//竞标价格
    /**
     * Stored as a string code; getValuationUnitStr turns it into the unit text that the formatting
     * getters append.
     */
    private String valuationUnit;//	货源单位,选传;1-吨 2-方 3-件 4-车

    private String remark;//货主备注
    private String projectName;//线路名称

    private String outstripRemark;//司机需自己承担的费用情况【超出运单时效】
    private String lossRemark;//司机需自己承担的费用情况【坏损】
    private String customerRemark;//客户备注
    private String specialRequest;//运输要求

    /**
     * Drop-off addresses; getReceiveDtoCount reports 1 when this is null and the list size
     * otherwise.
     */
    private List<WaybillAddress> receiveDtoList;

    /**
     * Checks the codes "2", "3" and "4" in turn; anything else, including "1", null or an unknown
     * code, falls through to 吨, so the result is never null. Example: "3" gives 件, null gives 吨.
     */
    public String getValuationUnitStr(){

        if ("2".equals(valuationUnit)){
            return "方";
        } else if ("3".equals(valuationUnit)){
            return "件";
        } else if ("4".equals(valuationUnit)){
            return "车";
        } else {
            //1为吨
            return "吨";
        }

    }

    /**
     * The unit text is concatenated into the format pattern rather than passed as an argument;
     * this works because every unit from getValuationUnitStr is a fixed string without '%'.
     * Example: 12.5f with unit "2" gives "12.500方". The decimal separator follows the default
     * locale.
     */
    public String getGoodsWeightAndUnit() {
        return String.format("%1$.3f"+getValuationUnitStr(), getGoodsWeight());
    }

    /**
     * Same pattern as getGoodsWeightAndUnit, applied to the weight still open for allocation: 3.0f
     * with unit "4" gives "3.000车".
     */
    public String getCanAllocationGoodsWeightAndUnit() {
        return String.format("%1$.3f"+getValuationUnitStr(), getCanAllocationGoodsWeight());
    }

    /**
     * Appends 元 before the slash: 3.5 with a null unit gives "3.500元/吨".
     */
    public String getPriceTaxUnitDownAndUnit() {
        return String.format("%1$.3f元/"+getValuationUnitStr(), getPriceTaxUnitDown());
    }

    /**
     * Same as getPriceTaxUnitDownAndUnit but without 元: 3.5 with unit "3" gives "3.500/件".
     */
    public String getPriceTaxUnitDownAndUnit2() {
        return String.format("%1$.3f/"+getValuationUnitStr(), getPriceTaxUnitDown());
    }

    /**
     * Builds the date of the loading time plus 装货, followed by " | " and the handling mode when
     * one is set.
     */
    public String getRequireLastEntruckingTimeStr(){
        // Reads the field directly, not getHandlingType, so a null or empty mode drops the suffix
        // instead of showing the 一装一卸 default.
        if (TextUtils.isEmpty(handlingType)){
            return TimeUtils.formatTimeTo_yyyy_MM_dd(getRequireLastEntruckingTime()) + "装货";
        }
        return TimeUtils.formatTimeTo_yyyy_MM_dd(getRequireLastEntruckingTime()) + "装货" + " | " + handlingType;
    }

    public int getOrderPublishType() {
        return orderPublishType;
    }

    public void setOrderPublishType(int orderPublishType) {
        this.orderPublishType = orderPublishType;
    }

    public long getBiddingDeadline() {
        return biddingDeadline;
    }

    /**
     * 竞拍时间是否已经过期
     */
    public boolean isBiddingExpire() {
        // Uses strict less-than, so a deadline equal to now is not yet expired; an unset deadline
        // of 0 always counts as expired.
        return getBiddingDeadline() < System.currentTimeMillis();
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpecialRequest() {
        return specialRequest;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOutstripRemark() {
        return outstripRemark;
    }

    public void setOutstripRemark(String outstripRemark) {
        this.outstripRemark = outstripRemark;
    }

    public String getLossRemark() {
        return lossRemark;
    }

    public void setLossRemark(String lossRemark) {
        this.lossRemark = lossRemark;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public void setBiddingDeadline(long biddingDeadline) {
        this.biddingDeadline = biddingDeadline;
    }

    public int getPublicRelease() {
        return publicRelease;
    }

    public void setPublicRelease(int publicRelease) {
        this.publicRelease = publicRelease;
    }

    public int getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(int biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public double getOffer() {
        return offer;
    }

    public void setOffer(double offer) {
        this.offer = offer;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public double getShipperTransportPay() {
        return shipperTransportPay;
    }

    public void setShipperTransportPay(double shipperTransportPay) {
        this.shipperTransportPay = shipperTransportPay;
    }

    public double getPriceTaxUnitDown() {
        return priceTaxUnitDown;
    }

    public void setPriceTaxUnitDown(double priceTaxUnitDown) {
        this.priceTaxUnitDown = priceTaxUnitDown;
    }

    public int getShipperOrderCount() {
        return shipperOrderCount;
    }

    public void setShipperOrderCount(int shipperOrderCount) {
        this.shipperOrderCount = shipperOrderCount;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public float getCanAllocationGoodsWeight() {
        return canAllocationGoodsWeight;
    }

    public void setCanAllocationGoodsWeight(float canAllocationGoodsWeight) {
        this.canAllocationGoodsWeight = canAllocationGoodsWeight;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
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

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public long getRequireLastArrivalTime() {
        return requireLastArrivalTime;
    }

    public void setRequireLastArrivalTime(long requireLastArrivalTime) {
        this.requireLastArrivalTime = requireLastArrivalTime;
    }

    public float getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(float goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getConsignerProvinceName() {
        return consignerProvinceName;
    }

    public void setConsignerProvinceName(String consignerProvinceName) {
        this.consignerProvinceName = consignerProvinceName;
    }

    public String getConsignerCityName() {
        return consignerCityName;
    }

    public void setConsignerCityName(String consignerCityName) {
        this.consignerCityName = consignerCityName;
    }

    public String getConsignerCountyName() {
        return consignerCountyName;
    }

    public void setConsignerCountyName(String consignerCountyName) {
        this.consignerCountyName = consignerCountyName;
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

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public void setReceiverCountyName(String receiverCountyName) {
        this.receiverCountyName = receiverCountyName;
    }

    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    public int getRequireCarType() {
        return requireCarType;
    }

    public void setRequireCarType(int requireCarType) {
        this.requireCarType = requireCarType;
    }

    public float getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(float goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public float getGrabGoodsWeight() {
        return grabGoodsWeight;
    }

    public void setGrabGoodsWeight(float grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getHandlingType() {
        // Only null is replaced by the 一装一卸 default; an empty string is returned unchanged.
        if (handlingType == null) {
            return "一装一卸";
        }
        return handlingType;
    }

    public void setHandlingType(String handlingType) {
        this.handlingType = handlingType;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public long getRequireLastEntruckingTime() {
        return requireLastEntruckingTime;
    }

    public void setRequireLastEntruckingTime(long requireLastEntruckingTime) {
        this.requireLastEntruckingTime = requireLastEntruckingTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getValuationUnit() {
        return valuationUnit;
    }

    public void setValuationUnit(String valuationUnit) {
        this.valuationUnit = valuationUnit;
    }

    @Override
    public String toString() {
        // Concatenates each field except insuranceCostMin; receiveDtoList is rendered through its
        // own toString, so the element type decides how addresses appear.
        return "GoodsSourceBean{" +
                "consignerAddress='" + consignerAddress + '\'' +
                ", consignerProvinceName='" + consignerProvinceName + '\'' +
                ", consignerCityName='" + consignerCityName + '\'' +
                ", consignerCountyName='" + consignerCountyName + '\'' +
                ", consignerName='" + consignerName + '\'' +
                ", consignerPhone='" + consignerPhone + '\'' +
                ", consigner='" + consigner + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", receiverProvinceName='" + receiverProvinceName + '\'' +
                ", receiverCityName='" + receiverCityName + '\'' +
                ", receiverCountyName='" + receiverCountyName + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", receiver='" + receiver + '\'' +
                ", requireCarLength='" + requireCarLength + '\'' +
                ", requireCarType=" + requireCarType +
                ", goodsName='" + goodsName + '\'' +
                ", goodsWeight=" + goodsWeight +
                ", grabGoodsWeight=" + grabGoodsWeight +
                ", canAllocationGoodsWeight=" + canAllocationGoodsWeight +
                ", orderNo='" + orderNo + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", handlingType='" + handlingType + '\'' +
                ", requireLastEntruckingTime=" + requireLastEntruckingTime +
                ", requireLastArrivalTime=" + requireLastArrivalTime +
                ", packageType=" + packageType +
                ", goodsPrice=" + goodsPrice +
                ", originLat=" + originLat +
                ", originLng=" + originLng +
                ", destLat=" + destLat +
                ", destLng=" + destLng +
                ", shipperOrderCount=" + shipperOrderCount +
                ", priceTaxUnitDown=" + priceTaxUnitDown +
                ", haveInsurance='" + haveInsurance + '\'' +
                ", insuranceCost=" + insuranceCost +
                ", insuranceBearer='" + insuranceBearer + '\'' +
                ", insuranceCostRate=" + insuranceCostRate +
                ", shipperTransportPay=" + shipperTransportPay +
                ", orderTime=" + orderTime +
                ", orderPublishType=" + orderPublishType +
                ", biddingDeadline=" + biddingDeadline +
                ", publicRelease=" + publicRelease +
                ", biddingStatus=" + biddingStatus +
                ", offer=" + offer +
                ", valuationUnit='" + valuationUnit + '\'' +
                ", remark='" + remark + '\'' +
                ", projectName='" + projectName + '\'' +
                ", outstripRemark='" + outstripRemark + '\'' +
                ", lossRemark='" + lossRemark + '\'' +
                ", customerRemark='" + customerRemark + '\'' +
                ", specialRequest='" + specialRequest + '\'' +
                ", receiveDtoList=" + receiveDtoList +
                '}';
    }

    public List<WaybillAddress> getReceiveDtoList() {
        return receiveDtoList;
    }

    /**
     * Treats a missing list as one drop-off point, so a null list gives 1 while an empty list
     * gives 0.
     */
    public int getReceiveDtoCount() {
        if (receiveDtoList == null) {
            return 1;
        }
        return receiveDtoList.size();
    }

    /**
     * Insurance amount as received; nothing in this class derives it from insuranceCostRate or
     * insuranceCostMin.
     */
    public double getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(double insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public String getHaveInsurance() {
        return haveInsurance;
    }

    public void setHaveInsurance(String haveInsurance) {
        this.haveInsurance = haveInsurance;
    }

    public String getInsuranceBearer() {
        return insuranceBearer;
    }

    public void setInsuranceBearer(String insuranceBearer) {
        this.insuranceBearer = insuranceBearer;
    }

    public double getInsuranceCostRate() {
        return insuranceCostRate;
    }

    public void setInsuranceCostRate(double insuranceCostRate) {
        this.insuranceCostRate = insuranceCostRate;
    }

    public float getInsuranceCostMin() {
        return insuranceCostMin;
    }

    public void setInsuranceCostMin(float insuranceCostMin) {
        this.insuranceCostMin = insuranceCostMin;
    }

    /**
     * Exposes the serialization constant statically; it does not depend on any instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
