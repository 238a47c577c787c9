/*
 * Holds the reply to a room ordering call. reCode, errCode and reMsg describe the result. The
 * nested ReDataBean pairs a house id with a list of room id strings. The list is held as given, so
 * its order is whatever the setter or the source of the data supplied.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class RoomSortResult {

    /**
     * 返回编码
     */
    private String reCode;

    /**
     * 错误信息代码
     */
    private String errCode;

    /**
     * 返回码描述
     */
    private String reMsg;

    /**
     * 返回的业务数据
     */
    private ReDataBean reData;

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }


    @Override
    public String toString() {
        return "RoomSortResult{" + "reCode='" + reCode + '\'' + ", errCode='" + errCode + '\'' + ", reMsg='" + reMsg + '\'' + ", reData=" + reData + '}';
    }

    public static class ReDataBean {

        /**
         * 住宅(房屋)ID
         */
        private String houseId;

        /**
         * 房间 ID 数组
         */
        private List<String> roomSort;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        /**
         * Returns the stored list itself, not a copy. It is null until setRoomSort runs, and any
         * duplicate ids are kept as they are.
         */
        public List<String> getRoomSort() {
            return roomSort;
        }

        public void setRoomSort(List<String> roomSort) {
            this.roomSort = roomSort;
        }


        @Override
        public String toString() {
            // The list is printed through List.toString, which gives the form [a, b].
            return "ReDataBean{" + "houseId='" + houseId + '\'' + ", roomSort=" + roomSort + '}';
        }
    }
}
