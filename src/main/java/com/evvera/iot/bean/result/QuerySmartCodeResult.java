/*
 * Holds one stored code entry: the code, its level, name, update time and an expired flag, all as
 * strings. It can be copied with clone, which gives a shallow copy of every field.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 查询密码详细信息结果
 */
public class QuerySmartCodeResult implements Serializable, Cloneable {

    /**
     * Fixed so that serialized entries stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 8301789139311789111L;
    private String ssdCode;    // 暗码密码
    private String codeLevel;  // 暗码等级
    private String codeName;       // 密码名称
    private String updateTime;   // 更新时间
    private String isExpired;    // 是否过期

    @NonNull
    @Override
    public Object clone() {
        // Starts as null so the method still returns if the copy fails.
        QuerySmartCodeResult result = null;
        try{
            // Object.clone copies every field. Since all fields are immutable strings, the copy
            // can be changed through its setters without touching the original. Callers must cast
            // the Object result back to QuerySmartCodeResult.
            result = (QuerySmartCodeResult)super.clone();
        }catch(CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; if it were reached, the method
            // would return null.
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public String toString() {
        return "QuerySmartCodeResult{" +
                "ssdCode='" + ssdCode + '\'' +
                ", codeLevel='" + codeLevel + '\'' +
                ", codeName='" + codeName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isExpired='" + isExpired + '\'' +
                '}';
    }

    public String getCodeLevel() {
        return codeLevel;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public String getSsdCode() {
        return ssdCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCodeLevel(String codeLevel) {
        this.codeLevel = codeLevel;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public void setSsdCode(String ssdCode) {
        this.ssdCode = ssdCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
