/*
 * Stores the dictionary lists from a configuration response in the LitePal database and turns
 * numeric or string codes into Chinese display labels. saveData is the write side. For each list
 * that is not empty, it deletes the stored rows of that bean type and saves the new items, so a
 * list that comes back empty keeps the previous rows. The vehicle type list also goes into the
 * static MKApplication.vehicleTypeBeans, which getVehicleType reads instead of the table.
 * getVehiclePlateColor and getEmissionStr query the tables that saveData fills. The other getters
 * are fixed switch tables with a fallback for unknown codes.
 */
package com.galdelin.hzb.driver.module.config;

import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.common.util.Utils;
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
import java.util.List;

import org.litepal.LitePal;

public class ConfigUtil {
    /**
     * Each of the eleven blocks replaces a whole table rather than merging into it. For example,
     * if the stored goods types hold codes 1, 2 and 3 and the response holds only 1 and 2, the row
     * for 3 is gone afterwards. Blocks are independent, so one list being empty does not stop the
     * later lists from being saved.
     */
    public static void saveData(ConfigPOJO data) {
        // The in-memory list is assigned only after the empty check, so an empty list from the
        // server leaves both the cache that getVehicleType reads and the stored rows in place.
        if (!Utils.isEmpty(data.getData().getVehicleType())) {
            MKApplication.vehicleTypeBeans = data.getData().getVehicleType();
            LitePal.deleteAll(VehicleTypeBean.class);
            for (VehicleTypeBean item : MKApplication.vehicleTypeBeans) {
                item.save();
            }
        }

        // From here on, the lists are only written to their tables. No in-memory copy is kept, so
        // readers must query the database.
        ArrayList<VehicleLengthBean> vehicleLength = data.getData().getVehicleLength();
        if (!Utils.isEmpty(vehicleLength)) {
            LitePal.deleteAll(VehicleLengthBean.class);
            for (VehicleLengthBean item : vehicleLength) {
                item.save();
            }
        }

        ArrayList<ExceptionTypeBean> exceptionType = data.getData().getExceptionType();
        if (!Utils.isEmpty(exceptionType)) {
            LitePal.deleteAll(ExceptionTypeBean.class);
            for (ExceptionTypeBean item : exceptionType) {
                item.save();
            }
        }

        ArrayList<ComplaintTypeBean> complaintType = data.getData().getComplaintType();
        if (!Utils.isEmpty(complaintType)) {
            LitePal.deleteAll(ComplaintTypeBean.class);
            for (ComplaintTypeBean item : complaintType) {
                item.save();
            }
        }


        ArrayList<UseTypeBean> useType = data.getData().getUseType();
        if (!Utils.isEmpty(useType)) {
            LitePal.deleteAll(UseTypeBean.class);
            for (UseTypeBean item : useType) {
                item.save();
            }
        }


        ArrayList<EnergyTypeBean> energyType = data.getData().getEnergyType();
        if (!Utils.isEmpty(energyType)) {
            LitePal.deleteAll(EnergyTypeBean.class);
            for (EnergyTypeBean item : energyType) {
                item.save();
            }
        }

        ArrayList<VehiclePlateColorBean> vehiclePlateColor = data.getData().getVehiclePlateColor();
        if (!Utils.isEmpty(vehiclePlateColor)) {
            LitePal.deleteAll(VehiclePlateColorBean.class);
            for (VehiclePlateColorBean item : vehiclePlateColor) {
                item.save();
            }
        }

        ArrayList<GoodsTypeBean> goodsType = data.getData().getGoodsType();
        if (!Utils.isEmpty(goodsType)) {
            LitePal.deleteAll(GoodsTypeBean.class);
            for (GoodsTypeBean item : goodsType) {
                item.save();
            }
        }

        ArrayList<DownloadFileBean> downloadFile = data.getData().getDownloadFile();
        if (!Utils.isEmpty(downloadFile)) {
            LitePal.deleteAll(DownloadFileBean.class);
            for (DownloadFileBean item : downloadFile) {
                item.save();
            }
        }

        ArrayList<InvoiceStatusBean> invoiceStatus = data.getData().getInvoiceStatus();
        if (!Utils.isEmpty(invoiceStatus)) {
            LitePal.deleteAll(InvoiceStatusBean.class);
            for (InvoiceStatusBean item : invoiceStatus) {
                item.save();
            }
        }

        ArrayList<CommonKVBean> emissionType = data.getData().getEmissionType();
        if (!Utils.isEmpty(emissionType)) {
            // Only rows whose type column is emissionType are deleted, so CommonKVBean rows of any
            // other type survive this block. getEmissionStr later filters on the same type string,
            // so the two literals must stay identical.
            LitePal.deleteAll(CommonKVBean.class, " type=? ", "emissionType");
            for (CommonKVBean item : emissionType) {
                item.save();
            }
        }
    }

