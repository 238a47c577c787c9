/*
 * A feedback to submit: question type, where the product was bought, remark, contact e-mail,
 * device type and the names of the uploaded pictures.
 */
package com.evvera.iot.bean.request;

import java.util.List;

/**
 * Built only through the implicit no-argument constructor and setters. Each field stays null until
 * set, and no value is checked, trimmed or parsed here.
 */
public class SubmitFeedbackInfo {
    private String advType;
    private String waysBuy;
    private String advRemark;
    private String userEmail;
    private String deviceType;
    /**
     * Holds picture names, not picture content. The list is stored and returned by reference, so
     * names a caller adds after setPicNames change what this object holds.
     */
    private List<String> picNames;

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public String getWaysBuy() {
        return waysBuy;
    }

    public void setWaysBuy(String waysBuy) {
        this.waysBuy = waysBuy;
    }

    public String getAdvRemark() {
        return advRemark;
    }

    public void setAdvRemark(String advRemark) {
        this.advRemark = advRemark;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public List<String> getPicNames() {
        return picNames;
    }

    /**
     * A null argument is stored as null; there is no fallback to an empty list.
     */
    public void setPicNames(List<String> picNames) {
        this.picNames = picNames;
    }
}
