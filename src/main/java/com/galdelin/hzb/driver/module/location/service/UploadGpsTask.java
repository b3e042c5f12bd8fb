/*
 * Runs one batch upload as a blocking task. It looks up the driver's vehicle list, writes the
 * default vehicle's id into the batch, then posts the batch. Any missing data or non-zero result
 * code becomes a ResultException, which the caller's error callback receives.
 */
package com.galdelin.hzb.driver.module.location.service;

import android.text.TextUtils;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.ResultException;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.location.bean.UploadGpsParam;

import java.util.ArrayList;

import retrofit2.Response;

public class UploadGpsTask implements TaskExecutor.Task<Void> {

    public static final String TAG = "UploadGpsTask";

    private final UploadGpsParam params;

    public UploadGpsTask(UploadGpsParam params) {
        this.params = params;
    }

    @Override
    public Void run() throws Exception {
        // 获取默认车辆
        CarListPOJO dataPOJO = MKClient.getDownloadService()
                .getDriverVehicleList(TAG).execute().body();
        // A null body, such as a failed HTTP response, is reported as no default vehicle with code
        // 10001.
        if (dataPOJO == null || dataPOJO.getData() == null) {
            throw new ResultException("未找到默认车辆", 10001);
        }

        String vid = getDefaultCarId(dataPOJO.getData());
        if (TextUtils.isEmpty(vid)) {
            throw new ResultException("未找到默认车辆", 10001);
        }
        // Mutates the shared batch object, so the vehicle id is chosen at upload time, not when
        // the points were collected.
        params.setVehicleId(vid);

        Response<BasePOJO> response = MKClient.getDownloadService().uploadVehicleGps(params).execute();
        BasePOJO result = response.body();
        if (result == null) {
            // With no parsed body, the HTTP status text and code are reported instead.
            throw new ResultException(response.message(), response.code());
        }
        // An HTTP success can still carry a non-zero business code, which is treated as failure.
        if (result.getCode() != 0) {
            throw new ResultException(result.getMsg(), result.getCode());
        }

        return null;
    }

    /**
     * Returns the id of the first item with isDefault equal to 1. For a null list, an empty list,
     * or a list with no default, it returns null, which run turns into error 10001.
     */
    private String getDefaultCarId(ArrayList<CarItemBean> items) {
        if (items == null) {
            return null;
        }
        for (CarItemBean bean : items) {
            if (bean.getIsDefault() == 1) {
                return bean.getId();
            }
        }
        return null;
    }
}
