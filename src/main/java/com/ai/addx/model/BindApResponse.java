/*
 * Reply to the AP-text bind query: the bind operation id the device was given.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

public class BindApResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements JsonBean {
        private String operationId;
        private String serialNumber;
        /** The home Wi-Fi the user typed, kept with the reply for the next bind step. */
        private String localSSID;
        private String localPwd;

        public String getOperationId() {
            return operationId;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getLocalSSID() {
            return localSSID;
        }

        public void setLocalSSID(String localSSID) {
            this.localSSID = localSSID;
        }

        public String getLocalPwd() {
            return localPwd;
        }

        public void setLocalPwd(String localPwd) {
            this.localPwd = localPwd;
        }
    }
}
