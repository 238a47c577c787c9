/*
 * Models an event message: userId, eventType and eventTime strings wrap a nested EventData payload
 * that names the device, station, house and request involved, plus a deleteData value. The outer
 * fields are public and also have getters and setters, so direct field access and the accessors
 * read and write the same state. Nothing here validates or parses the strings; the code that reads
 * them must interpret them.
 */
package com.evvera.iot.bean.result;

public class EventClearTempLogResult {

    public EventData eventData;
    public String eventTime;
    public String eventType;
    public String userId;

    /**
     * Static, so it can be created without an enclosing EventClearTempLogResult instance; every
     * field stays null until its setter runs.
     */
    public static  class  EventData{
        private String  deleteData;
        private  String deviceId;
        private String deviceSn;
        private String deviceType;
        /**
         * setHouseBean stores the caller's object itself, so later changes to that object show up
         * here.
         */
        private HouseBean  houseBean;
        private String houseId;
        private String requestId;
        private String stationId;
        private String stationSn;



        public String getDeleteData() {
            return deleteData;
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

        public HouseBean getHouseBean() {
            return houseBean;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationSn() {
            return stationSn;
        }

        /**
         * Kept as plain text with no format applied here; its meaning is left to the code that
         * reads it.
         */
        public void setDeleteData(String deleteData) {
            this.deleteData = deleteData;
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

        public void setHouseBean(HouseBean houseBean) {
            this.houseBean = houseBean;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }
    }


    public EventData getEventData() {
        return eventData;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getUserId() {
        return userId;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
