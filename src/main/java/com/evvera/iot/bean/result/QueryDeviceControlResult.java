/*
 * Holds the reply to a device control query: string status fields, a CfgVersion, a version string
 * and a DataResult payload. The payload pairs one configuration key with a map of string settings.
 * All fields are null until set, and nothing checks them.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.common.CfgVersion;

import java.util.Map;

/**
 * 查询 控制
 */
public class QueryDeviceControlResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    private CfgVersion cfgVersion;
    private String dctVersion;
    private DataResult reData;

    @Override
    public String toString() {
        return "NoBodyResult{" +
                "reCode='" + reCode + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                '}';
    }

    public CfgVersion getCfgVersion() {
        return cfgVersion;
    }

    public String getDctVersion() {
        return dctVersion;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public DataResult getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setCfgVersion(CfgVersion cfgVersion) {
        this.cfgVersion = cfgVersion;
    }

    public void setDctVersion(String dctVersion) {
        this.dctVersion = dctVersion;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(DataResult reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public static class DataResult {

        /**
         * Plain text key; nothing ties it to the entries in configInfo.
         */
        private String configKey;
        /**
         * getConfigInfo returns the same map reference that was set, not a copy, so changes made
         * through it are visible in this object. A null map means none was set, so lookups need a
         * null check first.
         */
        private Map<String, String> configInfo;

        public Map<String, String> getConfigInfo() {
            return configInfo;
        }

        public String getConfigKey() {
            return configKey;
        }

        public void setConfigInfo(Map<String, String> configInfo) {
            this.configInfo = configInfo;
        }

        public void setConfigKey(String configKey) {
            this.configKey = configKey;
        }
    }
}
