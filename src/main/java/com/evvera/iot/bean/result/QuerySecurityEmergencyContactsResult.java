/*
 * Holds one emergency contact entry: a serverId and a SpareListBean holding a phone number and a
 * user name. Both classes are Serializable and are filled through plain setters.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QuerySecurityEmergencyContactsResult implements Serializable {

    private String serverId;

    @Override
    @NonNull
    public String toString() {
        // Only serverId appears in this text, so the phone number and user name stay out of any
        // string built from it.
        return "QuerySecurityEmergencyContactsResult{" +

                "serverId='" + serverId + '\'' +
                '}';
    }

    private SpareListBean spareList;

    public String getServerId() {
        return serverId;
    }

    public SpareListBean getSpareList() {
        return spareList;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setSpareList(SpareListBean spareList) {
        this.spareList = spareList;
    }

    /**
     * Static nested holder; spareList stays null until it is set, so callers check it before
     * reading phoneNumber or userName.
     */
    public static class SpareListBean implements Serializable {
        private String phoneNumber;
        private String userName;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


    }


}
