/*
 * Carries the filters and paging values for a goods-source list query as a serializable bean.
 * Filters are mostly boxed types or strings, so a filter that is not set stays null instead of
 * taking a default value. Paging and the publish type are primitive ints and always hold a value,
 * 0 until they are set. Operator and shipper ids can only be written, because no getter is
 * declared for either.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;

/**
 * 货源列表查询参数
 */
public class QueryGoodsSourceListParams implements Serializable {
    /**
     * Fixed id keeps serialized forms of this class compatible across builds with the same fields.
     */
    private static final long serialVersionUID = 6576524425904114702L;
    /**
     * Write-only through setOperatorId; no getter reads it back.
     */
    private String operatorId;    //操作人id
    /**
     * Car type and length are strings here, although GoodsSourceBean stores the car type as an
     * int.
     */
    private String requireCarType;//	车型
    private String requireCarLength;//车长
    /**
     * The weight range bounds are strings, so the caller formats the numbers and nothing here
     * checks that begin is at most end.
     */
    private String goodsWeightBegin;//起始重量（吨）
    private String goodsWeightEnd;//截止重量（吨）
    /**
     * Written through setShipperId, whose name differs from the field name; there is no getter.
     */
    private String shipperUserId;//货主id
    /**
     * Region codes are boxed Integers, so an unset level stays null instead of 0; the province,
     * city and county levels are set independently of each other.
     */
    private Integer consignerCountyCode;//发货地区/县 是指装货地区
    private Integer consignerCityCode;//地市
    private Integer consignerProvinceCode;//发货省份
    private Integer receiverProvinceCode;//收货省份
    private Integer receiverCityCode;//收货地市
    private Integer receiverCountyCode;//收货地区/县 是指卸货地区
    /**
     * Loading-time bounds are boxed Longs and stay null unless set.
     */
    private Long requireLastEntruckingTimeBegin;//	装货起始时间
    private Long requireLastEntruckingTimeEnd;//装货结束时间

    /**
     * Primitive ints, both 0 until set, so callers must assign the page number and page size
     * explicitly.
     */
    private int pageNum;
    private int pageSize;

    /**
     * Boxed, so a null bidding status leaves it unset, whereas orderPublishType is a primitive and
     * is 0 unless changed.
     */
    private Integer biddingStatus;//0-未投标，1-已经投标
    private int orderPublishType;//0-货主运力，1-公共运力

    public int getOrderPublishType() {
        return orderPublishType;
    }

    public void setOrderPublishType(int orderPublishType) {
        this.orderPublishType = orderPublishType;
    }

    public Long getRequireLastEntruckingTimeBegin() {
        return requireLastEntruckingTimeBegin;
    }

    public void setRequireLastEntruckingTimeBegin(Long requireLastEntruckingTimeBegin) {
        this.requireLastEntruckingTimeBegin = requireLastEntruckingTimeBegin;
    }

    public Long getRequireLastEntruckingTimeEnd() {
        return requireLastEntruckingTimeEnd;
    }

    public void setRequireLastEntruckingTimeEnd(Long requireLastEntruckingTimeEnd) {
        this.requireLastEntruckingTimeEnd = requireLastEntruckingTimeEnd;
    }

    public Integer getConsignerCityCode() {
        return consignerCityCode;
    }

    public void setConsignerCityCode(Integer consignerCityCode) {
        this.consignerCityCode = consignerCityCode;
    }

    public Integer getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setReceiverProvinceCode(Integer receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public Integer getReceiverCityCode() {
        return receiverCityCode;
    }

    public void setReceiverCityCode(Integer receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public Integer getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public void setReceiverCountyCode(Integer receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    public String getRequireCarType() {
        return requireCarType;
    }

    public void setRequireCarType(String requireCarType) {
        this.requireCarType = requireCarType;
    }

    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    public String getGoodsWeightBegin() {
        return goodsWeightBegin;
    }

    public void setGoodsWeightBegin(String goodsWeightBegin) {
        this.goodsWeightBegin = goodsWeightBegin;
    }

    public String getGoodsWeightEnd() {
        return goodsWeightEnd;
    }

    public void setGoodsWeightEnd(String goodsWeightEnd) {
        this.goodsWeightEnd = goodsWeightEnd;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getConsignerCountyCode() {
        return consignerCountyCode;
    }

    public void setConsignerCountyCode(Integer consignerCountyCode) {
        this.consignerCountyCode = consignerCountyCode;
    }

    public Integer getConsignerProvinceCode() {
        return consignerProvinceCode;
    }

    public void setConsignerProvinceCode(Integer consignerProvinceCode) {
        this.consignerProvinceCode = consignerProvinceCode;
    }

    public Integer getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(Integer biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    /**
     * Only writer of operatorId; there is no matching getter.
     */
    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Stores into shipperUserId despite the shorter method name.
     */
    public void setShipperId(String shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    /**
     * Returns the class's serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
