/*
 * Carries CO detail records and supports Java serialization through three levels of classes. The
 * top level holds a version string, code and message plus a list of ReDataBean records. Each
 * record ties device and station identifiers to an event and to a list of CoEventsBean readings.
 * Every level implements Serializable and declares its own serialVersionUID, and the nested
 * classes are static, so the whole tree serializes without pulling in an enclosing instance.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 查询CO列表详情
 * */
public class QueryCoDetailsResult implements Serializable {
    /**
     * Changing this value makes previously serialized objects of this class fail to load.
     */
    private static final long serialVersionUID = -5741338269115853599L;

    private String cntVersion;
    private String reCode;
    private String reMsg;
    /**
     * Declared as List, which is not itself Serializable. Serialization succeeds only if the list
     * object actually set here is a serializable implementation such as ArrayList.
     */
    private List<ReDataBean> reData;

    @Override
    public String toString() {
        return "QueryCoDetailsResult{" +
                "cntVersion='" + cntVersion + '\'' +
                ", reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getCntVersion() {
        return cntVersion;
    }

    public String getReCode() {
        return reCode;
    }

    public List<ReDataBean> getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(List<ReDataBean> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    /**
     * Must stay Serializable because instances sit inside the outer class's serialized list.
     * Removing the interface makes serializing the outer object throw NotSerializableException.
     */
    public static class ReDataBean implements Serializable {
        private static final long serialVersionUID = 8823590952737116301L;

        private String deviceId;
        private String deviceSn;
        private String eventId;
        /**
         * The peak reading is held as text, so any numeric comparison needs parsing and handling
         * of null or empty values.
         */
        private String maxPpm;
        private String stationId;
        private String stationSn;
        /**
         * Same rule as the outer list: the concrete list set here must be serializable for the
         * record to serialize.
         */
        private List<CoEventsBean> coEvents;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "deviceId='" + deviceId + '\'' +
                    ", deviceSn='" + deviceSn + '\'' +
                    ", eventId='" + eventId + '\'' +
                    ", maxPpm='" + maxPpm + '\'' +
                    ", stationId='" + stationId + '\'' +
                    ", stationSn='" + stationSn + '\'' +
                    ", coEvents=" + coEvents +
                    '}';
        }

        public List<CoEventsBean> getCoEvents() {
            return coEvents;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getEventId() {
            return eventId;
        }

        public String getMaxPpm() {
            return maxPpm;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationSn() {
            return stationSn;
        }

        public void setCoEvents(List<CoEventsBean> coEvents) {
            this.coEvents = coEvents;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setMaxPpm(String maxPpm) {
            this.maxPpm = maxPpm;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }

        /**
         * Innermost level; it too must implement Serializable, and it keeps its own fixed
         * serialVersionUID.
         */
        public static class CoEventsBean implements Serializable {
            private static final long serialVersionUID = -6218075736212931825L;

            private String coLevel;
            /**
             * Stored as text like maxPpm. No relation between the two is checked, so maxPpm is not
             * guaranteed to equal the largest coPpm.
             */
            private String coPpm;
            private String eventTime;

            @Override
            public String toString() {
                return "CoEventsBean{" +
                        "coLevel='" + coLevel + '\'' +
                        ", coPpm='" + coPpm + '\'' +
                        ", eventTime='" + eventTime + '\'' +
                        '}';
            }

            public String getCoLevel() {
                return coLevel;
            }

            public String getCoPpm() {
                return coPpm;
            }

            public String getEventTime() {
                return eventTime;
            }

            public void setCoLevel(String coLevel) {
                this.coLevel = coLevel;
            }

            public void setCoPpm(String coPpm) {
                this.coPpm = coPpm;
            }

            public void setEventTime(String eventTime) {
                this.eventTime = eventTime;
            }
        }
    }
}
