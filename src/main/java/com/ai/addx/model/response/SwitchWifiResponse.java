/*
 * Holds a reply to a Wi-Fi switch call whose data carries one operationId string beside the
 * inherited result code and message.
 */
package com.ai.addx.model.response;

public class SwitchWifiResponse extends BaseResponse {

    private SwitchWifiData data;

    public SwitchWifiData getData() {
        return data;
    }

    public void setData(SwitchWifiData data) {
        this.data = data;
    }

    public static final class SwitchWifiData {
        public String operationId;

        /**
         * Named getSwitchWifiOperationId and setSwitchWifiOperationId, yet they read and write the
         * plain operationId field, which is also public.
         */
        public String getSwitchWifiOperationId() {
            return operationId;
        }

        public void setSwitchWifiOperationId(String operationId) {
            this.operationId = operationId;
        }
    }
}
