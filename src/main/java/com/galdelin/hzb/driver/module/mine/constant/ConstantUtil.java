/*
 * String constants naming four kinds of vehicle information: ownership, certificates, the driving
 * licence and the road transport certificate.
 */
package com.galdelin.hzb.driver.module.mine.constant;

public class ConstantUtil {
    public static final String CAR_ASCRIPTION_INFO = "car_ascription_info";  // 车辆归属
    public static final String CAR_CERTIFICATE_INFO = "car_certificate_info";  // 车辆证件
    public static final String CAR_DRIVE_LICENSE_INFO = "car_drive_license_info";  // 车辆行驶证
    public static final String CAR_TRANSPORT_CERTIFICATE_INFO = "car_transport_certificate_info";  // 车辆道路运输证
}
