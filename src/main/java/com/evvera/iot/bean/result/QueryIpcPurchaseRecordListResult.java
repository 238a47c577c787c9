/*
 * Holds reCode, errCode and reMsg status strings and a list of QueryIpcPurchaseRecordResult
 * entries as reData. The list is stored as given, so any newest-first order comes from sorting it
 * with the entries' compareTo.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QueryIpcPurchaseRecordListResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * Null if never set; sorting it needs every entry's tradeTime to parse as a long.
     */
    private List<QueryIpcPurchaseRecordResult> reData;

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

    public List<QueryIpcPurchaseRecordResult> getReData() {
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


    public void setReData(List<QueryIpcPurchaseRecordResult> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
