/*
 * Response to a light-schedule creation request. It holds status code, message, error code and a
 * cntVersion string, plus a ReDataBean payload with a request id and an errorList of LightTimeItem
 * entries. Values are only stored and read through accessors.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.item.LightTimeItem;

import java.io.Serializable;
import java.util.List;

public class CreateLightScheduleResult implements Serializable {
    private static final long serialVersionUID = -5698417868010818564L;
    private String reCode;
    private String reMsg;
    private String errCode;
    private ReDataBean reData;
    /**
     * Has accessors but is left out of toString.
     */
    private String cntVersion;

    @Override
    public String toString() {
        return "CreateStationResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reData=" + reData +
                '}';
    }

    public String getCntVersion() {
        return cntVersion;
    }

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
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

    /**
     * Static nested payload holding requestId and errorList. Its toString prints both fields.
     */
    public static class ReDataBean {

        private String requestId;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "requestId='" + requestId + '\'' +
                    ", errorList=" + errorList +
                    '}';
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public List<LightTimeItem> getErrorList() {
            return errorList;
        }

        public void setErrorList(List<LightTimeItem> errorList) {
            this.errorList = errorList;
        }

        /**
         * Declared after its accessors, which still compiles because Java field order within a
         * class does not matter here. It holds LightTimeItem entries and can be null when absent.
         */
        private List<LightTimeItem> errorList;


    }
}
