/*
 * Holds one room-creation reply, with three string status fields and a RoomBean payload. The
 * fields are read and written only through plain getters and setters that do no checks, so any
 * field stays null until it is set. toString prints all four fields.
 */
package com.evvera.iot.bean.result;

public class CreateRoomResult {
    private String errCode;
    private String reCode;
    private RoomBean reData;
    private String reMsg;

    @Override
    public String toString() {
        // A null field is written as the word null and does not fail, and reData is shown through
        // RoomBean's own toString.
        return "CreateRoomResult{" +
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

    public RoomBean getReData() {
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

    public void setReData(RoomBean reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
