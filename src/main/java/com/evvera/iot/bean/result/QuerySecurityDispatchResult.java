/*
 * Wraps a response carrying one QuerySecurityDispatch in reData beside the reCode, errCode and
 * reMsg status strings, all through plain accessors with no checks.
 */
package com.evvera.iot.bean.result;

public class QuerySecurityDispatchResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * toString embeds this object's text, which lists most dispatch fields but leaves out the pin
     * and the timing fields; a null value prints as the word null.
     */
    private QuerySecurityDispatch reData;

    @Override
    public String toString() {
        return "QuerySecurityDispatchResult{" +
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

    public QuerySecurityDispatch getReData() {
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

    public void setReData(QuerySecurityDispatch reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

}
