/*
 * Holds one station's state and its CO smoke readings: identity, room and house placement, an
 * online flag, status strings, a list of child devices, a group list and a device order.
 * updateSmokeInfo is the one place where this class changes itself from outside data. It copies a
 * SmokeMainPageShadowBean into the bean, works out onLine from the shadow's two timestamps, and
 * then passes the updated bean to OfflineDeviceReporter. clone gives a copy whose device list is
 * copied deeply and whose other references stay shared with the original.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import app.account.DeviceTypes;
import app.alarm.OfflineDeviceReporter;

import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils2;

/**
 * Serializable with a fixed serialVersionUID, so instances that were already serialized can still
 * be read after fields change, as long as that number stays the same.
 */
public class BaseStationBean implements Serializable ,Cloneable {
    private static final long serialVersionUID = 6984737861488059225L;
    /**
     * Boxed Long, so it stays null unless the full constructor or setID sets it.
     */
    private Long ID;
    private String stationId;
    private String stationSn;
    private String userId;
    private String userName;
    private String category;
    private String stationName;
    private String roomId;
    private String roomName;
    private String houseId;
    /**
     * updateSmokeInfo only ever writes 0 (over time) or 1 here. Any other value can only come from
     * the constructor or setOnLine.
     */
    private int onLine;
    private String safeMode;
    private String alarmStatus;//报警状态
    private String muteStatus;//消音状态
    private String wifiRssi;
    private String batInfo;
    /**
     * Two accessor pairs read and write this one field: getIsAlarm/setIsAlarm and
     * isAlarm/setAlarm.
     */
    private boolean isAlarm;
    /**
     * clone replaces this list with new DeviceBean clones. groupList and deviceSort are not copied
     * and stay shared.
     */
    private List<DeviceBean> devices;
    private List<LightGroupItem> groupList;//设备分组列表
    private List<String> deviceSort;// 分组时的顺序
    private boolean isSelect;
    private String deviceType;//设备型号

    /**
     * The CO fields below are refreshed by updateSmokeInfo only when the shadow type passes the CO
     * or SC07 check. Other types leave them untouched.
     */
    private String coPpmPeak;// 一氧化碳值峰值
    private String coPpmPeakTime;// 一氧化碳值峰值记录时间
    private String coPpm;// 一氧化碳值
    private String coLevel;// 报警级别
    private String standard;
    private String isLifeEnd;// 服务到期
    private String coEventId;

    /**
     * Sets only the values from the server row. isAlarm and isSelect start as false, and devices,
     * groupList, deviceSort and deviceType start as null, until their setters are called.
     */
    public BaseStationBean(Long ID, String stationId, String stationSn, String userId, String userName, String category, String stationName, String roomId, String roomName, String houseId, int onLine, String safeMode, String alarmStatus, String muteStatus, String wifiRssi, String batInfo, String coPpmPeak, String coPpmPeakTime, String coPpm, String coLevel, String standard, String isLifeEnd, String coEventId) {
        this.ID = ID;
        this.stationId = stationId;
        this.stationSn = stationSn;
        this.userId = userId;
        this.userName = userName;
        this.category = category;
        this.stationName = stationName;
        this.roomId = roomId;
        this.roomName = roomName;
        this.houseId = houseId;
        this.onLine = onLine;
        this.safeMode = safeMode;
        this.alarmStatus = alarmStatus;
        this.muteStatus = muteStatus;
        this.wifiRssi = wifiRssi;
        this.batInfo = batInfo;
        this.coPpmPeak = coPpmPeak;
        this.coPpmPeakTime = coPpmPeakTime;
        this.coPpm = coPpm;
        this.coLevel = coLevel;
        this.standard = standard;
        this.isLifeEnd = isLifeEnd;
        this.coEventId = coEventId;
    }

