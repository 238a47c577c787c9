/*
 * An SOS alarm report held as strings: station and device serials, user id, SOS status, MQTT
 * region, nickname, time and mDeviceType. createByAlarmParams fills most of these from an
 * AlarmParams plus the signed-in user taken from AccountDataStore; sosStatus and nickName are left
 * null for the caller to set afterwards. The station serial field is spelled stationSn while its
 * accessors are getStationSN and setStationSN.
 */
package com.evvera.iot.ams.bean;

import com.evvera.iot.bean.common.AlarmParams;

import java.io.Serializable;

import app.alarm3.AccountDataStore;

public class SosAlarmReportBean implements Serializable {

    private static final long serialVersionUID = 26716805188431545L;

    private String stationSn;
    private String deviceSN;
    private String userId;
    private String sosStatus;
    private String mqttRegion;
    private String nickName;
    private String time;
    /**
     * Filled only from the station type in createByAlarmParams; its getter and setter keep the m
     * prefix in their names.
     */
    private String mDeviceType;

    /**
     * 根据alarmParams创建SosAlarmReportBean
     */
    public static SosAlarmReportBean createByAlarmParams(AlarmParams alarmParams) {
        // Any exception in the body, for example from a null alarmParams or when no current user
        // bean is available, is printed and turned into a null return, so callers must check for
        // null before using the result.
        try {
            SosAlarmReportBean sosAlarmReportBean = new SosAlarmReportBean();
            sosAlarmReportBean.setDeviceSN(alarmParams.getDeviceSn());
            sosAlarmReportBean.setMqttRegion(alarmParams.getMqttRegion());
            sosAlarmReportBean.setStationSN(alarmParams.getStationSn());
            sosAlarmReportBean.setTime(alarmParams.getTime());
            // The user id comes from the global account store, not from alarmParams, so the result
            // depends on who is signed in at the moment this runs.
            sosAlarmReportBean.setUserId(AccountDataStore.getInstance().getCurrentUserBean().getUserId());
            sosAlarmReportBean.setmDeviceType(alarmParams.getStationType());
            return sosAlarmReportBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSosStatus() {
        return sosStatus;
    }

    public String getStationSN() {
        return stationSn;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getmDeviceType() {
        return mDeviceType;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSosStatus(String sosStatus) {
        this.sosStatus = sosStatus;
    }

    public void setStationSN(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setmDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    @Override
    public String toString() {
        return "SosAlarmReportBean{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", sosStatus='" + sosStatus + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", nickName='" + nickName + '\'' +
                ", time='" + time + '\'' +
                ", mDeviceType='" + mDeviceType + '\'' +
                '}';
    }
}
