/*
 * Wraps a response whose reData is a list of emergency contact entries, each a
 * QuerySecurityEmergencyContactsResult, alongside reCode, errCode and reMsg. Fields are set and
 * read through plain accessors without checks.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QuerySecurityEmergencyContactsListResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * Stored by reference; each element's string form shows only its serverId, not the contact's
     * name or phone number.
     */
    private List<QuerySecurityEmergencyContactsResult> reData;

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

    public List<QuerySecurityEmergencyContactsResult> getReData() {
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

    public void setReData(List<QuerySecurityEmergencyContactsResult> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

   
}
