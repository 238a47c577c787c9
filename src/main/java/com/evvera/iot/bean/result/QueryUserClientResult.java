/*
 * Holds a reply carrying a UserClientInfo in reData, next to the reCode outcome and the reMsg
 * message. There is no errCode here. Each setter replaces the stored value, and each getter
 * returns it as is.
 */
package com.evvera.iot.bean.result;

public class QueryUserClientResult {

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 错误信息
     */
    private String reMsg;

    /**
     * 业务数据
     */
    private UserClientInfo reData;


    public String getReCode() {
        return reCode;
    }

    public UserClientInfo getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(UserClientInfo reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }


    @Override
    public String toString() {
        // reData prints as null until setReData has been called.
        return "QueryUserClientResult{" + "reCode='" + reCode + '\'' + ", reMsg='" + reMsg + '\'' + ", reData=" + reData + '}';
    }
}
