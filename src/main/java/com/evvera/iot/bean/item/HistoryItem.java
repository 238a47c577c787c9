/*
 * Holds one history record as a serializable data bean. It records where the event happened: room,
 * station and device, each by id and name, with a serial number for station and device. It also
 * records when, an integer event type, and a nested EventItem with the event's details. Both
 * classes only store and return values through plain getters and setters. Nothing here parses,
 * validates or links fields, so every field stays null (or 0 for eventType) until a caller sets
 * it. EventItem must stay serializable because Java serialization of a HistoryItem also writes its
 * EventItem.
 */
package com.evvera.iot.bean.item;

import java.io.Serializable;

public class HistoryItem implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes data serialized under the old id
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2104319508350335901L;

    private String historyId;

    private String roomId;

    private String roomName;

    private String stationSn;

    private String stationId;

    private String stationName;

    private String deviceId;

    private String deviceName;

    private String deviceSn;

    /**
     * Kept as a plain int with no mapping here, and an unset value reads as 0, so this class alone
     * cannot tell a real 0 from a value that was never set.
     */
    private int eventType;

    /**
     * May be null, in which case toString prints eventItem=null. Its own name fields are separate
     * copies and are not kept in step with deviceName, stationName and roomName on this object.
     */
    private EventItem eventItem;

    /**
     * Stored as text exactly as given, with no format parsed or checked here, so any ordering or
     * comparison by time is left to the caller.
     */
    private String eventTime;

    @Override
    public String toString() {
        // Builds a log string from all twelve fields and nests EventItem.toString, which prints
        // only part of the event's fields. A null string still appears inside the quotes, e.g.
        // deviceSn='null'.
        return "HistoryItem{" +
                "deviceSn='" + deviceSn + '\'' +
                ", eventItem=" + eventItem +
                ", eventTime='" + eventTime + '\'' +
                ", eventType=" + eventType +
                ", historyId='" + historyId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", stationSn='" + stationSn + '\'' +
                ", stationId='" + stationId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", stationName='" + stationName + '\'' +
                ", roomName='" + roomName + '\'' +
                '}';
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public EventItem getEventItem() {
        return eventItem;
    }

    public String getEventTime() {
        return eventTime;
    }

    public int getEventType() {
        return eventType;
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationSn() {
        return stationSn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEventItem(EventItem eventItem) {
        this.eventItem = eventItem;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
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

    /**
     * Static nested, so it can be created and serialized without an enclosing HistoryItem. It
     * implements Serializable because serializing a HistoryItem that holds a non-serializable
     * EventItem would fail with NotSerializableException.
     */
    public static class EventItem implements Serializable {

        /**
         * Separate version id from HistoryItem's; each class checks its own id during
         * deserialization.
         */
        private static final long serialVersionUID = 2323451133568148245L;

        /**
         * Flag-like values are kept as Strings, not booleans, so whatever text the source
         * supplies, or null, passes through unchanged and callers must compare the text
         * themselves.
         */
        private String isOpen;
        private String isMoved;
        private String isLowPower;
        private String selfTest;
        private String title;
        private String body;

        /**
         * Any subset of these fields may be null, since nothing here requires a field to be filled
         * for a given eventType.
         */
        private String scheduleName;
        private String safeMode;

        private String autoName;
        private String autoTime;
        private String modifyWay;

        private String alarmType;
        private String userId;
        private String userName;
        private String deviceType;
        private String groupName;
        private String exitDelay;

        /**
         * CO readings are kept as strings, so no numeric range or unit is enforced. Parse them
         * before comparing, because string order puts "100" before "20".
         */
        private String coLevel;
        private String coPpm;
        private String coPpmPeak;

        /**
         * Also plain text; parse these before any numeric comparison, as with the CO values.
         */
        private String temperature;
        private String humidity;

        private String deviceName;
        private String stationName;
        private String roomName;
        /**
         * Independent of roomName; nothing in this class derives one from the other.
         */
        private String baseRoomName;

        private String openType;

        @Override
        public String toString() {
            // Prints only safeMode, userId and the six fields from isOpen to body. The other
            // fields never appear in this log string, so read them through the getters when
            // debugging.
            return "EventItem{" +
                    "safeMode='" + safeMode + '\'' +
                    ", userId='" + userId + '\'' +
                    ", isOpen='" + isOpen + '\'' +
                    ", isMoved='" + isMoved + '\'' +
                    ", isLowPower='" + isLowPower + '\'' +
                    ", selfTest='" + selfTest + '\'' +
                    ", title='" + title + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getAutoName() {
            return autoName;
        }

        public String getAutoTime() {
            return autoTime;
        }

        public String getBaseRoomName() {
            return baseRoomName;
        }

        public String getBody() {
            return body;
        }

        public String getCoLevel() {
            return coLevel;
        }

        public String getCoPpm() {
            return coPpm;
        }

        public String getCoPpmPeak() {
            return coPpmPeak;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getExitDelay() {
            return exitDelay;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getIsLowPower() {
            return isLowPower;
        }

        public String getIsMoved() {
            return isMoved;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getModifyWay() {
            return modifyWay;
        }

        public String getOpenType() {
            return openType;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getSafeMode() {
            return safeMode;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public String getSelfTest() {
            return selfTest;
        }

        public String getStationName() {
            return stationName;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setAutoName(String autoName) {
            this.autoName = autoName;
        }

        public void setAutoTime(String autoTime) {
            this.autoTime = autoTime;
        }

        public void setBaseRoomName(String baseRoomName) {
            this.baseRoomName = baseRoomName;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCoLevel(String coLevel) {
            this.coLevel = coLevel;
        }

        public void setCoPpm(String coPpm) {
            this.coPpm = coPpm;
        }

        public void setCoPpmPeak(String coPpmPeak) {
            this.coPpmPeak = coPpmPeak;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setExitDelay(String exitDelay) {
            this.exitDelay = exitDelay;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setIsLowPower(String isLowPower) {
            this.isLowPower = isLowPower;
        }

        public void setIsMoved(String isMoved) {
            this.isMoved = isMoved;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setModifyWay(String modifyWay) {
            this.modifyWay = modifyWay;
        }

        public void setOpenType(String openType) {
            this.openType = openType;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setSafeMode(String safeMode) {
            this.safeMode = safeMode;
        }

        public void setScheduleName(String scheduleName) {
            this.scheduleName = scheduleName;
        }

        public void setSelfTest(String selfTest) {
            this.selfTest = selfTest;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
