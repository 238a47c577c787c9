/*
 * Holds one dispatch record for a house: identifiers such as houseId, serverId and dispatchId,
 * type strings, several status and flag fields stored as text, a pinCode, an expiredTime and a
 * createTime. It implements Serializable so the record can be passed or stored as a whole.
 * QuerySecurityDispatchResult wraps it as its reData. Every member is a private String behind a
 * getter and setter with no checks, so values pass through exactly as set and unset ones read back
 * as null.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QuerySecurityDispatch implements Serializable {

    private String houseId;
    private String serverId;
    private String bizType;
    private String serviceType;
    private String status;
    /**
     * These flags are Strings, so the caller decides how to read values such as enabled or
     * disabled; nothing here converts them to booleans.
     */
    private String delayEnable;
    private String isEnable;
    private String isAlarmCreated;

    private String autoEnable;

    public String getAutoEnable() {
        return autoEnable;
    }

    public String getTrainMode() {
        return trainMode;
    }

    public void setAutoEnable(String autoEnable) {
        this.autoEnable = autoEnable;
    }

    public void setTrainMode(String trainMode) {
        this.trainMode = trainMode;
    }

    /**
     * Declared below the accessors that use it; Java resolves fields regardless of their textual
     * position, so the placement has no effect on behavior.
     */
    private String trainMode;

    @Override
    @NonNull
    public String toString() {
        return "QuerySecurityDispatch{" +
                "houseId='" + houseId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", bizType='" + bizType + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", status='" + status + '\'' +
                ", delayEnable='" + delayEnable + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", isAlarmCreated='" + isAlarmCreated + '\'' +
                ", trainMode='" + trainMode + '\'' +
                ", autoEnable='" + autoEnable + '\'' +
                '}';
    }

    public String getHouseId() {
        return houseId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }

    public String getDelayEnable() {
        return delayEnable;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public String getIsAlarmCreated() {
        return isAlarmCreated;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDelayEnable(String delayEnable) {
        this.delayEnable = delayEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsAlarmCreated(String isAlarmCreated) {
        this.isAlarmCreated = isAlarmCreated;
    }

    /**
     * These three fields, and dispatchId, createTime and isAccept declared further down, are left
     * out of toString, so log lines built from it never show them.
     */
    private String pinCode;
    private String expiredTime;
    private String isTrainAlarm;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    private String dispatchId;
    private String createTime;
    private String isAccept;

    public String getPinCode() {
        return pinCode;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsAccept() {
        return isAccept;
    }

    public String getIsTrainAlarm() {
        return isTrainAlarm;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsAccept(String isAccept) {
        this.isAccept = isAccept;
    }

    public void setIsTrainAlarm(String isTrainAlarm) {
        this.isTrainAlarm = isTrainAlarm;
    }

}
