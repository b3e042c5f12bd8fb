/*
 * Runs a chain of blocking network checks and returns the first failing CheckResult, or success if
 * all pass. A whitelisted phone number passes at once. Otherwise it checks, in order, the driver's
 * verification status, the wallet status and the bound bank cards. Each later request runs only if
 * the earlier one passed. The phone number and driver id come from MMKV storage, and every request
 * uses Retrofit's synchronous execute(), so run() blocks its calling thread.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.text.TextUtils;

import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.TaskExecutor;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.config.DictPOJO;
import com.galdelin.hzb.driver.module.home.bean.DriverInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;

import retrofit2.Response;

public class CheckStatusTask implements TaskExecutor.Task<CheckResult> {
    /**
     * Runtime class name, passed as the first argument to several service calls.
     */
    protected String TAG = getClass().getName();

    @Override
    public CheckResult run() throws Exception {

        String phoneNo = MMKVManager.get().decodeString("driver_phoneno");
        Response<DictPOJO> dictResponse = MKClient.getDownloadService().getDict("DriverCheckWhiteList",phoneNo)
                .execute();

        // A dict entry with a non-empty id counts as whitelisted. A null body, null data or empty
        // id falls through to the normal checks.
        DictPOJO dict = dictResponse.body();
        // 白名单内的司机直接通过
        if(dict != null && dict.getData() != null && !TextUtils.isEmpty(dict.getData().getId())){
            return CheckResult.success();
        }

        Response<DriverInfoPOJO> response = MKClient.getDownloadService().queryDriverInfo(TAG).execute();

        DriverInfoPOJO info = response.body();

        // A missing body or missing data is treated the same as an unverified driver.
        if(info == null || info.getData() == null){
            return  CheckResult.driverNoVerify();
        }
        // 未认证
        if(info.getData().getVerifyStatus() == 0||info.getData().getVerifyStatus() == 4
                || info.getData().getVerifyStatus() == 2){
            // Statuses 0, 2 and 4 all count as not verified, and 1 as under review. Any other
            // status continues to the wallet check.
            return  CheckResult.driverNoVerify();
        }
        // 认证审核中
        else if(info.getData().getVerifyStatus() == 1){
            return  CheckResult.driverVerifying();
        }

        int driverId = MMKVManager.get().decodeInt("driver_id");

        Response<WalletInfoPOJO> walletResponse = MKClient.getDownloadService().getWalletInfo(TAG,driverId,"T4")
                .execute();
        WalletInfoPOJO walletInfo = walletResponse.body();
        if(walletInfo == null || walletInfo.getData() == null){
            // 钱包未开通
            return  CheckResult.walletNoOpen();
        }
        // "I" means opening in progress, and "F" or "N" mean not open. Any other status, including
        // null, moves on to the bank card check.
        String walletStatus = walletInfo.getData().getStatus();
        if("I".equals(walletStatus)){
            // 钱包开通受理中，请联系管理员
            return  CheckResult.walletOpening();
        }else if("F".equals(walletStatus) || "N".equals(walletStatus)){
            // 钱包未开通
            return  CheckResult.walletNoOpen();
        }

        // The card query is keyed by the wallet's member number, so it can only run after the
        // wallet check has passed.
        Response<BankCardListPOJO> bankCardListPOJOResponse = MKClient.getDownloadService().getBankcardList(TAG,new BankcardListParams(walletInfo.getData().getMbrNo()))
                .execute();

        BankCardListPOJO bankCardListPOJO = bankCardListPOJOResponse.body();
        // A null body, null list or empty list all lead to the unbound-card result.
        if(bankCardListPOJO  == null || bankCardListPOJO.getData() == null
                || bankCardListPOJO.getData().size() == 0){
            // 银行卡未绑定
            return CheckResult.bankNoBind();
        }
        // 司机资质认证已通过 ，钱包以开通，银行卡已绑定
        return  CheckResult.success();
    }
}
