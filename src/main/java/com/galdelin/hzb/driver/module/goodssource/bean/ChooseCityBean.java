/*
 * Region choice that LitePal stores as a history row. The four-argument constructor fills the name
 * and the codes. location starts false and is set separately.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import org.litepal.crud.LitePalSupport;

import java.util.Objects;

/**
 * 选中的装卸货地区（省/市/区县编码为空表示不限），也作为历史搜索存入本地数据库；
 * location 表示是否为当前定位所在地
 */
public class ChooseCityBean extends LitePalSupport {
    private String name;
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    /**
     * Left out of equals and hashCode, so the located area and the same area picked by hand count
     * as one entry.
     */
    private boolean location;

    public ChooseCityBean() {
    }

    /**
     * Leaves location false; callers that need it use setLocation afterwards.
     */
    public ChooseCityBean(String name, Integer provinceCode, Integer cityCode, Integer countyCode) {
        this.name = name;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
    }

    public String getName() {
        return name;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public Integer getCountyCode() {
        return countyCode;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    /**
     * 同一地区（名称与编码相同）视为相同，历史记录据此去重
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChooseCityBean)) return false;
        ChooseCityBean that = (ChooseCityBean) o;
        // All four fields are compared with null-safe Objects.equals, so two default-constructed
        // beans, whose fields are all null, are equal to each other.
        return Objects.equals(name, that.name) && Objects.equals(provinceCode, that.provinceCode)
                && Objects.equals(cityCode, that.cityCode) && Objects.equals(countyCode, that.countyCode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal beans always share a hash code.
        return Objects.hash(name, provinceCode, cityCode, countyCode);
    }
}
