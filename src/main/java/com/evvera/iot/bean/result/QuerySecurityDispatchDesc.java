/*
 * Describes one dispatch in detail: its id, alarm type, train and created flags, a pinCode, and a
 * DispatchAddr holding the address parts. It also holds two lists: one of DispatchDevs entries,
 * each naming the station, house and device behind an alarm source, and one of DispatchItems. The
 * outer class and both nested classes here implement Serializable, so the whole tree can be
 * serialized. QuerySecurityDispatchDescResult carries a list of these as its reData. All members
 * are plain fields behind getters and setters, with no validation or copying.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class QuerySecurityDispatchDesc implements Serializable {
    /**
     * Changing this id breaks the reading of instances serialized under the old value.
     */
    private static final long serialVersionUID = -3578289533669238466L;

    private String dispatchId;
    private String alarmType;
    private String isTrainAlarm;
    private String isAlarmCreated;

    /**
     * Null until set, in which case getDispatchAddr returns null; callers check it before reading
     * the address parts.
     */
    private DispatchAddr dispatchAddr;
    private String pinCode;
    /**
     * Stored and returned by reference, so an element added through getDispatchDevs changes this
     * object.
     */
    private List<DispatchDevs> dispatchDevs;
    private List<DispatchItems> dispatchItems;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    /**
     * Covers only dispatchId and alarmType; the address, the pin and both lists are left out of
     * the text.
     */
    @Override
    @NonNull
    public String toString() {
        return "QuerySecurityDispatchDesc{" +
                "dispatchId='" + dispatchId + '\'' +
                ", alarmType='" + alarmType + '\'' +
                '}';
    }

    public String getAlarmType() {
        return alarmType;
    }

    public DispatchAddr getDispatchAddr() {
        return dispatchAddr;
    }

    public List<DispatchDevs> getDispatchDevs() {
        return dispatchDevs;
    }

    public List<DispatchItems> getDispatchItems() {
        return dispatchItems;
    }

    public String getIsAlarmCreated() {
        return isAlarmCreated;
    }

    public String getIsTrainAlarm() {
        return isTrainAlarm;
    }

    public String getPinCode() {
        return pinCode;
    }



    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setDispatchAddr(DispatchAddr dispatchAddr) {
        this.dispatchAddr = dispatchAddr;
    }

    public void setDispatchDevs(List<DispatchDevs> dispatchDevs) {
        this.dispatchDevs = dispatchDevs;
    }

    public void setDispatchItems(List<DispatchItems> dispatchItems) {
        this.dispatchItems = dispatchItems;
    }

    public void setIsAlarmCreated(String isAlarmCreated) {
        this.isAlarmCreated = isAlarmCreated;
    }

    public void setIsTrainAlarm(String isTrainAlarm) {
        this.isTrainAlarm = isTrainAlarm;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }


    /**
     * One entry per device in dispatchDevs; its houseId is a separate field from any house id
     * elsewhere, and nothing here keeps the two in step.
     */
    public static class DispatchDevs implements Serializable{
        private String stationId;
        private String stationSn;
        private String houseId;
        private String deviceId;
        private String deviceSn;
        private String deviceType;
        /**
         * Free text; nothing here limits it to a fixed set of values.
         */
        private String alarmSource;

        public String getAlarmSource() {
            return alarmSource;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationSn() {
            return stationSn;
        }

        public void setAlarmSource(String alarmSource) {
            this.alarmSource = alarmSource;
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

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }
    }

    /**
     * The address parts are separate strings and nothing here joins them, so a display line such
     * as street, city, state and postCode has to be built by the caller.
     */
    public static class DispatchAddr implements Serializable{
        private String address;
        private String street;
        private String city;
        private String state;
        private String postCode;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getState() {
            return state;
        }

        public String getStreet() {
            return street;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
