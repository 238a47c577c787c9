/*
 * Holds the reply to creating a security police address, with errCode, reCode and reMsg strings
 * and a NoBodyResult in reData. The accessors assign and return the fields directly without
 * validation, so a field that was never set stays null.
 */
package com.evvera.iot.bean.result;

public class CreateSecurityPoliceAddressResult {
    private String errCode;
    private String reCode;
    private NoBodyResult reData;
    private String reMsg;

    @Override
    public String toString() {
        // Fields print in the order reCode, errCode, reMsg, reData rather than the order they are
        // declared in, and null values appear as null.
        return "NoBodyResult{" +
                "reCode='" + this.reCode + '\'' +
                ", errCode='" + this.errCode + '\'' +
                ", reMsg='" + this.reMsg + '\'' +
                ", reData=" + this.reData +
                '}';
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getReCode() {
        return this.reCode;
    }

    public NoBodyResult getReData() {
        return this.reData;
    }

    public String getReMsg() {
        return this.reMsg;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(NoBodyResult reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
