/*
 * Response envelope carrying reCode, errCode and reMsg strings, a single QueryIpcServiceResult in
 * reData, and a DelData holding isTrial. The envelope itself is not Serializable, though its
 * DelData and reData types are, so only those parts can go through Java serialization on their
 * own.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class QueryIpcServiceListResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    private DelData delData;
    private QueryIpcServiceResult reData;

    /**
     * Prints reCode, errCode, reMsg and reData through its own toString; delData is left out of
     * the text.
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

    public DelData getDelData() {
        return delData;
    }

    public void setDelData(DelData delData) {
        this.delData = delData;
    }

    /**
     * Static nested, so it can be built without an outer instance; isTrial stays a raw string.
     */
    public static class DelData implements Serializable{
        private String isTrial;

        public String getIsTrial() {
            return isTrial;
        }

        public void setIsTrial(String isTrial) {
            this.isTrial = isTrial;
        }
    }
    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public QueryIpcServiceResult getReData() {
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

    public void setReData(QueryIpcServiceResult reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
