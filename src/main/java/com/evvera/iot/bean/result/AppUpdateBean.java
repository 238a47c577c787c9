/*
 * Carries app update details: newest and minimum version, download URL, description, app code,
 * update and force-update flags, and package size. All are held as strings, so callers compare or
 * parse them themselves, and toString prints every field for logging.
 */
package com.evvera.iot.bean.result;

public class AppUpdateBean {

    private String newVersion;
    private String minVersion;
    private String apkUrl;
    private String updateDesc;
    private String appCode;
    /**
     * The update flags are strings rather than booleans, so a check must compare text; a null
     * value means the field was never set.
     */
    private String isUpdate;
    private String forceUpdate;
    private String apkSize;

    /**
     * Lists all eight fields in declaration order, each in quotes; a null field prints as
     * apkSize='null', which is easy to mistake for a literal value.
     */
    @Override
    public String toString() {
        return "AppUpdateBean{" +
                "newVersion='" + newVersion + '\'' +
                ", minVersion='" + minVersion + '\'' +
                ", apkUrl='" + apkUrl + '\'' +
                ", updateDesc='" + updateDesc + '\'' +
                ", appCode='" + appCode + '\'' +
                ", isUpdate='" + isUpdate + '\'' +
                ", forceUpdate='" + forceUpdate + '\'' +
                ", apkSize='" + apkSize + '\'' +
                '}';
    }

    public String getApkSize() {
        return apkSize;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
