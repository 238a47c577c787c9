/*
 * Response envelope for a token query: reCode and reMsg strings plus a ReDataBean carrying
 * tenantId, countryNo, language, token, serverType and nodeType. Neither class is Serializable.
 * Both only store and return what their setters receive, with null for anything unset.
 */
package com.evvera.iot.bean.result;

public class QueryIpcTokenResult {

    private String reCode;
    private ReDataBean reData;
    private String reMsg;

    public String getReCode() {
        return reCode;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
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
     * Static nested, so it can be created without an outer QueryIpcTokenResult instance.
     */
    public static class ReDataBean {

        private String tenantId;
        private String countryNo;
        private String language;
        /**
         * The token is kept as a plain string with no expiry or format check in this class.
         */
        private String token;
        private String serverType;
        private String nodeType;

        public String getTenantId() {
            return tenantId;
        }

        public String getCountryNo() {
            return countryNo;
        }

        public String getLanguage() {
            return language;
        }

        public String getToken() {
            return token;
        }

        public String getServerType() {
            return serverType;
        }

        public String getNodeType() {
            return nodeType;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setCountryNo(String countryNo) {
            this.countryNo = countryNo;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setServerType(String serverType) {
            this.serverType = serverType;
        }

        public void setNodeType(String nodeType) {
            this.nodeType = nodeType;
        }

        /**
         * Prints all six fields, token included, so any log of this bean or of its envelope
         * carries the full token value.
         */
        @Override
        public String toString() {
            return "ReDataBean{" +
                    "tenantId='" + tenantId + '\'' +
                    ", countryNo='" + countryNo + '\'' +
                    ", language='" + language + '\'' +
                    ", token='" + token + '\'' +
                    ", serverType='" + serverType + '\'' +
                    ", nodeType='" + nodeType + '\'' +
                    '}';
        }
    }

    /**
     * reData is added by string concatenation, which yields null when it is unset rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "QueryIpcTokenResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
