/*
 * Carries the reply to a temporary-authorization request: a code and message at the top level plus
 * a nested bean with four credential strings. All values are kept as plain strings with no checks.
 * Any getter yields null until its setter has run, so reData needs a null check before its own
 * getters are used.
 */
package com.evvera.iot.bean.result;

/**
 * 获取临时授权
 */
public class ObtainAuthResult {

    private String reCode;
    private String reMsg;
    /**
     * Null until set. ReDataBean is static, so it can be built and filled without an enclosing
     * ObtainAuthResult.
     */
    private ReDataBean reData;

    @Override
    public String toString() {
        return "ObtainAuthResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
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

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public static class ReDataBean {

        private String accessKeyId;
        private String secretAccessKey;
        private String sessionToken;
        /**
         * Kept as the raw string it was set to. Nothing here parses it, so any expiry check must
         * parse it and handle null.
         */
        private String expiration;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "accessKeyId='" + accessKeyId + '\'' +
                    ", secretAccessKey='" + secretAccessKey + '\'' +
                    ", sessionToken='" + sessionToken + '\'' +
                    ", expiration='" + expiration + '\'' +
                    '}';
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getSecretAccessKey() {
            return secretAccessKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public void setSecretAccessKey(String secretAccessKey) {
            this.secretAccessKey = secretAccessKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }
    }
}