    /**
     * Reads the whole plate colour table on every call and returns the label of the first row
     * whose value equals code. An empty table, or no matching row, gives an empty string. Because
     * equals is called on the stored value, a null code simply never matches.
     */
    public static String getVehiclePlateColor(String code){
        ArrayList<VehiclePlateColorBean> vehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (Utils.isEmpty(vehiclePlateColorBeans))
            return "";

        for (VehiclePlateColorBean item : vehiclePlateColorBeans) {
            if (item.getValue().equals(code)){
                return item.getLabel();
            }
        }
        return "";
    }

    /**
     * Looks the value up in the static list MKApplication.vehicleTypeBeans, not in the
     * VehicleTypeBean table, so stored rows are not consulted when that list is empty or null. Any
     * exception thrown while scanning, such as one from a row whose value is null, is caught and
     * also ends in 其他.
     */
    public static String getVehicleType(String value){
        if (Utils.isEmpty(MKApplication.vehicleTypeBeans))
            return "其他";

        try {
            for (VehicleTypeBean item : MKApplication.vehicleTypeBeans) {
                if (item.getValue().equals(value)){
                    return item.getLabel();
                }
            }
        } catch (Exception e) { }
        return "其他";
    }

    /**
     * Only the string 1 maps to 柴油, and null is also treated as 柴油. Every other string, for
     * example 2, gives 天然气.
     */
    public static String getEnergyType(String value) {
        if (value == null) {
            return "柴油";
        }
        switch (value) {
            case "1":
                return "柴油";
            default:
                return "天然气";
        }
    }

    /**
     * Matches both the emissionType type and the given value, then returns the label of the first
     * row found. No matching row, or an empty table, returns 请选择 instead of an empty label.
     */
    public static String getEmissionStr(String value) {
        List<CommonKVBean> dictBeans = LitePal.where("type=? and value=?", "emissionType", value).find(CommonKVBean.class);
        if (dictBeans == null || dictBeans.isEmpty())
            return "请选择";
        return dictBeans.get(0).getLabel();
    }

    /**
     * Labels exist for codes 1 to 14, 16 and 17. Code 15, 0, negative codes and anything above 17
     * fall through to 其他.
     */
    public static String getCarType(int carType) {
        String c;
        switch (carType) {
            case 1:
                c = "重型货车";
                break;
            case 2:
                c = "中型货车";
                break;
            case 3:
                c = "轻型货车";
                break;
            case 4:
                c = "微型货车";
                break;
            case 5:
                c = "低速货车";
                break;
            case 6:
                c = "重型牵引车";
                break;
            case 7:
                c = "中型牵引车";
                break;
            case 8:
                c = "轻型牵引车";
                break;
            case 9:
                c = "大型专项作业车";
                break;
            case 10:
                c = "中型专项作业车";
                break;
            case 11:
                c = "小型专项作业车";
                break;
            case 12:
                c = "微型专项作业车";
                break;
            case 13:
                c = "重型专项作业车";
                break;
            case 14:
                c = "轻型专项作业车";
                break;
            case 16:
                c = "重型半挂牵引车";
                break;
            case 17:
                c = "小型轿车";
                break;
            default:
                c = "其他";
                break;
        }

        return c;
    }

