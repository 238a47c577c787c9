/*
 * Holds reCode, errCode and reMsg plus one QueryIpcServiceInfoPayResult as reData; that single
 * object is stored and returned as given.
 */
package com.evvera.iot.bean.result;

public class QueryIpcServiceInfoPayListResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    private QueryIpcServiceInfoPayResult reData;

    @Override
    public String toString() {
        // Prints only the three status strings and leaves reData out, so a log line shows none of
        // the pay details.
        return "NoBodyResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg=" + reMsg +
                '}';
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public QueryIpcServiceInfoPayResult getReData() {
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

    public void setReData(QueryIpcServiceInfoPayResult reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
