/*
 * Holds the parsed fields of a response whose reData is a list of per-house pin entries, alongside
 * the reCode, reMsg and errCode strings and a reDownload flag. The outer class only stores values
 * through its accessors and runs no logic, so callers read reCode or errCode to decide whether
 * reData is usable. The nested GooglePinDetailBean is Serializable while the outer class is not,
 * so only the detail entries can go through Java serialization on their own.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

public class QueryGooglePinResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    /**
     * Primitive, so it reads false until setReDownload is called; an absent value cannot be told
     * apart from false.
     */
    private boolean reDownload;
    /**
     * Null until setReData is called, and returned as is, so callers must check before iterating.
     */
    private List<GooglePinDetailBean> reData;

    @Override
    public String toString() {
        // Concatenates reData, so each GooglePinDetailBean prints with Object's default toString
        // because the nested class does not override it.
        return "QueryDeviceResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reData=" + reData +
                ", resetDownload=" + reDownload +
                '}';
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public List<GooglePinDetailBean> getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public boolean isReDownload() {
        return reDownload;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(List<GooglePinDetailBean> reData) {
        this.reData = reData;
    }

    public void setReDownload(boolean reDownload) {
        this.reDownload = reDownload;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }



    /**
     * Has no serialVersionUID, so the JVM computes one from the class structure, and any field
     * change makes earlier serialized instances unreadable.
     */
    public static class GooglePinDetailBean implements Serializable {

        private String houseId;
        private String houseName;
        /**
         * Stored as a String rather than a number, so any leading zeros in the value are kept as
         * given.
         */
        private String pinCode;
        private String userLevel;
        /** Set by the PIN list when the entry is opened for editing. */
        private boolean pinChecked;

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public boolean isPinChecked() {
            return pinChecked;
        }

        public void setPinChecked(boolean pinChecked) {
            this.pinChecked = pinChecked;
        }
    }
}
