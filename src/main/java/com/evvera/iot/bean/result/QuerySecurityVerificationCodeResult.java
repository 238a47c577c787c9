/*
 * Envelope for the verification code query: a return code, an error code, a message and one
 * QueryVerificationCodeResult in reData.
 */
package com.evvera.iot.bean.result;

/**
 * 查询验证码结果
 */
public class QuerySecurityVerificationCodeResult {
    /**
     * All status fields are strings, so compare codes with equals.
     */
    private String reCode;     // 接口返回码
    private String errCode;     // 错误码
    private String reMsg;         // 返回消息
    private QueryVerificationCodeResult reData;      // 返回主消息

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    /**
     * Null unless set; check it before use.
     */
    public QueryVerificationCodeResult getReData() {
        return reData;
    }

    public void setReData(QueryVerificationCodeResult reData) {
        this.reData = reData;
    }

    @Override
    public String toString() {
        // Prints under the NoBodyResult label rather than this class name; reData uses its own
        // toString.
        return "NoBodyResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
