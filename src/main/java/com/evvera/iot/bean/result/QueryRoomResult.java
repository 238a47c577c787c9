/*
 * Carries a response about one house: status in reCode and reMsg, the house itself in reData, a
 * separate delData list of RoomBean entries and a utctimestamp string. ReDataBean groups the house
 * id, name and region, an int origin code, the list of rooms and a roomSort list of strings. All
 * members are plain fields behind getters and setters with no validation. Lists are stored and
 * returned by reference, so changes made to a list obtained from a getter show up in this object.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QueryRoomResult {

    private String reCode;
    private String reMsg;
    private ReDataBean reData;
    /**
     * Holds RoomBean entries apart from the houseRooms list inside reData; either list may be null
     * on its own.
     */
    private List<RoomBean> delData;
    /**
     * Stored as text; nothing here parses it into a number or a date.
     */
    private String utctimestamp;

    @Override
    public String toString() {
        return "QueryRoomResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                ", delData=" + delData +
                ", utctimestamp='" + utctimestamp + '\'' +
                '}';
    }

    public List<RoomBean> getDelData() {
        return delData;
    }

    public String getReCode() {
        return reCode;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public String getUtctimestamp() {
        return utctimestamp;
    }

    public void setDelData(List<RoomBean> delData) {
        this.delData = delData;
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

    public void setUtctimestamp(String utctimestamp) {
        this.utctimestamp = utctimestamp;
    }

    public static class ReDataBean {

        private String houseId;
        private String houseName;
        private String houseRegion;
        /**
         * Primitive int, so an unset value reads back as 0 rather than null, unlike the String
         * fields beside it.
         */
        private int houseOrigin;
        private List<RoomBean> houseRooms;
        /**
         * Plain strings kept next to houseRooms; no code here ties their order or content to the
         * room list.
         */
        private List<String> roomSort;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "houseId='" + houseId + '\'' +
                    ", houseName='" + houseName + '\'' +
                    ", houseRegion='" + houseRegion + '\'' +
                    ", houseOrigin=" + houseOrigin +
                    ", houseRooms=" + houseRooms +
                    ", roomSort=" + roomSort +
                    '}';
        }

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public int getHouseOrigin() {
            return houseOrigin;
        }

        public String getHouseRegion() {
            return houseRegion;
        }

        public List<RoomBean> getHouseRooms() {
            return houseRooms;
        }

        public List<String> getRoomSort() {
            return roomSort;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setHouseOrigin(int houseOrigin) {
            this.houseOrigin = houseOrigin;
        }

        public void setHouseRegion(String houseRegion) {
            this.houseRegion = houseRegion;
        }

        public void setHouseRooms(List<RoomBean> houseRooms) {
            this.houseRooms = houseRooms;
        }

        public void setRoomSort(List<String> roomSort) {
            this.roomSort = roomSort;
        }


    }

}
