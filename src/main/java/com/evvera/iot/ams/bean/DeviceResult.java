/*
 * Serializable record of one device report: serials, a software string, a type, a numeric
 * timestamp and a nested ParamBean of device readings. Values go in through the setters and come
 * out through the getters unchanged. toString prints the top-level fields and embeds ParamBean's
 * own toString for param. Both classes pin serialVersionUID, so a stream written earlier still
 * matches the class after edits, provided the fields keep their meaning.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;

public class DeviceResult implements Serializable {

    /**
     * If this value changes, instances serialized before the change fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6811257605351341219L;

    private String deviceSN;
    /**
     * param may be null, and toString then prints param=null.
     */
    private ParamBean param;
    private String stationSN;
    private String sw;
    private String type;
    /**
     * timestamp is a primitive long, so an unset value reads as 0 rather than null, unlike the
     * string fields; an explicit 0 looks the same as a value that was never set.
     */
    private long timestamp;

    public String getDeviceSN() {
        return deviceSN;
    }

    public ParamBean getParam() {
        return param;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getSw() {
        return sw;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DeviceResult{" +
                "deviceSN='" + deviceSN + '\'' +
                ", param=" + param +
                ", stationSN='" + stationSN + '\'' +
                ", sw='" + sw + '\'' +
                ", type='" + type + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * ParamBean is a static nested class, so it can be created on its own without a DeviceResult,
     * and it carries its own serialVersionUID.
     */
    public static class ParamBean implements Serializable {
        private static final long serialVersionUID = 5447948391175704126L;
        /**
         * All readings, including battery info and rfLevel, are strings, so any numeric work on
         * them requires the caller to parse them first.
         */
        private String batInfo;
        private String chirpTone;
        private String chirpVol;
        private String isOpen;
        private String ledLight;
        private String rfLevel;

        public String getBatInfo() {
            return batInfo;
        }

        public String getChirpTone() {
            return chirpTone;
        }

        public String getChirpVol() {
            return chirpVol;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getLedLight() {
            return ledLight;
        }

        public String getRfLevel() {
            return rfLevel;
        }

        public void setBatInfo(String batInfo) {
            this.batInfo = batInfo;
        }

        public void setChirpTone(String chirpTone) {
            this.chirpTone = chirpTone;
        }

        public void setChirpVol(String chirpVol) {
            this.chirpVol = chirpVol;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setLedLight(String ledLight) {
            this.ledLight = ledLight;
        }

        public void setRfLevel(String rfLevel) {
            this.rfLevel = rfLevel;
        }

        @Override
        public String toString() {
            return "ParamBean{" +
                    "batInfo='" + batInfo + '\'' +
                    ", chirpTone='" + chirpTone + '\'' +
                    ", chirpVol='" + chirpVol + '\'' +
                    ", isOpen='" + isOpen + '\'' +
                    ", ledLight='" + ledLight + '\'' +
                    ", rfLevel='" + rfLevel + '\'' +
                    '}';
        }
    }
}
