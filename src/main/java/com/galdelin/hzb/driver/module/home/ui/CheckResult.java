/*
 * Describes the outcome of a status check as a code, a message, a button label and whether the
 * prompt may be dismissed. Static factories build each fixed outcome. Only driverLicensePast
 * chooses its message from its arguments.
 */
package com.galdelin.hzb.driver.module.home.ui;

public class CheckResult {


    public static int SUCCESS = 0;
    public static int NO_VERIFY = 1001;
    public static int VERIFYING = 1002;
    public static int WALLET_OPENING = 1003;
    public static int WALLET_NO_OPEN = 1004;
    public static int BANK_NO_BIND = 1005;
    public static int NO_DRIVING_LICENSE = 1009;
    public static int NO_CONTRACT = 1006;
    public static int VEHICLE_INFORMATION_INCOMPLETE = 1007;
    public static int DRIVER_LICENSE_PAST = 1008;

    /**
     * The factories set this to false for outcomes that need action: verify, complete the vehicle,
     * open the wallet, bind a card or enter a license. They set it to true for the informational
     * ones.
     */
    private boolean canClose = true;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean canClose(){
        return canClose;
    }

    private final int code;
    private final String msg;
    private final String btnText;

    /**
     * Package-private, so instances come from the static factories below or from code in the same
     * package.
     */
    CheckResult(int code, String msg, boolean canClose, String btnText){
        this.code = code;
        this.msg = msg;
        this.canClose = canClose;
        this.btnText = btnText;
    }

    public static CheckResult driverNoVerify(){
        return new CheckResult(NO_VERIFY,"您尚未通过认证，请先进行资质认证",false,"去认证");
    }
    public static CheckResult vehicleIncomplete(){
        return new CheckResult(VEHICLE_INFORMATION_INCOMPLETE,"车辆信息不完整",false,"去完善");
    }
    public static CheckResult contractOpening(){
        return new CheckResult(NO_CONTRACT,"您的合同尚未签订",true,"去签订");
    }
    public static CheckResult walletNoOpen(){
        return new CheckResult(WALLET_NO_OPEN,"您尚未开通司机钱包，请先开通钱包功能",false,"去开通");
    }
    public static CheckResult bankNoBind(){
        return new CheckResult(BANK_NO_BIND,"您尚未绑定银行卡，绑定后才可提现",false,"去绑定");
    }

    public static CheckResult driverVerifying(){
        return new CheckResult(VERIFYING,"认证审核中，请联系管理员",true,"我知道了");
    }
    public static CheckResult walletOpening(){
        return new CheckResult(WALLET_OPENING,"钱包开通受理中，请联系管理员",true,"我知道了");
    }

    /**
     * A vaildEnum of 1 means expiry is still ahead, and vaildEndTime is placed in the message. Any
     * other value gives the already-expired text and ignores vaildEndTime. For example, (1, "X")
     * yields the "will expire on X" message.
     */
    public static CheckResult driverLicensePast(int vaildEnum,String vaildEndTime){
        String result = "";
        if(vaildEnum == 1) {
            result = "您的行驶证将于"+vaildEndTime+"过期，请及时更新";
        }else{
            result = "您的行驶证已过期，请及时更新";
        }
        return new CheckResult(DRIVER_LICENSE_PAST,result,true,"我知道了");
    }

    public static CheckResult success(){
        return new CheckResult(SUCCESS,"成功",true,"我知道了");
    }

    public static CheckResult drivingLicense(){
        return new CheckResult(NO_DRIVING_LICENSE,"您尚未录入驾驶证，请先录入",false,"去录入");
    }

    public String getBtnText() {
        return btnText;
    }
}
