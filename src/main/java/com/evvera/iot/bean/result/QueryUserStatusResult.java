/*
 * Holds a reply about whether a user is online. reCode, errCode and reMsg report the outcome, and
 * the nested ReDataBean holds a single boolean. Values pass through plain accessors.
 */
package com.evvera.iot.bean.result;

public class QueryUserStatusResult {

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 错误码
     */
    private String errCode;

    /**
     * 返回状态消息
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
        // Prints reMsg before errCode, which differs from the order the fields are declared in.
        return "QueryUserStatusResult{" + "reCode='" + reCode + '\'' + ", reMsg='" + reMsg + '\'' + ", errCode='" + errCode + '\'' + ", reData=" + reData + '}';
    }

    public static class ReDataBean {

        /**
         * 用户是否在线
         */
        private boolean userState;

        /**
         * userState is a primitive boolean, so it reads false both when the user is offline and
         * when the value was never set.
         */
        public boolean isUserState() {
            return userState;
        }

        public void setUserState(boolean userState) {
            this.userState = userState;
        }


        @Override
        public String toString() {
            return "ReDataBean{" + "userState=" + userState + '}';
        }
    }
}
