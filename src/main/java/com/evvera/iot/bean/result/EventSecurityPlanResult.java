/*
 * Models a security plan event: userId, eventType and eventTime strings wrap an EventData payload
 * that lists the affected houses and the dispatch details for an alarm. The payload reuses the
 * package-level DispatchItems type but declares its own DispatchAddr and DispatchDevs, which are
 * separate from the same-named types in EventSafeAlarmResult. The accessors come before the public
 * fields they touch, and both routes reach the same state. Nothing here validates or copies
 * values.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class EventSecurityPlanResult {

    /**
     * Returns the public eventData field, so it reflects any assignment made to that field
     * directly.
     */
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
     * Public as well as behind the accessors above; Java lets those methods use these fields even
     * though they are declared later.
     */
    public EventData eventData;
    public String eventTime;
    public String eventType;
    public String userId;

    /**
     * Static so it can be built without an outer instance; all fields stay null until the matching
     * setter runs.
     */
    public static class EventData{
        private String alarmType;
        private DispatchAddr dispatchAddr;
        private List<DispatchDevs> dispatchDevs;
        private String dispatchId;
        /**
         * No list is created by default, so getDispatchItems and getDispatchDevs return null until
         * a list is set.
         */
        private List<DispatchItems> dispatchItems;
        /**
         * A list of house ids where EventSafeAlarmResult's payload has a single houseId; it may be
         * null or empty, and the stored list is the caller's own object.
         */
        private List<String> houseIds;
        private String isAlarmCreated;
        private String isTrainAlarm;
        /**
         * Held as text beside alarmType; this class neither compares the two nor limits their
         * values.
         */
        private String lastType;
        private String serverId;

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

        public List<String> getHouseIds() {
            return houseIds;
        }

        public String getIsAlarmCreated() {
            return isAlarmCreated;
        }

        public String getIsTrainAlarm() {
            return isTrainAlarm;
        }

        public String getLastType() {
            return lastType;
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

        /**
         * Stores the given list as it is; later changes by the caller show up through getHouseIds.
         */
        public void setHouseIds(List<String> houseIds) {
            this.houseIds = houseIds;
        }

        public void setIsAlarmCreated(String isAlarmCreated) {
            this.isAlarmCreated = isAlarmCreated;
        }

        public void setIsTrainAlarm(String isTrainAlarm) {
            this.isTrainAlarm = isTrainAlarm;
        }

        public void setLastType(String lastType) {
            this.lastType = lastType;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        /**
         * Has the same four address strings as EventSafeAlarmResult's DispatchAddr but is a
         * distinct type, so an instance of one cannot be assigned to the other.
         */
        public static class DispatchAddr{
            private String address;
            private String city;
            private String state;
            private String street;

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
         * Like the safe-alarm DispatchDevs but without eventTime; the two are distinct types and
         * cannot be passed in place of each other.
         */
        public static class DispatchDevs{
            private String deviceId;
            private String deviceSn;
            private String deviceType;
            private String houseId;
            private String  stationId;
            private String stationSn;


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


            /**
             * Each setter assigns directly with no checks, so null, empty or duplicate values are
             * kept as given.
             */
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
