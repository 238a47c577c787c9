/*
 * Response envelope whose reData is a list of QueryIpcUserResult entries, alongside errCode,
 * reCode and reMsg strings; nothing here is Serializable.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QueryIpcUserListResult {
    private String errCode;
    private String reCode;
    private List<QueryIpcUserResult> reData;
    private String reMsg;

    public String getErrCode() {
        return errCode;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this
     * object's reData; it is null until setReData runs.
     */
    public List<QueryIpcUserResult> getReData() {
        return reData;
    }

    public String getReCode() {
        return reCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReData(List<QueryIpcUserResult> reData) {
        this.reData = reData;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    /**
     * Lists reCode, errCode, reMsg and reData, the list printed through its own toString.
     */
    @Override
    public String toString() {
        return "QueryIpcUserListResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg=" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
