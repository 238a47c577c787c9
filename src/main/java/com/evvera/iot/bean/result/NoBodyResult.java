/*
 * Result holder for a reply that carries a code, an error code, a message and an untyped reData
 * payload, all stored and returned unchanged.
 */
package com.evvera.iot.bean.result;

public class NoBodyResult {
    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * Typed as Object, so callers must cast or inspect it; toString prints it through its own
     * toString, or as null.
     */
    private Object reData;

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public Object getReData() {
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

    public void setReData(Object reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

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
