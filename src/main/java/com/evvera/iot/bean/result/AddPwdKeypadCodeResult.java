/*
 * Models a response with a result code, error code, message and a nested payload holding a request
 * id, as a plain serializable bean filled through setters and read through getters.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class AddPwdKeypadCodeResult implements Serializable {
    /**
     * Fixed serialization id; keeping it unchanged lets instances serialized earlier still
     * deserialize after compatible edits to the class.
     */
    private static final long serialVersionUID = 6941588856664076536L;
    private String reCode;
    private String errCode;
    private String reMsg;
    private ReDataBean reData;

    @Override
    public String toString() {
        return "QueryKeypadCodeResult{" +
                "reCode='" + reCode + '\'' +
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
     * Must itself be Serializable because the outer class holds it in a non-transient field;
     * otherwise serializing a result with a non-null reData throws NotSerializableException.
     */
    public static class ReDataBean implements Serializable {
        private static final long serialVersionUID = 3824509228657584791L;
        private String requestId;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
}
