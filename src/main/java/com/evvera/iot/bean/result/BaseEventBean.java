/*
 * Holds app version, platform and error strings for an event record; the app version and platform
 * getters return constant strings, while error round-trips through its setter and getter.
 */
package com.evvera.iot.bean.result;

public class BaseEventBean {

    private String appVersion;
    private String platform;
    private String error;

    public String getAppVersion() {
        return "v1.16.1_20231017";
    }

    public String getError() {
        return error;
    }

    public String getPlatform() {
        return "Android";
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
