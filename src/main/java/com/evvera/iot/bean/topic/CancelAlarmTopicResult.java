/*
 * Carries a cancel-alarm message without a station serial: who cancelled, the keypad and its code
 * text, the user and the time. All values are plain Strings, set and read through accessors.
 */
package com.evvera.iot.bean.topic;

/**
 * Not Serializable, so it cannot go through Java object serialization. It has only the implicit
 * no-arg constructor, which leaves every field null until it is set.
 */
public class CancelAlarmTopicResult {
    private String who;
    private String keypadSn;
    private String pword;
    private String userId;
    private String time;

    @Override
    public String toString() {
        return "ModeChangeTopicResult{" +
                ", userId='" + userId + '\'' +
                ", who='" + who + '\'' +
                ", keypadSn='" + keypadSn + '\'' +
                ", pword='" + pword + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getKeypadSn() {
        return keypadSn;
    }

    public String getPword() {
        return pword;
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
