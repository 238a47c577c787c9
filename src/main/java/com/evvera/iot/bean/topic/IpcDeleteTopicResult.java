/*
 * Camera share data of a house topic event (shareBegin, shareCancel, cameraDel): the camera id and
 * name and the sharing user's id, name and nickname.
 */
package com.evvera.iot.bean.topic;

import java.io.Serializable;

/**
 * Serializable with a fixed id of 1, so its Java-serialized form stays readable across field
 * changes that serialization treats as compatible. All five fields are plain Strings with no
 * checks.
 */
public class IpcDeleteTopicResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The camera id and name are kept separately; nothing here keeps them consistent with each
     * other.
     */
    private String ipcId;
    private String ipcName;
    private String shareUserId;
    private String shareUserName;
    private String shareNickName;

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getIpcName() {
        return ipcName;
    }

    public void setIpcName(String ipcName) {
        this.ipcName = ipcName;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getShareNickName() {
        return shareNickName;
    }

    public void setShareNickName(String shareNickName) {
        this.shareNickName = shareNickName;
    }

    /**
     * Builds one line with all five fields, each in single quotes. A null field prints as 'null'
     * and no field is left out, so the share user's id, name and nickname all appear wherever this
     * text is written.
     */
    @Override
    public String toString() {
        return "IpcDeleteTopicResult{" +
                "ipcId='" + ipcId + '\'' +
                ", ipcName='" + ipcName + '\'' +
                ", shareUserId='" + shareUserId + '\'' +
                ", shareUserName='" + shareUserName + '\'' +
                ", shareNickName='" + shareNickName + '\'' +
                '}';
    }
}
