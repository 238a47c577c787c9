/*
 * Holds a reply that returns a request id. reCode, errCode and reMsg give the outcome, and reData
 * wraps the requestId string. cntVersion carries the version of the configuration parameters. The
 * outer class is Serializable with a fixed serialVersionUID.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class RequestIdResult implements Serializable {

    /**
     * Fixed so that previously serialized objects still load as long as the fields remain
     * compatible. Changing this number makes those stored objects fail to deserialize.
     */
    private static final long serialVersionUID = 4577199755456829830L;

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 错误信息代码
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

    /**
     * 配置参数的版本号
     */
    private String cntVersion;

    public String getCntVersion() {
        return cntVersion;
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

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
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
        // cntVersion is not part of the printed text.
        return "CreateStationResult{" + "reCode='" + reCode + '\'' + ", reMsg='" + reMsg + '\'' + ", errCode='" + errCode + '\'' + ", reData=" + reData + '}';
    }

    /**
     * Wraps the single requestId string that reData carries.
     */
    public static class ReDataBean implements Serializable {

        /**
         * 调用返回具体参数
         */
        private String requestId;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }


        @Override
        public String toString() {
            return "ReDataBean{" + "requestId='" + requestId + '\'' + '}';
        }
    }
}
