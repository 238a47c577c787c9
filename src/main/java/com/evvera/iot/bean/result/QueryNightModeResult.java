/*
 * Serializable response whose reData is a list of XP02SMRNightModeItem, alongside reCode, reMsg
 * and cntVersion strings. Accessors hand the list reference in and out unchanged, so callers share
 * it, and an unset field reads as null.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import java.io.Serializable;
import java.util.List;

public class QueryNightModeResult implements Serializable {
    private static final long serialVersionUID = 1035729928677841983L;

    private String reCode;
    private String reMsg;

    /**
     * Serializing a non-null list also writes each XP02SMRNightModeItem, so that type must be
     * Serializable or NotSerializableException is thrown.
     */
    private List<XP02SMRNightModeItem> reData;

    private String cntVersion;

    public String getCntVersion() {
        return cntVersion;
    }

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
    }

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public List<XP02SMRNightModeItem> getReData() {
        return reData;
    }

    public void setReData(List<XP02SMRNightModeItem> reData) {
        this.reData = reData;
    }

    /**
     * Prints reCode, reMsg and reData but leaves cntVersion out.
     */
    @Override
    public String toString() {
        return "QueryHouseUserResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
