/*
 * Holds one event message about a security plan update: the outer object carries the event type,
 * user id and event time as plain strings, and its EventData nests the dispatch details, namely an
 * address, a list of dispatch items and a list of dispatched devices. Nothing here validates,
 * converts or defaults any value, so every field starts null and stays null until a setter or a
 * direct assignment fills it. Readers go from getEventData() down to getDispatchAddr() or
 * getDispatchDevs(), so each level must be checked for null before the next call.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class EventSecurityPlanUpdateResult {

    /**
     * These four fields are public and also have accessors, so a direct assignment and the
     * matching setter write the same state and either may be used.
     */
    public String eventType;
    public EventData eventData;
    public String userId;
    /**
     * Kept as the raw string; this class does no parsing or time zone handling on it.
     */
    public String eventTime;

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


    /**
     * Static nested, so it can be created without an outer instance; its fields are private and
     * reachable only through the accessors below.
     */
    public static class EventData {

        private String dispatchId;
        private DispatchAddr dispatchAddr;
        private String pinCode;
        private String serverId;
        private String alarmType;
        /**
         * Both flags are stored as strings, not booleans, and this class never interprets their
         * values, so any comparison is left to the caller.
         */
        private String isTrainAlarm;
        private String isAlarmCreated;
        /**
         * Both lists are null until set, not empty, and the getters return the stored reference
         * itself, so changes made through it show in this object.
         */
        private List<DispatchItems> dispatchItems;
        private List<DispatchDevs> dispatchDevs;

        public String getAlarmType() {
            return alarmType;
        }

        public DispatchAddr getDispatchAddr() {
            return dispatchAddr;
        }

        public List<DispatchDevs> getDispatchDevs() {
            return dispatchDevs;
        }

        public String getDispatchId() {
            return dispatchId;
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

        public String getServerId() {
            return serverId;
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

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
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

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        /**
         * Postal parts of the dispatch location; the four strings are independent and none is
         * derived from the others.
         */
        public static class DispatchAddr {
            private String city;
            private String street;
            private String address;
            private String state;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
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

            public void setState(String state) {
                this.state = state;
            }

            public void setStreet(String street) {
                this.street = street;
            }
        }

        /**
         * One dispatched device, identified both by id and by serial number and tied to a house
         * and a station; each id and serial pair is stored side by side and never cross-checked.
         */
        public static class DispatchDevs {
            private String deviceId;
            private String deviceType;
            private String houseId;
            private String stationId;
            private String stationSn;
            private String deviceSn;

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
    }
}
