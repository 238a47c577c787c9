/*
 * Serializable response for a light-schedule query: reCode, reMsg and cntVersion strings plus a
 * ReDataBean holding a deviceId, a stationId and a list of LightScheduleItem. Getters return the
 * stored references and setters replace them, with no copying or validation, so an unset part
 * reads as null. Writing the result with Java serialization also writes every LightScheduleItem in
 * schedList. Each of those must be Serializable or NotSerializableException is thrown.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.item.LightScheduleItem;

import java.io.Serializable;
import java.util.List;

public class QueryLightScheduleResult implements Serializable {
    private static final long serialVersionUID = 2377261105689150204L;

    private String reCode;
    private ReDataBean reData;
    private String reMsg;
    /**
     * cntVersion sits on the envelope, outside reData, and no toString in this class prints it.
     */
    private String cntVersion;

    public String getCntVersion() {
        return cntVersion;
    }

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
    }

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public static class ReDataBean implements Serializable {
        private static final long serialVersionUID = -3288932779365051303L;

        private String deviceId;
        private String stationId;
        private List<LightScheduleItem> schedList;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public List<LightScheduleItem> getSchedList() {
            return schedList;
        }

        public void setSchedList(List<LightScheduleItem> schedList) {
            this.schedList = schedList;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        /**
         * Prints stationId before deviceId, then schedList through the list's own toString.
         */
        @Override
        public String toString() {
            return "ReDataBean{" +
                    "stationId='" + stationId + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", schedList=" + schedList +
                    '}';
        }
    }

    /**
     * Prints reCode, reMsg and reData; a null reData appears as the text null.
     */
    @Override
    public String toString() {
        return "QueryHouseUserResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
