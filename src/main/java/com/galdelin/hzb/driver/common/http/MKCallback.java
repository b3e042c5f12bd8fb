/*
 * Adapts Retrofit's callback to three hooks that subclasses implement: onComplete runs first on
 * every outcome, then exactly one of onSuccess or onFail. Only a body whose code is 0 counts as
 * success. Any other code, a missing body or a transport failure goes to onFail, where error code
 * 0 means no server code was read.
 */
package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.ResUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MKCallback<T extends BasePOJO> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        LogUtil.d(MKClient.TAG, "onResponse " + response.body());
        onComplete();
        BasePOJO pojo = response.body();
        if (pojo != null) {
            if (response.isSuccessful()) {
                if (pojo.getCode() == 0) {//成功
                    onSuccess((T) pojo);
                } else {
                    // The token-expiry event is posted before onFail, so app-wide listeners react
                    // even if this caller ignores the error. With the value 1001, code 1001 posts
                    // EVENT_TOKEN_EXPIRE and then calls onFail(msg, 1001).
                    if (pojo.getCode() == MKClient.CODE_TOKEN_EXPIRE) {
                        EventBus.getDefault().post(new EventBusItem<>(EventBusItem.EVENT_TOKEN_EXPIRE));
                    }
                    onFail(pojo.getMsg(), pojo.getCode());
                }
            } else {
                onFail(pojo.getMsg(), pojo.getCode());
            }
        } else {
            onFail(ResUtil.getString(R.string.tip_network_failed), 0);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtil.w(MKClient.TAG, "onFailure " + t);
        onComplete();
        // Cancelled calls also land here, so a request cancelled through MKClient still reaches
        // onComplete and then onFail.
        onFail(ResUtil.getString(R.string.tip_network_failed), 0);
    }


    /**
     * 成功
     */
    public abstract void onSuccess(T data);

    /**
     * 失败
     */
    public abstract void onFail(String message, int errorCode);

    /**
     * 结束
     */
    public abstract void onComplete();
}
