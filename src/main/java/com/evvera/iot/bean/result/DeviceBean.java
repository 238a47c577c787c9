/*
 * Holds one device's state, mostly as string fields, and converts it to and from BaseStationBean.
 * convertDevice builds a device view of a base station and turns the station's getWifiRssi value
 * into an rfLevel string through convertRfLevelByRSSI. convertStation maps a narrower set of
 * fields back. updateDeviceInfo copies the status fields of one bean onto another in place and
 * leaves identity fields alone. clone copies the bean and, recursively, its child deviceList, so
 * the copy's children can be edited without changing the original's.
 */
package com.evvera.iot.bean.result;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

/**
 * Every field is mutable through setters and no method checks values, so any String field can hold
 * null or any text. The one exception is time, which getTime replaces with "" when it is null.
 */
public class DeviceBean implements Serializable, Cloneable {

    /**
     * Boxed Long, so it can be null, unlike the int and float fields, which default to 0.
     */
    private Long ID;
    private String deviceId;
    private String deviceSn;
    private String deviceName;
    /**
     * Kept as an int while most other status fields are strings; convertDevice and convertStation
     * pass it straight to and from the station's onLine.
     */
    private int online;
    private String deviceType;
    private String roomId;
    private String roomKey;
    private String houseId;
    private String stationId;
    private String batInfo;
    /**
     * When the bean comes from convertDevice this is always "1", "2" or "3"; the constructor and
     * setRfLevel accept any string.
     */
    private String rfLevel;
    private String isOpen;
    private String isMoved;
    private String detcSens;
    /**
     * getTime turns null into "" and stores it, so after the first read the field is null only if
     * setTime or the constructor puts null back.
     */
    private String time;
    private String alarmStatus;

    private String muteStatus;
    private String silenceTime;

    private String activate;

    //环境检测
    private String coPpm;         //一氧化碳浓度值
    private String standard;      //检测标准
    private String coLevel;       //危险等级
    private String coPpmPeak;     //一氧化碳最高的浓度值
    private String coPpmPeakTime; //对应浓度峰值发生的时间
    private String alarmSource;   //发生该警情的报警源
    private String temperature;
    private String humidity;
    private String tempUnit;      //温度检测单位
    /**
     * These four float ranges default to 0.0, and updateDeviceInfo overwrites them with no check.
     */
    private float tempRangeMin;   //温度最小检测范围
    private float tempRangeMax;   //温度最大检测范围
    private float humRangeMin;    //湿度最小检测范围
    private float humRangeMax;    //湿度最大检测范围
    private String alarmEnable;
    private String continueAlarm;

    //保存组相关信息
    private String groupId;
    private String groupName;
    private String appTime;
    private String pirTime;
    private String on;


    private String stationSn;
    private String roomName;
    private String roomKeyName;
    /**
     * itemType, isSelect and isAlarm are not constructor parameters; only the setters and
     * convertDevice, which sets isSelect and isAlarm, fill them.
     */
    private int itemType;
    private boolean isSelect;
    private boolean isAlarm;

    /**
     * isCharging and needMotion are set only through their setters and are left out of toString.
     */
    private int isCharging;

    private int needMotion;
    private String isActivate;
    private String mailNotice;
    private String reAlarm;


    /**
     * Child beans of the same type, forming a tree; clone deep-copies them, while getDeviceList
     * and setDeviceList hand over the list object itself.
     */
    private List<DeviceBean> deviceList;

