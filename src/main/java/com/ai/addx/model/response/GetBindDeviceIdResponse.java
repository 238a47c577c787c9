/*
 * Holds a reply to a bind call whose data carries a single operationId string beside the inherited
 * result code and message.
 */
package com.ai.addx.model.response;

public class GetBindDeviceIdResponse extends BaseResponse {

    private BindDeviceIdData data;

    public BindDeviceIdData getData() {
        return data;
    }

    public void setData(BindDeviceIdData data) {
        this.data = data;
    }

    public static final class BindDeviceIdData {
        /**
         * Null until set; the getter and setter only read and write this field.
         */
        public String operationId;

        public String getOperationId() {
            return operationId;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }
    }
}