    public BaseStationBean() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationSn() {
        return stationSn;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public String getSafeMode() {
        return safeMode;
    }

    public void setSafeMode(String safeMode) {
        this.safeMode = safeMode;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(String muteStatus) {
        this.muteStatus = muteStatus;
    }

    public String getWifiRssi() {
        return wifiRssi;
    }

    public void setWifiRssi(String wifiRssi) {
        this.wifiRssi = wifiRssi;
    }

    public String getBatInfo() {
        return batInfo;
    }

    public void setBatInfo(String batInfo) {
        this.batInfo = batInfo;
    }

    /**
     * Returns the same field as isAlarm(), so both getters always agree.
     */
    public boolean getIsAlarm() {
        return this.isAlarm;
    }

    public void setIsAlarm(boolean isAlarm) {
        this.isAlarm = isAlarm;
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }

    /**
     * Stores the caller's list reference as it is, so changes the caller makes to that list later
     * also show up here.
     */
    public void setDevices(List<DeviceBean> deviceRowBeans) {
        this.devices = deviceRowBeans;
    }

    public List<LightGroupItem> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<LightGroupItem> groupList) {
        this.groupList = groupList;
    }

    public List<String> getDeviceSort() {
        return deviceSort;
    }

    public void setDeviceSort(List<String> deviceSort) {
        this.deviceSort = deviceSort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public boolean isAlarm() {
        return isAlarm;
    }

    public void setAlarm(boolean alarm) {
        isAlarm = alarm;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Both arguments are dereferenced without checks, so neither may be null. The order matters:
     * status fields are copied first, then the CO fields for matching types, then onLine is
     * recomputed, and only then is the reporter called, so it sees the new online value and not
     * the old one.
     */
    public static void updateSmokeInfo(BaseStationBean mBaseStationBean, SmokeMainPageShadowBean mSmokeMainPageShadowBean) {
        mBaseStationBean.setWifiRssi(mSmokeMainPageShadowBean.getWifiRssi());
        mBaseStationBean.setBatInfo(mSmokeMainPageShadowBean.getBatInfo());
        mBaseStationBean.setAlarmStatus(mSmokeMainPageShadowBean.getAlarmStatus());
        mBaseStationBean.setMuteStatus(mSmokeMainPageShadowBean.getMuteStatus());
        // The check passes if either DeviceTypes predicate accepts the shadow's type. When neither
        // does, the bean keeps any CO values it already held instead of clearing them.
        if (DeviceTypes.isCoSmokeWiFi(mSmokeMainPageShadowBean.getType()) || DeviceTypes.isDeviceWifiSC07(mSmokeMainPageShadowBean.getType())) {
            mBaseStationBean.setCoLevel(mSmokeMainPageShadowBean.getCoLevel());
            mBaseStationBean.setCoPpm(mSmokeMainPageShadowBean.getCoPpm());
            mBaseStationBean.setCoPpmPeak(mSmokeMainPageShadowBean.getCoPpmPeak());
            mBaseStationBean.setCoPpmPeakTime(mSmokeMainPageShadowBean.getCoPpmPeakTime());
            mBaseStationBean.setIsLifeEnd(mSmokeMainPageShadowBean.getIsLifeEnd());
            mBaseStationBean.setCoEventId(mSmokeMainPageShadowBean.getCoEventId());
            mBaseStationBean.setStandard(mSmokeMainPageShadowBean.getStandard());
        }

        String onlineTime = mSmokeMainPageShadowBean.getOnlineTime();//设备提交的最近上线时间
        String utcTime = mSmokeMainPageShadowBean.getUtcTime();//设备提交的当前UTC时间
        //是否超时(上报的时间与当前时间相比)
        boolean isOVERTIME = DateUtils2.isOverTimeHour(onlineTime, utcTime, 34);
        // DateUtils2.isOverTimeHour compares the device's last online time with the UTC time it
        // reported, using the limit 34. For example, if it returns true the bean is marked 0, and
        // if it returns false the bean is marked 1. The result depends only on these two reported
        // strings, not on the phone's clock.
        if (isOVERTIME) {//超时
            mBaseStationBean.setOnLine(0);
        } else {
            mBaseStationBean.setOnLine(1);
        }
        
        // Runs on every update, whether the result was online or offline, and always uses the
        // fixed source tag "查询影子".
        OfflineDeviceReporter.checkReportDeviceOffline(mBaseStationBean, "查询影子");
    }


    /**
     * Prints every field, including the devices and groupList contents through their own toString.
     */
    @Override
    public String toString() {
        return "BaseStationBean{" +
                "ID=" + ID +
                ", stationId='" + stationId + '\'' +
                ", stationSn='" + stationSn + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", category='" + category + '\'' +
                ", stationName='" + stationName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", houseId='" + houseId + '\'' +
                ", onLine=" + onLine +
                ", safeMode='" + safeMode + '\'' +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", muteStatus='" + muteStatus + '\'' +
                ", wifiRssi='" + wifiRssi + '\'' +
                ", batInfo='" + batInfo + '\'' +
                ", isAlarm=" + isAlarm +
                ", devices=" + devices +
                ", groupList=" + groupList +
                ", deviceSort=" + deviceSort +
                ", isSelect=" + isSelect +
                ", deviceType='" + deviceType + '\'' +
                ", coPpmPeak='" + coPpmPeak + '\'' +
                ", coPpmPeakTime='" + coPpmPeakTime + '\'' +
                ", coPpm='" + coPpm + '\'' +
                ", coLevel='" + coLevel + '\'' +
                ", standard='" + standard + '\'' +
                ", isLifeEnd='" + isLifeEnd + '\'' +
                ", coEventId='" + coEventId + '\'' +
                '}';
    }

    public String getCoPpmPeak() {
        return coPpmPeak;
    }

    public void setCoPpmPeak(String coPpmPeak) {
        this.coPpmPeak = coPpmPeak;
    }

    public String getCoPpmPeakTime() {
        return coPpmPeakTime;
    }

    public void setCoPpmPeakTime(String coPpmPeakTime) {
        this.coPpmPeakTime = coPpmPeakTime;
    }

    public String getCoPpm() {
        return coPpm;
    }

    public void setCoPpm(String coPpm) {
        this.coPpm = coPpm;
    }

    public String getCoLevel() {
        return coLevel;
    }

    public void setCoLevel(String coLevel) {
        this.coLevel = coLevel;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getIsLifeEnd() {
        return isLifeEnd;
    }

    public void setIsLifeEnd(String isLifeEnd) {
        this.isLifeEnd = isLifeEnd;
    }

    public String getCoEventId() {
        return coEventId;
    }

    public void setCoEventId(String coEventId) {
        this.coEventId = coEventId;
    }

    @NonNull
    @Override
    public BaseStationBean clone() {
        BaseStationBean cloneStateBean = null;
        try {
            cloneStateBean = (BaseStationBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The fallback builds a new bean carrying only a few identifying fields. Its device list
        // is null, so the deep-copy step below does nothing for it.
        if (cloneStateBean == null) {
            cloneStateBean = new BaseStationBean();
            cloneStateBean.setStationSn(getStationSn());
            cloneStateBean.setStationId(getStationId());
            cloneStateBean.setDeviceType(getDeviceType());
            cloneStateBean.setCategory(getDeviceType());
        }
        // 设备列表做深拷贝
        if (cloneStateBean.getDevices() != null && cloneStateBean.getDevices().size() > 0) {
            List<DeviceBean> cloneList = new ArrayList<>();
            for (DeviceBean displayListBean : cloneStateBean.getDevices()) {
                cloneList.add(displayListBean.clone());
            }
            cloneStateBean.setDevices(cloneList);
        }

        return cloneStateBean;
    }
}
