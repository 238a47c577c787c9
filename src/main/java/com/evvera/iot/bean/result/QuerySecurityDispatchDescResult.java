/*
 * Wraps a response that lists dispatch details: the reCode, errCode and reMsg status strings plus
 * a List of QuerySecurityDispatchDesc in reData, all set and read through plain accessors.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QuerySecurityDispatchDescResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * For a standard list, toString prints each element's own text, which shows only dispatchId
     * and alarmType; a null list prints as null.
     */
    private List<QuerySecurityDispatchDesc> reData;

    @Override
    public String toString() {
        return "QuerySecurityDispatchDesc{" +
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

    public List<QuerySecurityDispatchDesc> getReData() {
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

    public void setReData(List<QuerySecurityDispatchDesc> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    
}
