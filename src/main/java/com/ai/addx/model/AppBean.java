/*
 * A serializable record of application identity and version details, set and read through plain
 * accessors with no validation or derived values. appType starts as "Android", the other String
 * fields start as null and the int fields start at 0 until they are set.
 */
package com.ai.addx.model;

import java.io.Serializable;

public class AppBean implements Serializable {
    private String bundle;
    private String appName;
    private String appBuild;
    private String versionName;
    private int version;
    private String apiVersion;
    /**
     * This is the only field with an initializer, so it is the only one that is non-null before
     * any setter runs.
     */
    private String appType="Android";
    private String tenantId;
    private String countlyId;
    /**
     * An int, so an unset channel reads back as 0 rather than null.
     */
    private int channelId;

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setCountlyId(String countlyId) {
        this.countlyId = countlyId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAppName() {
        return appName;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getCountlyId() {
        return countlyId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getBundle() {
        return bundle;
    }

    public String getAppBuild() {
        return appBuild;
    }

    public void setAppBuild(String appBuild) {
        this.appBuild = appBuild;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
