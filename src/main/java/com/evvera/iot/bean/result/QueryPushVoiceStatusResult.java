/*
 * Response holding reCode, reMsg and errCode strings plus a ReDataBean carrying one soundNotice
 * string. Neither class is Serializable, and no field is checked or converted, so soundNotice
 * keeps whatever text was set.
 */
package com.evvera.iot.bean.result;

/**
 * 获取推送语音状态
 */
public class QueryPushVoiceStatusResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    private ReDataBean reData;

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public static class ReDataBean {
        /**
         * soundNotice is stored as text, so callers compare strings rather than flags.
         */
        private String soundNotice;

        public String getSoundNotice() {
            return soundNotice;
        }

        public void setSoundNotice(String soundNotice) {
            this.soundNotice = soundNotice;
        }

        /**
         * Prints soundNotice without quotes, unlike the quoted string fields in the outer
         * toString.
         */
        @Override
        public String toString() {
            return "ReDataBean{" +
                    "soundNotice=" + soundNotice +
                    '}';
        }
    }

    /**
     * Prints all four fields, reData through ReDataBean's toString.
     */
    @Override
    public String toString() {
        return "QueryUserStatusResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reData=" + reData +
                '}';
    }
}
