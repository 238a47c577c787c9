/*
 * Wraps a single QueryIpcFreeTrialStatusResult as reData, together with the reCode, errCode and
 * reMsg status strings; reData is one object, not a list.
 */
package com.evvera.iot.bean.result;

/**
 * Not Serializable, although the QueryIpcFreeTrialStatusResult it holds is.
 */
public class QueryIpcFreeTrialStatusListResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    private QueryIpcFreeTrialStatusResult reData;

    @Override
    public String toString() {
        // Takes the nested part from reData's own toString, which prints null when reData is
        // unset.
        return "QueryIpcFreeTrialStatusListResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg=" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public QueryIpcFreeTrialStatusResult getReData() {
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

    public void setReData(QueryIpcFreeTrialStatusResult reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
