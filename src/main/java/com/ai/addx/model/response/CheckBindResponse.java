/*
 * Reply of the bind progress check. BindResult names the bind operation and its device; Data and
 * BindStepData add what the bind screens read from it, the step the bind has reached
 * (deviceBindStep "1" Wi-Fi, "2" device, "3" cloud, "4" initialised).
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class CheckBindResponse extends BaseResponse {
    private BindStepData data;

    public BindStepData getData() {
        return data;
    }

    public void setData(BindStepData data) {
        this.data = data;
    }

    public static class BindResult implements JsonBean {
        private String opretionId;
        private String serialNumber;

        public String getOpretionId() {
            return opretionId;
        }

        public void setOpretionId(String opretionId) {
            this.opretionId = opretionId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }

    public static class Data extends BindResult {
    }

    public static class BindStepData extends Data {
        private String deviceBindStep;

        public String getDeviceBindStep() {
            return deviceBindStep;
        }

        public void setDeviceBindStep(String deviceBindStep) {
            this.deviceBindStep = deviceBindStep;
        }
    }
}