    /**
     * Only codes 1 to 3 have labels. Every other value, 0 included, gives 其他.
     */
    public static String getComplaintStatus(int type) {
        String c;
        switch (type) {
            case 1:
                c = "丢失";
                break;
            case 2:
                c = "退货";
                break;
            case 3:
                c = "破损";
                break;
            default:
                c = "其他";
                break;
        }
        return c;
    }

    /**
     * Here the default branch is a real status rather than a generic word. Codes 0, 1 and 2 have
     * their own labels, and any other value, such as 3 or -1, is shown as 已撤销.
     */
    public static String getExceptionStatus(int type) {
        String c;
        switch (type) {
            case 0:
                c = "待处理";
                break;
            case 1:
                c = "待确认";
                break;
            case 2:
                c = "已处理";
                break;
            default:
                c = "已撤销";
                break;
        }
        return c;
    }

    /**
     * Only 1 gives 货损, and every other value gives 丢失. The numbering differs from
     * getComplaintStatus, where 1 means 丢失, so the two methods cannot be swapped.
     */
    public static String getExceptionType(int type) {
        if (type == 1) {
            return "货损";
        } else {
            return "丢失";
        }
    }

    /**
     * Codes 1 and 10 to 22 are mapped to their names. 2 to 9 and all other values give 其他.
     */
    public static String getGoodsType(int type) {
        String t;
        switch (type) {
            case 1:
                t = "煤炭";
                break;
            case 10:
                t = "煤炭及制品";
                break;
            case 11:
                t = "石油天然气及制品";
                break;

            case 12:
                t = "金属矿石";
                break;
            case 13:
                t = "钢铁";
                break;
            case 14:
                t = "矿建材料";
                break;
            case 15:
                t = "水泥";
                break;
            case 16:
                t = "木材";
                break;
            case 17:
                t = "非金属矿石";
                break;
            case 18:
                t = "化肥及农药";
                break;
            case 19:
                t = "盐";
                break;
            case 20:
                t = "粮食";
                break;
            case 21:
                t = "机械,设备,电器";
                break;
            case 22:
                t = "轻工原料及制品";
                break;


            default:
                t = "其他";
                break;
        }
        return t;
    }

    /**
     * Codes 1 to 5 have labels. Any other value, 0 included, returns an empty string instead of a
     * fallback word.
     */
    public static String getInvoiceStatus(int type) {
        String t;
        switch (type) {
            case 1:
                t = "未开票";
                break;
            case 2:
                t = "审核中";
                break;
            case 3:
                t = "已开票";
                break;
            case 4:
                t = "驳回";
                break;
            case 5:
                t = "部分开票";
                break;
            default:
                t = "";
                break;
        }
        return t;
    }

    /**
     * The test is against 0 only, so 0 gives 企业 and any other value, not just 1, gives 自然人.
     */
    public static String getOwnerType(int type) {
        if (type == 0) {
            return "企业";
        } else {
            return "自然人";
        }
    }

    /**
     * Only 1 gives 散装. Every other value, 0 included, gives 包装.
     */
    public static String getPackageType(int type) {
        if (type == 1) {
            return "散装";
        } else {
            return "包装";
        }
    }

    /**
     * Codes 0 and 1 have labels. Code 2, and any other value, give 见票结.
     */
    public static String getPricecycleType(int type) {
        switch (type) {
            case 0:
                return "票结";
            case 1:
                return "月结";
            default:
                return "见票结";
        }
    }

    /**
     * Codes 1 to 5 are the review stages. Code 0, and any code outside that range, gives 未审核.
     */
    public static String getVerifyStatus(int type) {
        String str;
        switch (type) {
            case 1:
                str = "审核中";
                break;
            case 2:
                str = "系统审核未通过";
                break;
            case 3:
                str = "系统审核通过";
                break;
            case 4:
                str = "人工审核未通过";
                break;
            case 5:
                str = "审核通过";
                break;
            default:
                str = "未审核";
                break;
        }
        return str;
    }
}
