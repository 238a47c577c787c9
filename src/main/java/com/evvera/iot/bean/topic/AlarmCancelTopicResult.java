/*
 * Carries the fields of one alarm-cancel message: the station, who cancelled, the keypad and its
 * code text, the user and the time, all kept as Strings with no checks. It is filled through
 * setters and read through getters, and toString lists every field in single quotes.
 */
package com.evvera.iot.bean.topic;

/**
 * Does not implement Serializable, unlike several sibling topic results, so it cannot be written
 * with Java object serialization.
 */
public class AlarmCancelTopicResult {
    private String stationSn;
    private String who;
    private String keypadSn;
    private String pword;
    private String userId;
    private String time;

    @Override
    public String toString() {
        return "AlarmCancelTopicResult{" +
                "stationSn='" + stationSn + '\'' +
                ", who='" + who + '\'' +
                ", keypadSn='" + keypadSn + '\'' +
                ", pword='" + pword + '\'' +
                ", userId='" + userId + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getKeypadSn() {
        return keypadSn;
    }

    public String getPword() {
        return pword;
    }

    public String getStationSn() {
        return stationSn;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getWho() {
        return who;
    }

    public void setKeypadSn(String keypadSn) {
        this.keypadSn = keypadSn;
    }

    public void setPword(String pword) {
        this.pword = pword;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWho(String who) {
        this.who = who;
    }
}
