/*
 * Holds a snapshot of one station's reported settings as a serializable value object. Every
 * setting is kept as an unparsed String and only the record key is a Long. Callers either pass
 * fifteen values to the full constructor or create an empty instance and fill it through the
 * setters. location is outside the constructor and can only be given through setLocation. No
 * method checks, converts or links one field to another.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

public class StationShadowBean implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible class edits; changing it
     * makes Java reject previously serialized forms with InvalidClassException.
     */
    private static final long serialVersionUID = -9218058263479145232L;

    /**
     * Boxed, so it can be null when no key has been assigned; toString prints it unquoted, e.g.
     * ID=42 or ID=null.
     */
    private Long ID;
    private String stationSn;
    /**
     * Stored as text, so a value such as "7" is never range-checked or converted here; any numeric
     * use has to parse it at the caller.
     */
    private String alarmVol;
    private String ip;
    private String ledBrt;
    private String mac;
    private String macBT;
    private String ssid;
    private String sw;
    private String type;
    private String voiceVol;
    private String alarmTone;
    private String swMain;
    private String ledLight;
    private String userId;

    /**
     * Not filled by the full constructor, so it stays null after construction until setLocation is
     * called.
     */
    private String location;

    /**
     * Argument order must match the parameter list exactly: all but the first are Strings, so
     * swapping two of them still compiles and stores the values in the wrong fields.
     */
    public StationShadowBean(Long ID, String stationSn, String alarmVol, String ip, String ledBrt, String mac, String macBT, String ssid, String sw, String type, String voiceVol, String alarmTone, String swMain, String ledLight, String userId) {
        this.ID = ID;
        this.stationSn = stationSn;
        this.alarmVol = alarmVol;
        this.ip = ip;
        this.ledBrt = ledBrt;
        this.mac = mac;
        this.macBT = macBT;
        this.ssid = ssid;
        this.sw = sw;
        this.type = type;
        this.voiceVol = voiceVol;
        this.alarmTone = alarmTone;
        this.swMain = swMain;
        this.ledLight = ledLight;
        this.userId = userId;
    }

    /**
     * Creates an instance with every field null, to be populated through the setters.
     */
    public StationShadowBean() {
    }

    @Override
    public String toString() {
        // Quotes each String value, so a null field shows as 'null' and an empty one as '';
        // location is included even though the constructor never sets it.
        return "StationShadowBean{" +
                "ID=" + ID +
                ", stationSn='" + stationSn + '\'' +
                ", alarmVol='" + alarmVol + '\'' +
                ", ip='" + ip + '\'' +
                ", ledBrt='" + ledBrt + '\'' +
                ", mac='" + mac + '\'' +
                ", macBT='" + macBT + '\'' +
                ", ssid='" + ssid + '\'' +
                ", sw='" + sw + '\'' +
                ", type='" + type + '\'' +
                ", voiceVol='" + voiceVol + '\'' +
                ", alarmTone='" + alarmTone + '\'' +
                ", swMain='" + swMain + '\'' +
                ", ledLight='" + ledLight + '\'' +
                ", userId='" + userId + '\'' +
                ", location='" + location + '\'' +
                '}';
    }

    public String getAlarmTone() {
        return alarmTone;
    }

    public String getAlarmVol() {
        return alarmVol;
    }

    public Long getID() {
        return ID;
    }

    public String getIp() {
        return ip;
    }

    public String getLedBrt() {
        return ledBrt;
    }

    public String getLedLight() {
        return ledLight;
    }

    public String getLocation() {
        return location;
    }

    public String getMac() {
        return mac;
    }

    public String getMacBT() {
        return macBT;
    }

    public String getSsid() {
        return ssid;
    }

    public String getStationSn() {
        return stationSn;
    }

    public String getSw() {
        return sw;
    }

    public String getSwMain() {
        return swMain;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoiceVol() {
        return voiceVol;
    }

    public void setAlarmTone(String alarmTone) {
        this.alarmTone = alarmTone;
    }

    public void setAlarmVol(String alarmVol) {
        this.alarmVol = alarmVol;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLedBrt(String ledBrt) {
        this.ledBrt = ledBrt;
    }

    public void setLedLight(String ledLight) {
        this.ledLight = ledLight;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMacBT(String macBT) {
        this.macBT = macBT;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setSwMain(String swMain) {
        this.swMain = swMain;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoiceVol(String voiceVol) {
        this.voiceVol = voiceVol;
    }
}
