/*
 * Holds the details of one privacy agreement revision as seven strings, and can be stored or
 * passed with Java serialization. Each field is set and read only through its own accessor pair,
 * with no validation, so absent values stay null.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

/**
 * 隐私协议详情
 */
public class PrivacyBean implements Serializable {

    /**
     * Fixed so that serialized instances still load after the class changes. Altering this number
     * makes earlier serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8013572470526895301L;

    private String revisionCode;
    private String userProfile;
    /**
     * A String, not a boolean, so callers must compare its text. Null means it was never set.
     */
    private String isUpdate;
    private String privacyUrl;
    private String policyUrl;
    private String effectiveDate;
    private String revisionDate;


    @Override
    public String toString() {
        return "PrivacyBean{" +
                "revisionCode='" + revisionCode + '\'' +
                ", userProfile='" + userProfile + '\'' +
                ", isUpdate='" + isUpdate + '\'' +
                ", privacyUrl='" + privacyUrl + '\'' +
                ", policyUrl='" + policyUrl + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", revisionDate='" + revisionDate + '\'' +
                '}';
    }

    /**
     * Static and returns the constant above; it plays no part in serialization itself.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getRevisionCode() {
        return revisionCode;
    }

    public String getRevisionDate() {
        return revisionDate;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setRevisionCode(String revisionCode) {
        this.revisionCode = revisionCode;
    }

    public void setRevisionDate(String revisionDate) {
        this.revisionDate = revisionDate;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }
}
