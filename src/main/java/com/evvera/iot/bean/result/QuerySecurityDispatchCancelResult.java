package com.evvera.iot.bean.result;

public class QuerySecurityDispatchCancelResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    private QuerySecurityCancel reData;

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

    public QuerySecurityCancel getReData() {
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

    public void setReData(QuerySecurityCancel reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

}
