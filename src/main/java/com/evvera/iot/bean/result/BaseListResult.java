/*
 * Generic response envelope like the single-payload one, except that reData is a List of T, so a
 * response with many items needs no wrapper type; the setter stores the given list reference as it
 * is.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class BaseListResult<T> {
    private String reCode;
    private String errCode;
    private String reMsg;
    private List<T> reData;

    @Override
    public String toString() {
        return "BaseResult{" +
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

    /**
     * Returns the stored list itself, or null if none was set, so callers check for null before
     * iterating.
     */
    public List<T> getReData() {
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

    public void setReData(List<T> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
