/*
 * Generic response envelope with result code, error code, message and a payload of any type T;
 * callers choose T per call and read the payload through getReData without casting.
 */
package com.evvera.iot.bean.result;

public class BaseBeanResult<T> {
    private String reCode;
    private String errCode;
    private String reMsg;
    private T reData;

    /**
     * Builds the payload text from reData's own toString, and a missing payload prints as
     * reData=null.
     */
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

    public T getReData() {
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

    public void setReData(T reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