    /**
     * Assigns each argument to its field; stationSn, roomName, roomKeyName, itemType, isSelect,
     * isAlarm, isCharging, needMotion, isActivate, mailNotice, reAlarm and deviceList are not
     * parameters and stay null, 0 or false. Many String parameters sit next to each other, so two
     * swapped arguments still compile.
     */
    public DeviceBean(Long ID, String deviceId, String deviceSn,
                      String deviceName, String deviceType, String roomId,
                      String roomKey, String houseId, String stationId, int online,
                      String batInfo, String rfLevel, String isOpen, String isMoved, String detcSens,
                      String time, String alarmStatus,
                      String muteStatus,
                      String silenceTime,
                      String activate,
                      String coPpm,         //一氧化碳浓度值
                      String standard,      //检测标准
                      String coLevel,       //危险等级
                      String coPpmPeak,     //一氧化碳最高的浓度值
                      String coPpmPeakTime, //对应浓度峰值发生的时间
                      String alarmSource,
                      String temperature,
                      String humidity,
                      String tempUnit,      //温度检测单位
                      float tempRangeMin,   //温度最小检测范围
                      float tempRangeMax,   //温度最大检测范围
                      float humRangeMin,    //湿度最小检测范围
                      float humRangeMax,    //湿度最大检测范围
                      String alarmEnable,
                      String continueAlarm,
                      String groupId,
                      String groupName,
                      String appTime,
                      String pirTime,
                      String on) {
        this.ID = ID;
        this.deviceId = deviceId;
        this.deviceSn = deviceSn;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.roomId = roomId;
        this.roomKey = roomKey;
        this.houseId = houseId;
        this.stationId = stationId;
        this.online = online;
        this.batInfo = batInfo;
        this.rfLevel = rfLevel;
        this.isOpen = isOpen;
        this.isMoved = isMoved;
        this.detcSens = detcSens;
        this.time = time;
        this.alarmStatus = alarmStatus;
        this.muteStatus = muteStatus;
        this.silenceTime = silenceTime;
        this.activate = activate;
        this.coPpm = coPpm;
        this.standard = standard;
        this.coLevel = coLevel;
        this.coPpmPeak = coPpmPeak;
        this.coPpmPeakTime = coPpmPeakTime;
        this.alarmSource = alarmSource;
        this.temperature = temperature;
        this.humidity = humidity;
        this.tempUnit = tempUnit;
        this.tempRangeMin = tempRangeMin;
        this.tempRangeMax = tempRangeMax;
        this.humRangeMin = humRangeMin;
        this.humRangeMax = humRangeMax;
        this.alarmEnable = alarmEnable;
        this.continueAlarm = continueAlarm;
        this.groupId = groupId;
        this.groupName = groupName;
        this.appTime = appTime;
        this.pirTime = pirTime;
        this.on = on;
    }

    /**
     * Leaves every field null, 0 or false; convertDevice and the fallback in clone start from this
     * state.
     */
    public DeviceBean() {
    }

    /**
     * The station id fills both deviceId and stationId, and the station SN fills both deviceSn and
     * stationSn, so the result's own id equals its station id. The station's category becomes
     * deviceType. Fields with no station counterpart (isOpen, isMoved, temperature, the group
     * fields and others) keep their defaults. A null station throws NullPointerException at the
     * first getter.
     */
    public static DeviceBean convertDevice(BaseStationBean station) {
        DeviceBean device = new DeviceBean();
        device.setDeviceId(station.getStationId());
        device.setDeviceSn(station.getStationSn());
        device.setDeviceName(station.getStationName());
        device.setRoomId(station.getRoomId());
        device.setHouseId(station.getHouseId());
        device.setRoomName(station.getRoomName());
        device.setDeviceType(station.getCategory());
        device.setOnline(station.getOnLine());
        device.setBatInfo(station.getBatInfo());
        device.setAlarm(station.isAlarm());
        // Example: a getWifiRssi of "-72" gives rfLevel "1", and "-65" gives "2".
        device.setRfLevel(convertRfLevelByRSSI(station.getWifiRssi()));
        device.setMuteStatus(station.getMuteStatus());
        device.setAlarmStatus(station.getAlarmStatus());
        device.setSelect(station.isSelect());
        device.setStationId(station.getStationId());
        device.setStationSn(station.getStationSn());
        device.setStandard(station.getStandard());
        device.setCoPpm(station.getCoPpm());
        device.setCoPpmPeak(station.getCoPpmPeak());
        device.setCoPpmPeakTime(station.getCoPpmPeakTime());
        device.setCoLevel(station.getCoLevel());
        return device;
    }

