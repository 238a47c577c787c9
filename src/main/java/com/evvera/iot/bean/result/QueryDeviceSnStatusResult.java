/*
 * Holds the reply to a device serial-number status query: string status fields plus a nested bean
 * with the serial number, its state, and a user id and name. Every value is a plain string that
 * stays null until set, so callers must null-check reData before using its fields.
 */
package com.evvera.iot.bean.result;

/**
 * 查询设备sn
 * */
public class QueryDeviceSnStatusResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    /**
     * Null until set; toString then shows reData=null.
     */
    private ReDataBean reData;

    @Override
    public String toString() {
        return "QueryDeviceSnStatusResult{" +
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

    public static class ReDataBean {

        private String deviceSn;
        /**
         * State is plain text, so callers compare its string value; nothing limits it to a fixed
         * set of states.
         */
        private String deviceState;
        /**
         * userId and userName are stored independently; nothing ties one to the other or checks
         * them against deviceSn.
         */
        private String userId;
        private String userName;

        /**
         * Prints all four fields, with the text null for any that were never set.
         */
        @Override
        public String toString() {
            return "ReDataBean{" +
                    "deviceSn='" + deviceSn + '\'' +
                    ", deviceState='" + deviceState + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getDeviceState() {
            return deviceState;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setDeviceState(String deviceState) {
            this.deviceState = deviceState;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
