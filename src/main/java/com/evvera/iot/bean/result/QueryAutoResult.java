/*
 * Holds the reply to an automation query, with string status fields and the payload as a list of
 * AutomationInfoBean. All fields start null, so an unset reData is null rather than an empty list.
 */
package com.evvera.iot.bean.result;

import java.util.List;

/**
 * 查询自动化
 * */
public class QueryAutoResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    private List<AutomationInfoBean> reData;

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

    public List<AutomationInfoBean> getReData() {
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

    /**
     * Stores the given list reference directly, and getReData returns that same list, so edits by
     * either side are shared.
     */
    public void setReData(List<AutomationInfoBean> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
