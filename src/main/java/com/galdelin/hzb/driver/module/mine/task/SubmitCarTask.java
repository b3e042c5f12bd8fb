/*
 * Adds a vehicle for the driver as one blocking background task. When the parameters already carry
 * an id, it saves the vehicle details and then submits them for verification. Otherwise it looks
 * the vehicle up by plate number. With no match it takes the same save-and-submit path; with a
 * match it links the existing vehicle to the stored driver id. Every server reply passes through
 * checkResponse, so any failure ends the task with a ResultException.
 */
package com.galdelin.hzb.driver.module.mine.task;

import android.text.TextUtils;

import com.galdelin.hzb.driver.common.bean.BaseData;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.ResultException;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;

import java.io.IOException;

import retrofit2.Response;

public class SubmitCarTask implements TaskExecutor.Task<Void> {
    protected String TAG = this.getClass().getName();
    private final SaveCarVerifyInfoParams params;

    public SubmitCarTask(SaveCarVerifyInfoParams params) {
        this.params = params;
    }

    @Override
    public Void run() throws Exception {

        if (!TextUtils.isEmpty(params.getId())) {
            oldSaveUpdateCar();
            return null;
        }

        Response<BaseData<CarItemBean>> response = MKClient.getDownloadService().getByVehicleNo(params.getVehicleNo()).execute();

        BaseData<CarItemBean> body = response.body();

        // A missing body, missing data or empty id all count as "no existing vehicle", so the task
        // falls back to creating one.
        if (body == null || body.getData() == null || TextUtils.isEmpty(body.getData().getId())) {
            oldSaveUpdateCar();
        } else {
            // 有相同的匹配车辆
            int driverId = MMKVManager.get().decodeInt("driver_id");
            Response<BasePOJO> bindResponse = MKClient.getDownloadService().driverRelVehicle(body.getData().getId(), String.valueOf(driverId)).execute();

            checkResponse(bindResponse.body());
        }
        return null;
    }

    /**
     * The calls run in order: the submit request needs the id that the save reply returns. Role
     * 100 and a one-element id array mark that single record for submission.
     */
    private void oldSaveUpdateCar() throws IOException, ResultException {
        Response<SaveCarInfoPOJO> saveCarInfoPOJO = MKClient.getDownloadService()
                .saveCarVerifyInfo(TAG, params)
                .execute();

        SaveCarInfoPOJO body = saveCarInfoPOJO.body();
        checkResponse(body);

        SubmitCarVerifyInfoParams submitParams = new SubmitCarVerifyInfoParams();
        submitParams.setRole(100);
        submitParams.setIds(new String[]{String.valueOf(body.getData().getId())});
        Response<BasePOJO> response = MKClient
                .getDownloadService()
                .submitCarVerifyInfo(TAG, submitParams).execute();
        BasePOJO basePOJO = response.body();
        checkResponse(basePOJO);
    }

    /**
     * A null body becomes error code 10001 with a fixed "failed to add vehicle" message. Any
     * non-zero code is raised with the server's own message and code, so 0 is the only success
     * value.
     */
    private void checkResponse(BasePOJO pojo) throws ResultException {
        if (pojo == null) {
            throw new ResultException("新增车辆失败", 10001);
        }
        if (pojo.getCode() != 0) {
            throw new ResultException(pojo.getMsg(), pojo.getCode());
        }
    }
}
