/*
 * Carries a password update for a smart device: the station and device serials, a shadow value and
 * a map whose values each hold one user's safe level and two lists of passwords. The outer bean
 * and the nested PassWordData are filled through setters only. toString chooses between a short
 * form and a full form depending on whether the map has entries.
 */
package com.evvera.iot.ams.bean;

import java.util.HashMap;
import java.util.List;

public class SmartAddPwdDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    /**
     * The getter returns this same HashMap, not a copy, so edits made through it change the bean.
     */
    private HashMap<String, PassWordData> devPwords;

    @Override
    public String toString() {
        // A null or empty map takes the short form, which prints only shadow and the two serials
        // under the label AllowAddDesiredBean. For example, a bean whose devPwords is an empty
        // HashMap never reaches the map text below.
        if (devPwords == null || devPwords.size() == 0) {
            return "AllowAddDesiredBean{" +
                    "shadow='" + shadow + '\'' +
                    ", stationSN='" + stationSN + '\'' +
                    ", deviceSN='" + deviceSN + '\'' +
                    '}';
        }
        for (String key : devPwords.keySet()) {
        }
        // With at least one entry, the map text comes from HashMap.toString, which calls
        // PassWordData.toString for each value and so prints userId, safeLevel and both password
        // lists.
        return "SmartAddPwdDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ",devPwords=' value " + devPwords.toString() +
                '}';
    }

    public HashMap<String, PassWordData> getDevPwords() {
        return devPwords;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public void setDevPwords(HashMap<String, PassWordData> devPwords) {
        this.devPwords = devPwords;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public static class PassWordData {

        private String userId;
        private String safeLevel;
        private List<String> mainPwords;
        private List<String> tempPwords;

        @Override
        public String toString() {
            return "OperationData{" +
                    "userId='" + userId + '\'' +
                    ", safeLevel='" + safeLevel + '\'' +
                    ", mainPwords=" + mainPwords +
                    ", tempPwords=" + tempPwords +
                    '}';
        }

        public List<String> getMainPwords() {
            return mainPwords;
        }

        public String getSafeLevel() {
            return safeLevel;
        }

        public List<String> getTempPwords() {
            return tempPwords;
        }

        public String getUserId() {
            return userId;
        }

        public void setMainPwords(List<String> mainPwords) {
            this.mainPwords = mainPwords;
        }

        public void setSafeLevel(String safeLevel) {
            this.safeLevel = safeLevel;
        }

        public void setTempPwords(List<String> tempPwords) {
            this.tempPwords = tempPwords;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
