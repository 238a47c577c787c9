/*
 * Serializable pair of an ipcId and an ipcSn, both strings passed through the accessors unchanged.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class IpcShareBean implements Serializable {
    /**
     * A fixed version id keeps serialized forms compatible as long as these two fields stay.
     */
    private static final long serialVersionUID = 7777442064223947369L;

    private String ipcId;
    private String ipcSn;

    public String getIpcId() {
        return ipcId;
    }

    public String getIpcSn() {
        return ipcSn;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public void setIpcSn(String ipcSn) {
        this.ipcSn = ipcSn;
    }
}