    /**
     * Drops the sign of the parsed value, then compares the size: 70 or more gives "1", 60 to 69
     * gives "2", and anything below 60 gives "3". For example "-72" becomes 72 and gives "1",
     * "-40" gives "3", and "65" and "-65" both give "2". Input that CheckUtils.isEmpty accepts,
     * and input that does not parse, also give "3", so they cannot be told apart from a small
     * value.
     */
    private static String convertRfLevelByRSSI(String rssi) {
        if (CheckUtils.isEmpty(rssi)) {
            return "3";
        }
        try {
            // Math.abs(Integer.MIN_VALUE) stays negative, so "-2147483648" passes neither check
            // and gives "3". Text that Integer.parseInt rejects, such as "-65.5", throws
            // NumberFormatException, which the catch below handles.
            int rssi1 = Math.abs(Integer.parseInt(rssi));
            if (rssi1 >= 70) {
                return "1";
            }
            if (rssi1 >= 60) {
                return "2";
            }
        } catch (Exception e) {
            // The stack trace is printed and control falls through to the default "3" instead of
            // the exception reaching the caller.
            e.printStackTrace();
        }
        return "3";
    }

    /**
     * Carries back only identity, room, online, type and alarm flag; deviceType is written to both
     * deviceType and category, mirroring how convertDevice reads category. CO values, battery,
     * mute and alarm status and rfLevel are not carried, so convertDevice(convertStation(d)) does
     * not restore them.
     */
    public static BaseStationBean convertStation(DeviceBean device) {
        BaseStationBean station = new BaseStationBean();
        station.setStationId(device.getDeviceId());
        station.setStationSn(device.getDeviceSn());
        station.setStationName(device.getDeviceName());
        station.setHouseId(device.getHouseId());
        station.setRoomId(device.getRoomId());
        station.setRoomName(device.getRoomName());
        station.setOnLine(device.getOnline());
        station.setDeviceType(device.getDeviceType());
        station.setCategory(device.getDeviceType());
        station.setAlarm(device.isAlarm());
        return station;
    }

    //更新设备在线状态，电量，电源状态
    public static void updateDeviceInfo(DeviceBean newDevice, DeviceBean oldDevice) {
        // If either bean is null the whole update does nothing.
        if (newDevice == null || oldDevice == null) {
            return;
        }
        // Only oldDevice's fields change. ID, deviceId, deviceSn, name, room, house, station, the
        // group fields, coLevel, coPpmPeak and coPpmPeakTime are never copied and keep their old
        // values. The fields in this block are overwritten even when newDevice holds null.
        oldDevice.setBatInfo(newDevice.getBatInfo());
        oldDevice.setIsOpen(newDevice.getIsOpen());
        oldDevice.setOnline(newDevice.getOnline());

        oldDevice.setIsMoved(newDevice.getIsMoved());
        oldDevice.setRfLevel(newDevice.getRfLevel());
        // newDevice.getTime() returns "" in place of null and stores that "" in newDevice as well,
        // so this step changes both beans and oldDevice.time never becomes null here.
        oldDevice.setTime(newDevice.getTime());
        oldDevice.setMuteStatus(newDevice.getMuteStatus());
        oldDevice.setAlarmStatus(newDevice.getAlarmStatus());
        oldDevice.setSilenceTime(newDevice.getSilenceTime());

        oldDevice.setActivate(newDevice.getActivate());
        oldDevice.setStandard(newDevice.getStandard());
        oldDevice.setCoPpm(newDevice.getCoPpm());
        oldDevice.setReAlarm(newDevice.getReAlarm());
        oldDevice.setAlarmEnable(newDevice.getAlarmEnable());
        oldDevice.setAlarmSource(newDevice.getAlarmSource());
        // The four fields guarded by TextUtils.isEmpty keep oldDevice's value when newDevice has
        // null or "", so an update that lacks them does not erase them.
        if (!TextUtils.isEmpty(newDevice.getMailNotice())) {
            oldDevice.setMailNotice(newDevice.getMailNotice());
        }

        if (!TextUtils.isEmpty(newDevice.getContinueAlarm())) {
            oldDevice.setContinueAlarm(newDevice.getContinueAlarm());
        }
        if (!TextUtils.isEmpty(newDevice.getTemperature())) {
            oldDevice.setTemperature(newDevice.getTemperature());
        }
        if (!TextUtils.isEmpty(newDevice.getHumidity())) {
            oldDevice.setHumidity(newDevice.getHumidity());
        }

        // Copied with no check: a newDevice that never had its ranges set carries 0.0, so an old
        // tempRangeMax of 50.0 becomes 0.0.
        oldDevice.setTempUnit(newDevice.getTempUnit());
        oldDevice.setTempRangeMin(newDevice.getTempRangeMin());
        oldDevice.setTempRangeMax(newDevice.getTempRangeMax());
        oldDevice.setHumRangeMin(newDevice.getHumRangeMin());
        oldDevice.setHumRangeMax(newDevice.getHumRangeMax());

        oldDevice.setOn(newDevice.getOn());
    }

