/*
 * Holds a reply about a station's online state. reCode and reMsg give the call outcome and
 * message. The nested ReDataBean gives the barcode, the owning house id, the category, the last
 * online time and an online flag. Unlike several sibling result classes, it has no errCode field.
 * Values are set through setters and read back unchanged.
 */
package com.evvera.iot.bean.result;

public class QueryStationStatusResult {

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 发生错误的描述信息
     */
    private String reMsg;

    /**
     * 业务数据
     */
    private ReDataBean reData;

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


    @Override
    public String toString() {
        return "QueryStationStatusResult{" + "reCode='" + reCode + '\'' + ", reMsg='" + reMsg + '\'' + ", reData=" + reData + '}';
    }

    public static class ReDataBean {

        /**
         * 站点条码
         */
        private String stationSn;

        /**
         * 站点所属房屋 ID
         */
        private String houseId;

        /**
         * 站点类型
         */
        private String category;

        /**
         * 上次上线的时间
         */
        private String onLineTime;

        /**
         * 网关离在线状态
         */
        private int online;

        public String getCategory() {
            return category;
        }

        public String getHouseId() {
            return houseId;
        }

        /**
         * onLineTime is kept as the raw string, and no parsing happens here.
         */
        public String getOnLineTime() {
            return onLineTime;
        }

        /**
         * online is a primitive int, so an unset value reads as 0 rather than null. The code gives
         * no meaning to any particular number.
         */
        public int getOnline() {
            return online;
        }

        public String getStationSn() {
            return stationSn;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setOnLineTime(String onLineTime) {
            this.onLineTime = onLineTime;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }


        @Override
        public String toString() {
            // Prints only stationSn and online; houseId, category and onLineTime do not appear in
            // the text.
            return "ReDataBean{" + "stationSn='" + stationSn + '\'' + ", online=" + online + '}';
        }
    }
}
