/*
 * Holds one camera's identity, room, category and owner as seven plain string fields, each with
 * its own getter and setter. Nothing is checked, so any field may be null or empty. It implements
 * Serializable with a fixed serialVersionUID, so its state can move through standard Java
 * serialization.
 */
package com.evvera.iot.module.ipc.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class IpcDeviceBean implements Serializable {

    /**
     * Fixed version id keeps serialized forms compatible when methods change; changing it makes
     * earlier serialized instances fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -6571848481777972121L;

    private String ipcId;
    private String ipcSn;
    private String ipcName;
    private String roomId;
    private String category;
    private String userId;
    private String userName;

    @Override
    @NonNull
    public String toString() {
        // Joins all seven fields in declaration order, each quoted. A null field prints as the
        // word null, so this never throws on a partly filled bean.
        return "IpcDeviceBean {" +
                ", ipcId='" + ipcId + '\'' +
                ", ipcSn='" + ipcSn + '\'' +
                ", ipcName='" + ipcName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", category='" + category + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    public String getIpcId() {
        return ipcId;
    }

    public String getIpcSn() {
        return ipcSn;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public void setIpcSn(String ipcSn) {
        this.ipcSn = ipcSn;
    }

    public String getIpcName() {
        return ipcName;
    }

    public String getCategory() {
        return category;
    }

    public void setIpcName(String ipcName) {
        this.ipcName = ipcName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setCategory(String category) {
        this.category = category;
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

}
