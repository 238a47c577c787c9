/*
 * Holds the reply to creating a station, with status strings plus a nested ReDataBean that carries
 * the station, device, house and room identifiers. The outer class is Serializable with a fixed
 * version id. All values move in and out through plain accessors that neither validate nor copy.
 * toString on the outer object calls ReDataBean's toString for the payload, so one log line holds
 * both.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

public class CreateStationResult implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable across builds. Changing it makes
     * earlier serialized forms fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 9102338496432043298L;
    private String errCode;
    private String reCode;
    private ReDataBean reData;
    private String reMsg;

    /**
     * Flat record of station and device identifiers, with ownUsers held as a list of strings.
     * Every field stays null or false until its setter runs.
     */
    public static class ReDataBean implements Serializable {
        private String category;
        private String deviceId;
        private String deviceSn;
        private String deviceType;
        private String houseId;
        private List<String> ownUsers;
        private String requestId;
        private String roomId;
        private String roomName;
        /**
         * This field is read through isSetSecretCode and written through setSetSecretCode, so
         * under JavaBean naming the property name is setSecretCode itself.
         */
        private boolean setSecretCode;
        private String stationId;
        private String stationName;
        private String stationSn;

        /**
         * Prints only nine of the thirteen fields and leaves out category, deviceType, requestId
         * and roomName. deviceSn is written without quotes, unlike the other strings.
         */
        @Override
        public String toString() {
            return "ReDataBean{" +
                    "deviceId='" + this.deviceId + '\'' +
                    ", stationId='" + this.stationId + '\'' +
                    ", stationSn='" + this.stationSn + '\'' +
                    ", houseId='" + this.houseId + '\'' +
                    ", roomId='" + this.roomId + '\'' +
                    ", stationName='" + this.stationName + '\'' +
                    ", setSecretCode=" + this.setSecretCode +
                    ", ownUsers=" + this.ownUsers +
                    ", deviceSn=" + this.deviceSn +
                    '}';
        }

        public String getCategory() {
            return this.category;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getDeviceSn() {
            return this.deviceSn;
        }

        public String getDeviceType() {
            return this.deviceType;
        }

        public String getHouseId() {
            return this.houseId;
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it shows up in this
         * bean.
         */
        public List<String> getOwnUsers() {
            return this.ownUsers;
        }

        public String getRequestId() {
            return this.requestId;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public String getRoomName() {
            return this.roomName;
        }

        public String getStationId() {
            return this.stationId;
        }

        public String getStationName() {
            return this.stationName;
        }

        public String getStationSn() {
            return this.stationSn;
        }

        public boolean isSetSecretCode() {
            return this.setSecretCode;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits by the caller also
         * change this bean, and null is accepted.
         */
        public void setOwnUsers(List<String> ownUsers) {
            this.ownUsers = ownUsers;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setSetSecretCode(boolean setSecretCode) {
            this.setSecretCode = setSecretCode;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }
    }

    @Override
    public String toString() {
        // Prints reMsg before errCode, and a null reData prints as null.
        return "CreateStationResult{" +
                "reCode='" + this.reCode + '\'' +
                ", reMsg='" + this.reMsg + '\'' +
                ", errCode='" + this.errCode + '\'' +
                ", reData=" + this.reData +
                '}';
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getReCode() {
        return this.reCode;
    }

    public ReDataBean getReData() {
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

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