    /**
     * Reading has a side effect: a null time is stored as "", after which toString shows time=''
     * instead of time='null', and the serialized form holds "" as well.
     */
    public String getTime() {
        if (time == null) {
            time = "";
        }
        return time;
    }

    @Override
    public String toString() {
        return "DeviceBean{" +
                "ID=" + ID +
                ", deviceId='" + deviceId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", online=" + online +
                ", deviceType='" + deviceType + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomKey='" + roomKey + '\'' +
                ", houseId='" + houseId + '\'' +
                ", stationId='" + stationId + '\'' +
                ", batInfo='" + batInfo + '\'' +
                ", rfLevel='" + rfLevel + '\'' +
                ", isOpen='" + isOpen + '\'' +
                ", isMoved='" + isMoved + '\'' +
                ", detcSens='" + detcSens + '\'' +
                ", time='" + time + '\'' +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", muteStatus='" + muteStatus + '\'' +
                ", silenceTime='" + silenceTime + '\'' +
                ", activate='" + activate + '\'' +
                ", coPpm='" + coPpm + '\'' +
                ", standard='" + standard + '\'' +
                ", coLevel='" + coLevel + '\'' +
                ", coPpmPeak='" + coPpmPeak + '\'' +
                ", coPpmPeakTime='" + coPpmPeakTime + '\'' +
                ", alarmSource='" + alarmSource + '\'' +
                ", temperature='" + temperature + '\'' +
                ", humidity='" + humidity + '\'' +
                ", tempUnit='" + tempUnit + '\'' +
                ", tempRangeMin=" + tempRangeMin +
                ", tempRangeMax=" + tempRangeMax +
                ", humRangeMin=" + humRangeMin +
                ", humRangeMax=" + humRangeMax +
                ", alarmEnable='" + alarmEnable + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", appTime='" + appTime + '\'' +
                ", pirTime='" + pirTime + '\'' +
                ", on='" + on + '\'' +
                ", stationSn='" + stationSn + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomKeyName='" + roomKeyName + '\'' +
                ", itemType=" + itemType +
                ", isSelect=" + isSelect +
                ", isAlarm=" + isAlarm +
                ", isActivate='" + isActivate + '\'' +
                ", mailNotice='" + mailNotice + '\'' +
                ", reAlarm='" + reAlarm + '\'' +
                ", deviceList=" + deviceList +
                '}';
    }

