/*
 * Wraps an alarm sound query reply: status code, message and error code as strings, with the
 * payload held as an AlarmSoundResult. Nothing is validated, and every field is null until set.
 */
package com.evvera.iot.bean.result;

/**
 * 查询告警声音
 * */
public class QueryAlarmSoundResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    /**
     * Null when no payload was set; toString then prints the text null for it.
     */
    private AlarmSoundResult reData;

    @Override
    public String toString() {
        return "QueryAlarmSoundResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public AlarmSoundResult getReData() {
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

    public void setReData(AlarmSoundResult reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
