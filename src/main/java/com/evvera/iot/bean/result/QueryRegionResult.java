/*
 * Response holding reCode and reMsg strings plus a ReDataBean with two lists: roomDefs of strings
 * and regions of RegionsBean. Accessors store and return the lists without copying, so callers
 * share them, and null means not set. Only the nested bean overrides toString; the outer class
 * keeps Object's default.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QueryRegionResult {

    private String reCode;
    private ReDataBean reData;
    private String reMsg;

    public String getReCode() {
        return reCode;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public static class ReDataBean {
        private List<String> roomDefs;
        private List<RegionsBean> regions;

        public List<RegionsBean> getRegions() {
            return regions;
        }

        public List<String> getRoomDefs() {
            return roomDefs;
        }

        public void setRegions(List<RegionsBean> regions) {
            this.regions = regions;
        }

        public void setRoomDefs(List<String> roomDefs) {
            this.roomDefs = roomDefs;
        }

        /**
         * Prints regions before roomDefs, each through the list's own toString.
         */
        @Override
        public String toString() {
            return "ReDataBean{" +
                    "regions=" + regions +
                    ", roomDefs=" + roomDefs +
                    '}';
        }
    }
}