    @Override
    public DeviceBean clone() {
        try {
            // The list is read before super.clone, but super.clone copies the same reference, so
            // the order of these two steps does not change the result.
            List<DeviceBean> childItem = this.getDeviceList();
            DeviceBean cloned = (DeviceBean) super.clone();
            if (CheckUtils.isNotEmpty(childItem)) {
                List<DeviceBean> newChildItem = new ArrayList<>();
                for (DeviceBean bean : childItem) {
                    newChildItem.add(bean.clone());
                }
                cloned.setDeviceList(newChildItem);
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new DeviceBean();
    }

    /**
     * Kept fixed so beans serialized earlier can still be read while the fields stay compatible;
     * changing it makes those streams unreadable.
     */
    private static final long serialVersionUID = -5675720751075349905L;

    public String getActivate() {
        return activate;
    }

    public String getAlarmEnable() {
        return alarmEnable;
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getAppTime() {
        return appTime;
    }

    public String getBatInfo() {
        return batInfo;
    }

    public String getCoLevel() {
        return coLevel;
    }

    public String getCoPpm() {
        return coPpm;
    }

    public String getCoPpmPeak() {
        return coPpmPeak;
    }

    public String getCoPpmPeakTime() {
        return coPpmPeakTime;
    }

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public String getDetcSens() {
        return detcSens;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the stored list itself, or null, so edits made through it change this bean.
     */
    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHouseId() {
        return houseId;
    }

    public float getHumRangeMax() {
        return humRangeMax;
    }

    public float getHumRangeMin() {
        return humRangeMin;
    }

    public String getHumidity() {
        return humidity;
    }

    public Long getID() {
        return ID;
    }

    public String getIsActivate() {
        return isActivate;
    }

    public int getIsCharging() {
        return isCharging;
    }

    public String getIsMoved() {
        return isMoved;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMailNotice() {
        return mailNotice;
    }

    public String getMuteStatus() {
        return muteStatus;
    }

    public int getNeedMotion() {
        return needMotion;
    }

    public String getOn() {
        return on;
    }

    public int getOnline() {
        return online;
    }

    public String getPirTime() {
        return pirTime;
    }

    public String getReAlarm() {
        return reAlarm;
    }

    public String getRfLevel() {
        return rfLevel;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomKey() {
        return roomKey;
    }

    public String getRoomKeyName() {
        return roomKeyName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSilenceTime() {
        return silenceTime;
    }

    public String getStandard() {
        return standard;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationSn() {
        return stationSn;
    }

    public float getTempRangeMax() {
        return tempRangeMax;
    }

    public float getTempRangeMin() {
        return tempRangeMin;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    public String getTemperature() {
        return temperature;
    }

    public boolean isAlarm() {
        return isAlarm;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    /**
     * Writes the isAlarm field; the accessor pair is isAlarm and setAlarm.
     */
    public void setAlarm(boolean alarm) {
        isAlarm = alarm;
    }

    public void setAlarmEnable(String alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setBatInfo(String batInfo) {
        this.batInfo = batInfo;
    }

    public void setCoLevel(String coLevel) {
        this.coLevel = coLevel;
    }

    public void setCoPpm(String coPpm) {
        this.coPpm = coPpm;
    }

    public void setCoPpmPeak(String coPpmPeak) {
        this.coPpmPeak = coPpmPeak;
    }

    public void setCoPpmPeakTime(String coPpmPeakTime) {
        this.coPpmPeakTime = coPpmPeakTime;
    }

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public void setDetcSens(String detcSens) {
        this.detcSens = detcSens;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Stores the caller's list by reference, so the caller's later edits show up here; clone is
     * the method that copies it.
     */
    public void setDeviceList(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHumRangeMax(float humRangeMax) {
        this.humRangeMax = humRangeMax;
    }

    public void setHumRangeMin(float humRangeMin) {
        this.humRangeMin = humRangeMin;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setIsActivate(String isActivate) {
        this.isActivate = isActivate;
    }

    public void setIsCharging(int isCharging) {
        this.isCharging = isCharging;
    }

    public void setIsMoved(String isMoved) {
        this.isMoved = isMoved;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMailNotice(String mailNotice) {
        this.mailNotice = mailNotice;
    }

    public void setMuteStatus(String muteStatus) {
        this.muteStatus = muteStatus;
    }

    public void setNeedMotion(int needMotion) {
        this.needMotion = needMotion;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPirTime(String pirTime) {
        this.pirTime = pirTime;
    }

    public void setReAlarm(String reAlarm) {
        this.reAlarm = reAlarm;
    }

    /**
     * No range check; values other than "1" to "3" are stored as given.
     */
    public void setRfLevel(String rfLevel) {
        this.rfLevel = rfLevel;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public void setRoomKeyName(String roomKeyName) {
        this.roomKeyName = roomKeyName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSilenceTime(String silenceTime) {
        this.silenceTime = silenceTime;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setTempRangeMax(float tempRangeMax) {
        this.tempRangeMax = tempRangeMax;
    }

    public void setTempRangeMin(float tempRangeMin) {
        this.tempRangeMin = tempRangeMin;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * May store null again; the next getTime call replaces it with "".
     */
    public void setTime(String time) {
        this.time = time;
    }
}
