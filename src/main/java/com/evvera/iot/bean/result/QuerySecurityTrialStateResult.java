/*
 * Envelope for the trial state query: a return code, an error code, a message and one
 * QuerySecurityTrialState in reData.
 */
package com.evvera.iot.bean.result;

public class QuerySecurityTrialStateResult {
    /**
     * The return code is kept as a string; compare it with equals.
     */
    private String reCode;     // 接口返回码
    private String errCode;     // 错误码
    private String reMsg;         // 返回消息
    private QuerySecurityTrialState reData;      // 返回主消息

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
     * Null unless set, so check it before reading the trial fields.
     */
    public QuerySecurityTrialState getReData() {
        return reData;
    }

    public void setReData(QuerySecurityTrialState reData) {
        this.reData = reData;
    }

    @Override
    public String toString() {
        // reData prints through QuerySecurityTrialState's toString, which leaves out the service
        // flag.
        return "QuerySecurityTrialStateResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
