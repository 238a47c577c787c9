/*
 * Envelope for the monitoring service detail query: a return code, an error code, a message and a
 * single service record in reData.
 */
package com.evvera.iot.bean.result;

/**
 * 查询监控服务信息接口返回值
 */
public class QuerySecurityServiceDescResult {
    /**
     * 接口返回码
     */
    private String reCode;
    /**
     * 错误码
     */
    private String errCode;
    /**
     * 接口返回信息
     */
    private String reMsg;
    /**
     * 返回消息主要内容
     */
    private QuerySecurityServiceResult reData;

    /**
     * Return and error codes are strings, so compare them with equals, not ==.
     */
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
     * Null unless set, so callers should check before reading its fields.
     */
    public QuerySecurityServiceResult getReData() {
        return reData;
    }

    public void setReData(QuerySecurityServiceResult reData) {
        this.reData = reData;
    }

    @Override
    public String toString() {
        // Prints under the NoBodyResult label; reData uses QuerySecurityServiceResult's shorter
        // toString.
        return "NoBodyResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
