/*
 * Models the reply listing all countries: a status code and message plus a payload with a data
 * version, an update flag and the country list. Both nested beans are static, so ReDataBean holds
 * a List of QueryCountryAllBean entries that can be built on their own. Unlike the sibling result
 * classes it has no toString, so printing it shows only the class name and hash.
 */
package com.evvera.iot.bean.result;

import java.util.List;

/**
 * 查询所有国家
 */
public class QueryAllCountryResult {

    private String reCode;
    /**
     * Null until set. Reach the countries through getReData().getCountryList(), checking each step
     * for null.
     */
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

    public static class ReDataBean {

        private String dataVersion;
        /**
         * Kept as text, so callers compare its string value; null means unset.
         */
        private String isUpdate;
        /**
         * The setter stores the caller's list itself, not a copy, so later changes to that list
         * show through getCountryList.
         */
        private List<QueryCountryAllBean> countryList;

        public List<QueryCountryAllBean> getCountryList() {
            return countryList;
        }

        public String getDataVersion() {
            return dataVersion;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setCountryList(List<QueryCountryAllBean> countryList) {
            this.countryList = countryList;
        }

        public void setDataVersion(String dataVersion) {
            this.dataVersion = dataVersion;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }
    }


    /**
     * One country entry. All nine fields, including both band values and the region strings, are
     * plain text with no format checks, so an empty or null value passes straight through.
     */
    public static class QueryCountryAllBean {

        private String chineseName;
        private String countryCode;
        private String englishName;
        private String mqttRegion;
        private String regionName;
        private String rfBand;
        /**
         * Separate from rfBand; both are stored and returned independently with no link between
         * them.
         */
        private String rfBand2nd;
        private String threeCode;
        private String twoCode;

        public String getChineseName() {
            return chineseName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getMqttRegion() {
            return mqttRegion;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getRfBand() {
            return rfBand;
        }

        public String getRfBand2nd() {
            return rfBand2nd;
        }

        public String getThreeCode() {
            return threeCode;
        }

        public String getTwoCode() {
            return twoCode;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public void setMqttRegion(String mqttRegion) {
            this.mqttRegion = mqttRegion;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setRfBand(String rfBand) {
            this.rfBand = rfBand;
        }

        public void setRfBand2nd(String rfBand2nd) {
            this.rfBand2nd = rfBand2nd;
        }

        public void setThreeCode(String threeCode) {
            this.threeCode = threeCode;
        }

        public void setTwoCode(String twoCode) {
            this.twoCode = twoCode;
        }
    }
}
