/*
 * Holds a reply about one station's status. Three string fields carry the call outcome, an error
 * code and an error message. The nested ReDataBean carries the station barcode, its state, and the
 * user id and name. All fields start null and are filled only through setters. Nothing here checks
 * or converts them, so callers must read reCode themselves and allow for reData being null.
 * toString nests ReDataBean's own toString for logging.
 */
package com.evvera.iot.bean.result;

public class QueryStationSnStatusResult {

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 错误代码
     */
    private String errCode;

    /**
     * 发生错误的描述信息
     */
    private String reMsg;

    /**
     * 业务数据
     */
    private ReDataBean reData;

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


    @Override
    public String toString() {
        // reData is printed through ReDataBean.toString, or as the word null when it is unset,
        // because string concatenation turns a null reference into null.
        return "QueryStationSnStatusResult{" + "reCode='" + reCode + '\'' + ", errCode='" + errCode + '\'' + ", reMsg='" + reMsg + '\'' + ", reData=" + reData + '}';
    }

    /**
     * Static, so it can be created without an outer instance. All four fields are plain strings,
     * and stationState is kept as text rather than a number.
     */
    public static class ReDataBean {

        /**
         * 站点条形码
         */
        private String stationSn;

        /**
         * 站点状态
         */
        private String stationState;

        /**
         * 用户 ID
         */
        private String userId;

        /**
         * 登陆用户的用户名(昵称)
         */
        private String userName;

        public String getStationSn() {
            return stationSn;
        }

        public String getStationState() {
            return stationState;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }

        public void setStationState(String stationState) {
            this.stationState = stationState;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        @Override
        public String toString() {
            return "ReDataBean{" + "stationSn='" + stationSn + '\'' + ", stationState='" + stationState + '\'' +
                    ", userId='" + userId + '\'' + ", userName='" + userName + '\'' + '}';
        }
    }
}
