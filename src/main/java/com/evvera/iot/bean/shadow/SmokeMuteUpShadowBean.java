/*
 * Serializable record of a smoke sensor mute operation: the reported type, station and device
 * serials, who triggered it, the user id, the time and an isAllMute flag. The strings are stored
 * as given. The flag is a primitive boolean, so it reads false until setAllMute is called and can
 * never be null.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

/**
 * 烟感静音状态 影子 Bean
 */

public class SmokeMuteUpShadowBean implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after the class changes.
     */
    private static final long serialVersionUID = 847404205958807999L;

    private String type; //上报对象类型
    private String stationSn; //网关sn号
    private String deviceSN;  //设备sn号
    private String who;       //操作来源
    private String userId; //触发静音操作用户的ID
    private String time; //操作发生时间
    private boolean isAllMute ;

    @Override
    public String toString() {
        return "SmokeMuteUpShadowBean{" +
                "type='" + type + '\'' +
                "stationSn='" + stationSn + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", who='" + who + '\'' +
                ", userId='" + userId + '\'' +
                ", time='" + time + '\'' +
                ", isAllMute=" + isAllMute +
                '}';
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    /**
     * The getter and setter spell stationSn with a lower-case n, unlike deviceSN here and
     * stationSN in the other shadow beans.
     */
    public String getStationSn() {
        return stationSn;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWho() {
        return who;
    }

    public boolean isAllMute() {
        return isAllMute;
    }

    public void setAllMute(boolean allMute) {
        isAllMute = allMute;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWho(String who) {
        this.who = who;
    }
}
