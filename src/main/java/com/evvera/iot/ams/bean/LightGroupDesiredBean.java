/*
 * Builds and carries a light-group request made of seven String fields. The two static factories
 * copy the station and group identifiers out of a DeviceBean, fill in exactly one timing value and
 * set onEvent to a matching code. They leave shadow and requestId null for the caller to set. An
 * instance can also be built by hand through the setters, which store values as given.
 */
package com.evvera.iot.ams.bean;

import com.evvera.iot.bean.result.DeviceBean;

public class LightGroupDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationId;
    private String groupId;
    private String pirTime;
    private String appTime;
    private String onEvent;
    private String requestId;

    /**
     * Sets appTime and onEvent "2" and leaves pirTime null, so the result carries only the app
     * timing. For example, passing appTime "30" yields onEvent "2", appTime "30" and pirTime null.
     * A null bean throws NullPointerException at the first getter call.
     */
    public static LightGroupDesiredBean getBeanAppTime(DeviceBean bean, String appTime) {
        LightGroupDesiredBean mIotGroupBean = new LightGroupDesiredBean();
        mIotGroupBean.setStationId(bean.getStationId());
        mIotGroupBean.setGroupId(bean.getGroupId());
        mIotGroupBean.setAppTime(appTime);
        mIotGroupBean.setOnEvent("2");
        return mIotGroupBean;
    }


    /**
     * Mirror of getBeanAppTime: it fills pirTime, pairs it with onEvent "1" and leaves appTime
     * null. If either factory changes, the code and the filled field must be kept matched.
     */
    public static LightGroupDesiredBean getBeanPirTime(DeviceBean bean, String pirTime) {
        LightGroupDesiredBean mIotGroupBean = new LightGroupDesiredBean();
        mIotGroupBean.setStationId(bean.getStationId());
        mIotGroupBean.setGroupId(bean.getGroupId());
        mIotGroupBean.setPirTime(pirTime);
        mIotGroupBean.setOnEvent("1");
        return mIotGroupBean;
    }

    @Override
    public String toString() {
        return "LightGroupDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationId='" + stationId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", pirTime='" + pirTime + '\'' +
                ", appTime='" + appTime + '\'' +
                ", onEvent='" + onEvent + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    public String getAppTime() {
        return appTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOnEvent() {
        return onEvent;
    }

    public String getPirTime() {
        return pirTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationId() {
        return stationId;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOnEvent(String onEvent) {
        this.onEvent = onEvent;
    }

    public void setPirTime(String pirTime) {
        this.pirTime = pirTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }
}
