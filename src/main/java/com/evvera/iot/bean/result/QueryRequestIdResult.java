/*
 * Holds one response whose status arrives in the reCode, errCode and reMsg strings and whose
 * payload is a single ReDataBean. The ReDataBean carries a request id, a station serial, a report
 * flag and a report time. Every field is a String behind a public getter and setter, so the object
 * is filled through the setters and read back through the getters, with no checking or conversion.
 * Fields stay null until they are set.
 */
package com.evvera.iot.bean.result;

public class QueryRequestIdResult {

    private String reCode;
    private String errCode;
    private String reMsg;
    /**
     * Null until setReData is called; toString then prints the word null in place of the nested
     * fields.
     */
    private ReDataBean reData;

    @Override
    public String toString() {
        return "QueryStationSnStatusResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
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
     * Static nested class, so it can be built without an outer instance; the outer toString embeds
     * this class's own toString text.
     */
    public static class ReDataBean {

        private String requestId;
        private String stationSn;
        /**
         * Kept as a String rather than a boolean, so whatever text is set is stored as is and
         * nothing here parses it.
         */
        private String isReported;
        private String reportTime;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "requestId='" + requestId + '\'' +
                    ", stationSn='" + stationSn + '\'' +
                    ", isReported='" + isReported + '\'' +
                    ", reportTime='" + reportTime + '\'' +
                    '}';
        }

        public String getIsReported() {
            return isReported;
        }

        public String getReportTime() {
            return reportTime;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getStationSn() {
            return stationSn;
        }

        public void setIsReported(String isReported) {
            this.isReported = isReported;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }
    }
}
