/*
 * Response carrying a list of RoomItems as its payload, along with status code, error code and
 * message. Unlike the other result types here, it does not implement Serializable.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class CreateRoomListResult {
    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * A list rather than a single bean, so one response can hold several rooms. It can be null or
     * empty.
     */
    private List<RoomItems> reData;

    /**
     * Prints all four fields, with the list printed through its own toString.
     */
    @Override
    public String toString() {
        return "CreateRoomResult{" +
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

    public List<RoomItems> getReData() {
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

    public void setReData(List<RoomItems> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
