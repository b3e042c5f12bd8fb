/*
 * Carries vehicle-licence details in data: plate, type name, owner, use nature, dates,
 * identification code, authority, outline dimensions, brand model, engine number and two weights.
 * Dimensions arrive as strings and dates as yyyyMMdd text. SaveCarVerifyInfoParams instead keeps
 * dimensions as int millimetres and dates as millisecond text, so a caller copying values across
 * must convert them.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class VehicleLicenseInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String plateNo;
        /** 车辆类型名称 */
        private String vehicleType;
        private String owner;
        /** 使用性质 */
        private String nature;
        /** yyyyMMdd */
        private String issueDate;
        /** yyyyMMdd */
        private String registerDate;
        /** 车辆识别代码 */
        private String vehicleIdNo;
        private String issueOrganizations;
        /** 外廓长(毫米) */
        private String vclLng;
        /** 外廓宽(毫米) */
        private String vclWdt;
        /** 外廓高(毫米) */
        private String vclHgt;
        private String brandModel;
        private String engineNo;
        /** 整备质量(吨) */
        private Double vehicleWeightOfTon;
        /** 核定载质量/准牵引总质量(吨) */
        private Double clDrwTnOfTon;

        public String getPlateNo() {
            return plateNo;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getOwner() {
            return owner;
        }

        public String getNature() {
            return nature;
        }

        /**
         * Eight digits in year-month-day order; the matching SaveCarVerifyInfoParams field expects
         * millisecond text, so this must be parsed and converted first.
         */
        public String getIssueDate() {
            return issueDate;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getVehicleIdNo() {
            return vehicleIdNo;
        }

        public String getIssueOrganizations() {
            return issueOrganizations;
        }

        /**
         * Text such as "4200" must be parsed before it goes to setVehicleLength, which takes an
         * int; Integer.parseInt throws on empty or non-numeric text.
         */
        public String getVclLng() {
            return vclLng;
        }

        public String getVclWdt() {
            return vclWdt;
        }

        public String getVclHgt() {
            return vclHgt;
        }

        public String getBrandModel() {
            return brandModel;
        }

        public String getEngineNo() {
            return engineNo;
        }

        /**
         * Boxed and null when absent; unboxing null into setVehicleWeight's double parameter
         * throws NullPointerException.
         */
        public Double getVehicleWeightOfTon() {
            return vehicleWeightOfTon;
        }

        /**
         * Follows the same null rule as getVehicleWeightOfTon before it is passed to a primitive
         * setter.
         */
        public Double getClDrwTnOfTon() {
            return clDrwTnOfTon;
        }
    }
}
