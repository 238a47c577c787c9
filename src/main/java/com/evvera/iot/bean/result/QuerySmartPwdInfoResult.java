/*
 * Envelope for the code list query: a return code, an error code, a message and a list of
 * QuerySmartCodeResult entries in reData.
 */
package com.evvera.iot.bean.result;

import java.util.List;

/**
 * 查询设备密码相关结果
 */
public class QuerySmartPwdInfoResult {
    /**
     * Codes are strings; compare them with equals.
     */
    private String reCode;     // 接口返回码
    private String errCode;     // 错误码
    private String reMsg;         // 返回消息
    private List<QuerySmartCodeResult> reData;      // 返回主消息

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<QuerySmartCodeResult> getReData() {
        return reData;
    }

    public void setReData(List<QuerySmartCodeResult> reData) {
        this.reData = reData;
    }

    @Override
    public String toString() {
        // Prints under the NoBodyResult label; each list entry prints all five of its fields.
        return "NoBodyResult{" +
            "reCode='" + reCode + '\'' +
            ", errCode='" + errCode + '\'' +
            ", reMsg='" + reMsg + '\'' +
            ", reData=" + reData +
            '}';
    }
}
