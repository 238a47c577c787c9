/*
 * Holds reCode, errCode and reMsg status strings plus a list of QueryIpcServiceInfoResult entries
 * as reData, with plain accessors and no checks.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QueryIpcServiceInfoListResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * Returned by getReData as is, so it is null unless setReData was called.
     */
    private List<QueryIpcServiceInfoResult> reData;

    @Override
    public String toString() {
        // Prints only the three status strings and leaves reData out, so logs never show the list
        // contents.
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

    public List<QueryIpcServiceInfoResult> getReData() {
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

    public void setReData(List<QueryIpcServiceInfoResult> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
