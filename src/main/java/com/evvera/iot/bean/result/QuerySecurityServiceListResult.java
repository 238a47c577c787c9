/*
 * Envelope for the monitoring service list query: a return code, an error code and a message, a
 * list of service records, and a delData block carrying a trial flag. Only reData appears in
 * toString; delData is reached only through its getter.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 查询监控服务列表返回值
 */
public class QuerySecurityServiceListResult {
    /**
     * 接口返回码
     */
    private String reCode;

    /**
     * 错误码
     */
    private String errCode;

    /**
     * 返回消息
     */
    private String reMsg;

    /**
     * 返回主消息
     */
    private List<QuerySecurityServiceResult> reData;

    /**
     * Extra block beside reData. It is null if never set, so guard against null before calling
     * getIsTrial.
     */
    private DelData delData;

    public DelData getDelData() {
        return delData;
    }

    public void setDelData(DelData delData) {
        this.delData = delData;
    }

    /**
     * Serializable holder for the single trial flag, kept as a string.
     */
    public static class DelData implements Serializable {
        //是否使用过试用版
        private String isTrial;

        public String getIsTrial() {
            return isTrial;
        }

        public void setIsTrial(String isTrial) {
            this.isTrial = isTrial;
        }
    }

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

    public List<QuerySecurityServiceResult> getReData() {
        return reData;
    }

    public void setReData(List<QuerySecurityServiceResult> reData) {
        this.reData = reData;
    }

    @Override
    public String toString() {
        // delData is not part of this printout.
        return "NoBodyResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
