/*
 * Reply of the device AP info query for a scanned device.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

/**
 * Nests the reply in two wrapper levels: the response holds UserSnData, which holds one
 * DeviceApInfo with the device's ids, model names, MAC addresses, AP text and two support flags.
 * Reading a value means walking getData().getDeviceApInfo() and checking each level for null. All
 * fields are plain data with getters and setters and no logic.
 */
public class UserSnResponseData extends BaseResponse {
    /**
     * Null until set; this is the first of the two levels to check.
     */
    private UserSnData data;

    public UserSnData getData() {
        return data;
    }

    public void setData(UserSnData data) {
        this.data = data;
    }

    /**
     * A wrapper with a single field, so it adds only one more null check on the way to
     * DeviceApInfo.
     */
    public static class UserSnData implements JsonBean {
        private DeviceApInfo deviceApInfo;

        public DeviceApInfo getDeviceApInfo() {
            return deviceApInfo;
        }

        public void setDeviceApInfo(DeviceApInfo deviceApInfo) {
            this.deviceApInfo = deviceApInfo;
        }
    }

    public static class DeviceApInfo implements JsonBean {
        /**
         * serialNumber and userSn are two separate identifiers, and neither is derived from the
         * other here.
         */
        private String serialNumber;
        private String icon;
        /**
         * Kept as one String; any structure inside it is read by the caller, not here.
         */
        private String apInfo;
        /**
         * Named as positions but held as Strings, not numbers; a caller that needs an index has to
         * parse them and handle bad text.
         */
        private String apRuleTextDeviceStatePosition;
        private String networkModePosition;
        private String userSn;
        /**
         * Two model Strings, stored independently of each other.
         */
        private String modelNo;
        private String displayModelNo;
        /**
         * Two MAC address Strings, stored independently and without format checks.
         */
        private String macAddress;
        private String wiredMacAddress;
        /**
         * Boxed flags that stay null until set; check for null before unboxing, for example
         * supportApConnect != null && supportApConnect == 1.
         */
        private Integer supportApConnect;
        private Integer supportApSetWifi;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getApInfo() {
            return apInfo;
        }

        public void setApInfo(String apInfo) {
            this.apInfo = apInfo;
        }

        public String getApRuleTextDeviceStatePosition() {
            return apRuleTextDeviceStatePosition;
        }

        public void setApRuleTextDeviceStatePosition(String apRuleTextDeviceStatePosition) {
            this.apRuleTextDeviceStatePosition = apRuleTextDeviceStatePosition;
        }

        public String getNetworkModePosition() {
            return networkModePosition;
        }

        public void setNetworkModePosition(String networkModePosition) {
            this.networkModePosition = networkModePosition;
        }

        public String getUserSn() {
            return userSn;
        }

        public void setUserSn(String userSn) {
            this.userSn = userSn;
        }

        public String getModelNo() {
            return modelNo;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public String getDisplayModelNo() {
            return displayModelNo;
        }

        public void setDisplayModelNo(String displayModelNo) {
            this.displayModelNo = displayModelNo;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public String getWiredMacAddress() {
            return wiredMacAddress;
        }

        public void setWiredMacAddress(String wiredMacAddress) {
            this.wiredMacAddress = wiredMacAddress;
        }

        public Integer getSupportApConnect() {
            return supportApConnect;
        }

        public void setSupportApConnect(Integer supportApConnect) {
            this.supportApConnect = supportApConnect;
        }

        public Integer getSupportApSetWifi() {
            return supportApSetWifi;
        }

        public void setSupportApSetWifi(Integer supportApSetWifi) {
            this.supportApSetWifi = supportApSetWifi;
        }
    }
}
