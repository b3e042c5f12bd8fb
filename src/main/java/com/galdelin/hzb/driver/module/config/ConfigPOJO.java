/*
 * Models the configuration response that carries every dictionary list the app uses, from vehicle
 * types and lengths to exception, complaint, invoice-status and emission codes. data holds the
 * lists side by side. Each getter hands back the list object itself, so a caller that changes it
 * changes what the response holds. Vehicle type and length entries extend LitePalSupport, so they
 * can be stored as database rows.
 */
package com.galdelin.hzb.driver.module.config;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.CommonKVBean;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;

import java.util.ArrayList;

/**
 * 系统配置（各类字典），由 ConfigUtil.saveData 存入本地数据库
 */
public class ConfigPOJO extends BasePOJO {
    /**
     * Null until filled from a response; without a data object none of the dictionaries below can
     * be reached.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Vehicle type and length items use this module's own LitePal classes; the other lists use
         * beans from the verify, waybill, goods source and bill modules.
         */
        private ArrayList<VehicleTypeBean> vehicleType;//车辆类型
        private ArrayList<VehicleLengthBean> vehicleLength;//车长
        private ArrayList<ExceptionTypeBean> exceptionType;//异常类型
        private ArrayList<ComplaintTypeBean> complaintType;//投诉类型
        private ArrayList<UseTypeBean> useType;//使用性质
        private ArrayList<EnergyTypeBean> energyType;//能源类型
        private ArrayList<VehiclePlateColorBean> vehiclePlateColor;//车牌颜色
        private ArrayList<GoodsTypeBean> goodsType;//货物种类
        private ArrayList<DownloadFileBean> downloadFile;//声明模板文件
        private ArrayList<InvoiceStatusBean> invoiceStatus;//开票状态
        /**
         * Emission standards use the generic CommonKVBean rather than a dedicated bean type.
         */
        private ArrayList<CommonKVBean> emissionType;//排放标准

        /**
         * A list the response does not set stays null here rather than empty.
         */
        public ArrayList<VehicleTypeBean> getVehicleType() {
            return vehicleType;
        }

        public ArrayList<VehicleLengthBean> getVehicleLength() {
            return vehicleLength;
        }

        public ArrayList<ExceptionTypeBean> getExceptionType() {
            return exceptionType;
        }

        public ArrayList<ComplaintTypeBean> getComplaintType() {
            return complaintType;
        }

        public ArrayList<UseTypeBean> getUseType() {
            return useType;
        }

        public ArrayList<EnergyTypeBean> getEnergyType() {
            return energyType;
        }

        public ArrayList<VehiclePlateColorBean> getVehiclePlateColor() {
            return vehiclePlateColor;
        }

        public ArrayList<GoodsTypeBean> getGoodsType() {
            return goodsType;
        }

        public ArrayList<DownloadFileBean> getDownloadFile() {
            return downloadFile;
        }

        public ArrayList<InvoiceStatusBean> getInvoiceStatus() {
            return invoiceStatus;
        }

        public ArrayList<CommonKVBean> getEmissionType() {
            return emissionType;
        }
    }
}
