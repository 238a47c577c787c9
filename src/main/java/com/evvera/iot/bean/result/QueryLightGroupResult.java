/*
 * Serializable response for a light-group query: reCode, reMsg and cntVersion strings plus a
 * ReDataBean that ties a stationId to a list of LightGroupItem. Accessors store and return
 * references as given, so the list is shared with callers. Serializing a result with a non-null
 * groupList also writes each LightGroupItem. Each of those must itself be Serializable or
 * writeObject throws NotSerializableException.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.item.LightGroupItem;

import java.io.Serializable;
import java.util.List;

public class QueryLightGroupResult implements Serializable {
    private static final long serialVersionUID = -7018787198204484301L;

    private String reCode;
    private ReDataBean reData;
    private String reMsg;
    /**
     * cntVersion is a top-level string beside reCode, not part of reData, and toString does not
     * print it.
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
        /**
         * Version id for the nested class; changing it stops older serialized entries from reading
         * back.
         */
        private static final long serialVersionUID = -1889185581409200823L;

        private String stationId;
        private List<LightGroupItem> groupList;

        public List<LightGroupItem> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<LightGroupItem> groupList) {
            this.groupList = groupList;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "stationId='" + stationId + '\'' +
                    ", groupList=" + groupList +
                    '}';
        }
    }

    /**
     * Prints reCode, reMsg and reData, whose own toString adds stationId and groupList.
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
