/*
 * Response envelope whose reData is a single QueryIpcServiceSubscribeResult, alongside errCode,
 * reCode and reMsg strings. It is not Serializable itself, and its plain getters and setters store
 * and return each reference unchanged.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class QueryIpcServiceSubscribeListResult {


    private String errCode;
    private QueryIpcServiceSubscribeResult reData;
    private String reCode;
    private String reMsg;

    public String getErrCode() {
        return errCode;
    }

    public QueryIpcServiceSubscribeResult getReData() {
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

    public void setReData(QueryIpcServiceSubscribeResult reData) {
        this.reData = reData;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    /**
     * Static nested Serializable holder for one isTrial string, constructible without an outer
     * instance.
     */
    public static class DelData implements Serializable {
        private String isTrial;

        public String getIsTrial() {
            return isTrial;
        }

        public void setIsTrial(String isTrial) {
            this.isTrial = isTrial;
        }
    }

    /**
     * Prints reCode, errCode, reMsg and reData, the last through QueryIpcServiceSubscribeResult's
     * own toString.
     */
    @Override
    public String toString() {
        return "NoBodyResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
