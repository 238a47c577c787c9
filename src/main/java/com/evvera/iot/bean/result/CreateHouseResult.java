/*
 * Response to a house-creation request. It holds the status code, message and error code, plus a
 * ReDataBean payload describing the created house: its id, region, name, a list of room-order
 * strings and its RoomBean list. Values are held only through getters and setters, and toString
 * nests the payload's own toString.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

public class CreateHouseResult implements Serializable {
    private static final long serialVersionUID = 8244476220882656361L;
    private String reCode;
    private String reMsg;
    private String errCode;
    /**
     * May be null, for example when a response carries no payload. toString then prints "null" for
     * it instead of failing.
     */
    private ReDataBean reData;

    @Override
    public String toString() {
        return "CreateHouseResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getErrCode() {
        return errCode;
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

    public void setErrCode(String errCode) {
        this.errCode = errCode;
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

    /**
     * Static nested class, so it can be built without an outer instance. It holds the created
     * house's id, region, name, room order and rooms.
     */
    public static class ReDataBean {



        private String houseId;
        private String houseRegion;
        private String houseName;
        /**
         * Strings listing room order, stored separately from houseRooms and not checked against it
         * here.
         */
        private List<String> roomSort;
        /**
         * Stored as the list reference received, with no copy.
         */
        private List<RoomBean> houseRooms;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseRegion() {
            return houseRegion;
        }

        public void setHouseRegion(String houseRegion) {
            this.houseRegion = houseRegion;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public List<String> getRoomSort() {
            return roomSort;
        }

        public void setRoomSort(List<String> roomSort) {
            this.roomSort = roomSort;
        }

        public List<RoomBean> getHouseRooms() {
            return houseRooms;
        }

        public void setHouseRooms(List<RoomBean> houseRooms) {
            this.houseRooms = houseRooms;
        }

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "houseId='" + houseId + '\'' +
                    ", houseRegion='" + houseRegion + '\'' +
                    ", houseName='" + houseName + '\'' +
                    ", roomSort=" + roomSort +
                    ", houseRooms=" + houseRooms +
                    '}';
        }
    }
}
