/*
 * Models an alarm event: userId, eventType and eventTime strings wrap an EventData payload that
 * identifies the device, station and house, records the alarm time and type, and carries dispatch
 * details. The payload nests three more types: EventItem with sensor readings and alarm settings,
 * DispatchAddr with an address, and DispatchDevs with the devices involved, beside a list of the
 * package-level DispatchItems type. Every value is stored as given. Flags and readings are
 * strings, so nothing here converts, checks or defaults them, and lists and arrays are shared by
 * reference with whoever set them.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class EventSafeAlarmResult {

    /**
     * Public, so it can be read or replaced directly as well as through getEventData and
     * setEventData; both routes touch the same field.
     */
    public EventData eventData;
    public String eventTime;
    public String eventType;
    public String userId;

    /**
     * Static so it can be built without an EventSafeAlarmResult instance; its own nested types are
     * static for the same reason and are named EventSafeAlarmResult.EventData.EventItem and so on.
     */
    public static   class EventData{

        /**
         * Text separate from the outer eventTime; neither value is parsed here or compared with
         * the other.
         */
        private String alarmTime;
        private String alarmType;
        private String deviceId;
        private String deviceSn;
        private String deviceType;
        private DispatchAddr dispatchAddr;
        /**
         * May be null or empty; no list is created by default, so callers must check before
         * iterating.
         */
        private List<DispatchDevs> dispatchDevs;
        private String dispatchId;
        /**
         * DispatchItems is not nested here, so the name resolves to the type of that name in this
         * package, the same one EventSecurityPlanResult uses.
         */
        private List<DispatchItems> dispatchItems;
        private EventItem eventItem;
        /**
         * Held by reference like the other object-valued fields; the same HouseBean type appears
         * in EventClearTempLogResult's payload.
         */
        private HouseBean houseBean;
        private String houseId;
        /**
         * isAlarm, isAlarmCreated, isTrainAlarm and trainAlarmed are strings rather than booleans,
         * so any text that arrives is kept word for word and readers must compare it themselves.
         */
        private String isAlarm;
        private String isAlarmCreated;
        private String isTrainAlarm;
        private String pinCode;
        private String serverId;
        private String stationId;
        /**
         * These give the station for the whole event, while each DispatchDevs entry carries its
         * own station values; nothing keeps the two in step.
         */
        private String stationSn;
        private String trainAlarmed;


        public String getAlarmTime() {
            return alarmTime;
        }

        public String getAlarmType() {
            return alarmType;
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

        public DispatchAddr getDispatchAddr() {
            return dispatchAddr;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list alter this
         * event's list.
         */
        public List<DispatchDevs> getDispatchDevs() {
            return dispatchDevs;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public List<DispatchItems> getDispatchItems() {
            return dispatchItems;
        }

        public EventItem getEventItem() {
            return eventItem;
        }

        public HouseBean getHouseBean() {
            return houseBean;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getIsAlarm() {
            return isAlarm;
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

        public String getStationId() {
            return stationId;
        }

        public String getStationSn() {
            return stationSn;
        }

        public String getTrainAlarmed() {
            return trainAlarmed;
        }

        /**
         * Each setter below only assigns; none rejects null or empty input, so a partly filled
         * payload is always possible.
         */
        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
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

        public void setDispatchAddr(DispatchAddr dispatchAddr) {
            this.dispatchAddr = dispatchAddr;
        }

        /**
         * Keeps the caller's list rather than a copy; if the caller changes that list later,
         * getDispatchDevs returns the changed list.
         */
        public void setDispatchDevs(List<DispatchDevs> dispatchDevs) {
            this.dispatchDevs = dispatchDevs;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public void setDispatchItems(List<DispatchItems> dispatchItems) {
            this.dispatchItems = dispatchItems;
        }

        public void setEventItem(EventItem eventItem) {
            this.eventItem = eventItem;
        }

        public void setHouseBean(HouseBean houseBean) {
            this.houseBean = houseBean;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setIsAlarm(String isAlarm) {
            this.isAlarm = isAlarm;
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

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }

        public void setTrainAlarmed(String trainAlarmed) {
            this.trainAlarmed = trainAlarmed;
        }

        /**
         * One sensor reading and its alarm settings, reached through EventData.getEventItem; most
         * fields are declared after the getters, which Java allows because member order does not
         * affect access.
         */
        public static class EventItem{
            private String alarmEnable;
            private String alarmSource;
            private String alarmStatus;
            private String coLevel;

            public String getAlarmEnable() {
                return alarmEnable;
            }


            public String getAlarmSource() {
                return alarmSource;
            }

            public String getAlarmStatus() {
                return alarmStatus;
            }

            public String getCoLevel() {
                return coLevel;
            }

            /**
             * Each getter and setter in this class returns or stores its field unchanged.
             */
            public String getCoPpm() {
                return coPpm;
            }

            public String getContinueAlarm() {
                return continueAlarm;
            }

            public String getDeviceSN() {
                return deviceSN;
            }

            public String getDismantle() {
                return dismantle;
            }

            /**
             * Returns the array object itself, so writing into it changes the range this EventItem
             * holds.
             */
            public int[] gethRange() {
                return hRange;
            }

            public String getHumidity() {
                return humidity;
            }

            public String getIsAlarm() {
                return isAlarm;
            }

            public String getMailNotice() {
                return mailNotice;
            }

            public String getReAlarm() {
                return reAlarm;
            }

            public String getStandard() {
                return standard;
            }

            public String getStationSN() {
                return stationSN;
            }

            /**
             * tRange is a float array while hRange is an int array; like hRange, the same array
             * object is returned, not a copy.
             */
            public float[] gettRange() {
                return tRange;
            }

            public String getTempUnit() {
                return tempUnit;
            }

            public String getTemperature() {
                return temperature;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            /**
             * coPpm, humidity, temperature and the other values here are held as strings, so
             * parsing, unit handling and range checks are left to callers.
             */
            private String coPpm;
            private String continueAlarm;
            private String deviceSN;
            private String dismantle;
            /**
             * Reached only through gethRange and sethRange, whose lowercase letter after get and
             * set follows the field name.
             */
            private  int[] hRange;
            private  String humidity;
            private String isAlarm;
            private String mailNotice;
            private String reAlarm;
            private String standard;
            private String stationSN;
            private  float[] tRange;
            private String tempUnit;
            private String temperature;
            private String time;
            private String type;

            public void setAlarmEnable(String alarmEnable) {
                this.alarmEnable = alarmEnable;
            }


            public void setAlarmSource(String alarmSource) {
                this.alarmSource = alarmSource;
            }

            public void setAlarmStatus(String alarmStatus) {
                this.alarmStatus = alarmStatus;
            }

            public void setCoLevel(String coLevel) {
                this.coLevel = coLevel;
            }

            public void setCoPpm(String coPpm) {
                this.coPpm = coPpm;
            }

            public void setContinueAlarm(String continueAlarm) {
                this.continueAlarm = continueAlarm;
            }

            public void setDeviceSN(String deviceSN) {
                this.deviceSN = deviceSN;
            }

            public void setDismantle(String dismantle) {
                this.dismantle = dismantle;
            }

            /**
             * Stores the given array directly; passing null clears the range.
             */
            public void sethRange(int[] hRange) {
                this.hRange = hRange;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public void setIsAlarm(String isAlarm) {
                this.isAlarm = isAlarm;
            }

            public void setMailNotice(String mailNotice) {
                this.mailNotice = mailNotice;
            }

            public void setReAlarm(String reAlarm) {
                this.reAlarm = reAlarm;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setStationSN(String stationSN) {
                this.stationSN = stationSN;
            }

            /**
             * As with sethRange, the array is kept by reference, so the caller and this object
             * share it.
             */
            public void settRange(float[] tRange) {
                this.tRange = tRange;
            }

            public void setTempUnit(String tempUnit) {
                this.tempUnit = tempUnit;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

        }

        /**
         * An address held as four independent strings; nothing here combines or validates them.
         */
        public static class  DispatchAddr{
           private String address;
           private String city;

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

            private String state;
            private String street;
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
         * One device tied to the dispatch: its id, serial and type, the house and station it
         * belongs to, and its own eventTime. This type is distinct from
         * EventSecurityPlanResult.EventData.DispatchDevs, which has no eventTime, so the two
         * cannot be used in place of each other.
         */
        public static class DispatchDevs {

            private String deviceId;
            private String deviceSn;
            private String deviceType;
            private String eventTime;

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public String getDeviceType() {
                return deviceType;
            }

            /**
             * A time for this one device, separate from the outer eventTime and from
             * EventData.alarmTime; nothing here keeps them consistent.
             */
            public String getEventTime() {
                return eventTime;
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

            private String houseId;
            private String  stationId;
            private String stationSn;


            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setEventTime(String eventTime) {
                this.eventTime = eventTime;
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

    /**
     * These accessors read and write the same public fields, so a value set through a setter is
     * the value seen by reading the field directly.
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
}
