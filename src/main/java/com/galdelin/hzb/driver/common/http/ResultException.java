/*
 * Checked exception carrying a server error message and numeric code; the message is also the
 * exception message, and toString shows both, e.g. ResultException{errCode=5, errMsg='x'}.
 */
package com.galdelin.hzb.driver.common.http;

/**
 * 异步任务中接口返回失败时抛出的异常，携带错误信息与错误码
 */
public class ResultException extends Exception {
    private final String errMsg;
    private final int errCode;

    public ResultException(String errMsg, int errCode) {
        super(errMsg);
        this.errMsg = errMsg;
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public String toString() {
        return "ResultException{errCode=" + errCode + ", errMsg='" + errMsg + "'}";
    }
}
