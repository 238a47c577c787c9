/*
 * Holds a response with reCode and reMsg strings and a nested ReDataBean that carries houseId,
 * ipcId, ipcSn, ipcName, roomName and category strings. Neither class is Serializable, and neither
 * checks its input, so a field missing from the source stays null. The outer toString includes the
 * nested bean's own toString, which gives one line showing every field.
 */
package com.evvera.iot.bean.result;

public class QueryIpcInfoResult {

    private String reCode;
    private String reMsg;
    /**
     * Null until setReData is called; getReData returns it as is, so callers must check it before
     * reading nested fields.
     */
    private ReDataBean reData;

    @Override
    public String toString() {
        return "QueryIpcInfoResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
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
     * Static nested, so it needs no enclosing instance and can be built on its own.
     */
    public static class ReDataBean {

        private String houseId;
        private String ipcId;
        private String ipcSn;
        private String ipcName;
        private String roomName;
        private String category;

        @Override
        public String toString() {
            // Wraps each value in single quotes, so an unset field prints as 'null'.
            return "ReDataBean{" +
                    "houseId='" + houseId + '\'' +
                    ", ipcId='" + ipcId + '\'' +
                    ", ipcSn='" + ipcSn + '\'' +
                    ", ipcName='" + ipcName + '\'' +
                    ", roomName='" + roomName + '\'' +
                    ", category='" + category + '\'' +
                    '}';
        }

        public String getCategory() {
            return category;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getIpcId() {
            return ipcId;
        }

        public String getIpcName() {
            return ipcName;
        }

        public String getIpcSn() {
            return ipcSn;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setIpcId(String ipcId) {
            this.ipcId = ipcId;
        }

        public void setIpcName(String ipcName) {
            this.ipcName = ipcName;
        }

        public void setIpcSn(String ipcSn) {
            this.ipcSn = ipcSn;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
