/*
 * Holds a station and device serial pair plus a map of password records, each PassWordData
 * grouping a user id, safe level, main and temporary password lists and a time string. Setters
 * keep the references they are given, so the map and lists are shared with the caller, and getters
 * hand the same objects back. toString picks one of two textual forms depending on whether any
 * password records are present.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SmartCodeReportedBean extends BaseDesiredBean implements Serializable {

    private static final long serialVersionUID = -4827963519248102950L;


    private String stationSN;
    private String deviceSN;
    /**
     * Map from a string key to one password record; it stays null until setDevPwords is called,
     * and toString treats null the same as an empty map.
     */
    private HashMap<String, PassWordData> devPwords;


    /**
     * Static nested holder, so a record can be built without an enclosing bean; its five fields
     * are plain strings or string lists and nothing checks them.
     */
    public static class PassWordData {
        private String userId;
        private String safeLevel;
        private List<String> mainPwords;
        private List<String> tempPwords;
        private String time;


        public List<String> getMainPwords() {
            return mainPwords;
        }

        public String getSafeLevel() {
            return safeLevel;
        }

        public List<String> getTempPwords() {
            return tempPwords;
        }

        public String getTime() {
            return time;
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

        public void setTime(String time) {
            this.time = time;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "PassWordData{" +
                    "userId='" + userId + '\'' +
                    ", safeLevel='" + safeLevel + '\'' +
                    ", mainPwords=" + mainPwords +
                    ", tempPwords=" + tempPwords +
                    ", time='" + time + '\'' +
                    '}';
        }
    }

    public HashMap<String, PassWordData> getDevPwords() {
        return devPwords;
    }

    public String getDeviceSN() {
        return deviceSN;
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

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    @Override
    public String toString() {
        //未设置密码
        if (devPwords == null || devPwords.size() == 0) {
            return "AllowAddDesiredBean{" +
                    ", stationSN='" + stationSN + '\'' +
                    ", deviceSN='" + deviceSN + '\'' +
                    '}';
        }

        // keys are walked but not used
        for (String key : devPwords.keySet()) {
        }

        // With one or more entries the whole map is appended through HashMap.toString, which calls
        // PassWordData.toString for each value; e.g. one key u1 prints as
        // {u1=PassWordData{userId=...}}, and the order of several entries follows HashMap
        // iteration, which is unspecified.
        return "SmartAddPwdDesiredBean{" +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ",devPwords=' value " + devPwords.toString() +
                '}';
    }
}
