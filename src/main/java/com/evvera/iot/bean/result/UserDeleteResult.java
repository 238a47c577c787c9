/*
 * Holds a result made of reCode, reMsg, errCode and a nested ReDataBean carrying one code string.
 * The class only stores these values and never interprets the codes.
 */
package com.evvera.iot.bean.result;

/**
 * Not Serializable, unlike the other result beans here, so it cannot be written to an object
 * stream.
 */
public class UserDeleteResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    private ReDataBean reData;

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public ReDataBean getReData() {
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

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    /**
     * The label reads ObtainAuthResult and errCode is left out. reData prints through
     * Object.toString, as class name and hash, because ReDataBean has no toString of its own; a
     * null reData prints as null.
     */
    @Override
    public String toString() {
        return "ObtainAuthResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }

    /**
     * Static nested, so it can be created without a UserDeleteResult instance.
     */
    public static class ReDataBean {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
