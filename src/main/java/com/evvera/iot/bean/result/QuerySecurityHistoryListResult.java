/*
 * Wraps a history response with the reCode, errCode and reMsg status strings. Its reData is a
 * single QuerySecurityHistoryResult object rather than a List, and every field goes through plain
 * accessors.
 */
package com.evvera.iot.bean.result;

public class QuerySecurityHistoryListResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * Null until setReData is called; toString then prints the nested object's own text, or null.
     */
    private QuerySecurityHistoryResult reData;

    @Override
    public String toString() {
        return "NoBodyResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public QuerySecurityHistoryResult getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(QuerySecurityHistoryResult reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

   
}
