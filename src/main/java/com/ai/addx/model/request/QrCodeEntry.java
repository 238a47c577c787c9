/*
 * Asks for a bind QR code (width x height) carrying the bind code, Wi-Fi and the phone's settings.
 */
package com.ai.addx.model.request;

/**
 * Every int field starts at 0 and every String at null, so each part the code must carry has to be
 * set before the request is sent.
 */
public class QrCodeEntry extends BaseEntry {
    /**
     * width and height give the size of the code image; no minimum or maximum is enforced.
     */
    private int width;
    private int height;
    private String bindCode;
    /**
     * type and codeType are separate ints, and neither is set from the other.
     */
    private int type;
    private int locationId;
    private String deviceLanguage;
    private String timeZone;
    /**
     * networkName and password carry the Wi-Fi details that the code passes on.
     */
    private String networkName;
    private String password;
    /**
     * codeType and deviceNetType are distinct fields; only deviceNetType states its value, 1,
     * here.
     */
    private int codeType;
    /**
     * userSn is sent as given alongside bindCode.
     */
    private String userSn;
    /** 1 asks for a code that a cabled (Ethernet) device reads. */
    private int deviceNetType;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public int getDeviceNetType() {
        return deviceNetType;
    }

    public void setDeviceNetType(int deviceNetType) {
        this.deviceNetType = deviceNetType;
    }
}
