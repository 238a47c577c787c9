/*
 * Gathers everything known about one device into a single serializable object: identifiers (ID,
 * _deviceSN, stationSN, userId), sound, light and alarm settings, coPpm readings, the t and h
 * range and adjust values, and a nested LightShadowBean. The full constructor fills 29 scalar
 * fields at once. lightShadowBean is not one of its arguments and is attached only through
 * setLightShadowBean, so a bean built by the constructor alone prints lightShadowBean=null. Every
 * value stays text exactly as supplied; no method parses or checks anything. toString lists every
 * field for logging.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

public class DeviceShadowBean implements Serializable {

    /**
     * Fixed version tag for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4782374004047273481L;
    private Long ID;
    /**
     * The leading underscore is part of the field name and of its accessors get_deviceSN and
     * set_deviceSN. JavaBeans introspection therefore derives the property name "_deviceSN", and
     * renaming the field or accessors changes any mapping keyed on that name.
     */
    private String _deviceSN;
    private String chirpTone;
    private String chirpVol;
    private String ledLight;
    private String detcSens;
    private String stationSN;
    private String sw;
    private String swMain;
    private String type;
    private String userId;
    private String alarmVol;
    private String alarmTone;
    private String mute;
    private String continueAlarm;
    private String sensitivity;
    private String alarmInterval;
    /**
     * coPpm, coLevel and coPpmPeak are separate copies of values that CoPeakShadowBean also
     * carries; no code links the two types, so updating one bean leaves the other untouched.
     */
    private String coPpm;
    private String coLevel;
    private String coPpmPeak;
    private String time;
    private String mailNotice;
    private String checkType;
    private String alarmEnable;
    private String tempUnit;
    /**
     * tRange, hRange, tAdjust and hAdjust each have two accessor pairs, for example
     * getTRange/gettRange and setTRange/settRange, that read and write the same field; renaming
     * the field means updating both pairs.
     */
    private String tRange;
    private String hRange;
    private String tAdjust;
    private String hAdjust;
    /**
     * The only nested object; it is held by reference, and stays null unless setLightShadowBean is
     * called.
     */
    private LightShadowBean lightShadowBean;

    /**
     * Takes the 29 scalar fields in declaration order, all but ID as String. With this many
     * same-typed arguments a misordered call compiles and silently mixes up fields, so check
     * positions against the field list whenever a field is added or moved.
     */
    public DeviceShadowBean(Long ID, String _deviceSN, String chirpTone, String chirpVol, String ledLight, String detcSens, String stationSN, String sw, String swMain, String type, String userId, String alarmVol, String alarmTone, String mute, String continueAlarm, String sensitivity, String alarmInterval, String coPpm, String coLevel, String coPpmPeak, String time, String mailNotice, String checkType, String alarmEnable, String tempUnit, String tRange, String hRange, String tAdjust, String hAdjust) {
        this.ID = ID;
        this._deviceSN = _deviceSN;
        this.chirpTone = chirpTone;
        this.chirpVol = chirpVol;
        this.ledLight = ledLight;
        this.detcSens = detcSens;
        this.stationSN = stationSN;
        this.sw = sw;
        this.swMain = swMain;
        this.type = type;
        this.userId = userId;
        this.alarmVol = alarmVol;
        this.alarmTone = alarmTone;
        this.mute = mute;
        this.continueAlarm = continueAlarm;
        this.sensitivity = sensitivity;
        this.alarmInterval = alarmInterval;
        this.coPpm = coPpm;
        this.coLevel = coLevel;
        this.coPpmPeak = coPpmPeak;
        this.time = time;
        this.mailNotice = mailNotice;
        this.checkType = checkType;
        this.alarmEnable = alarmEnable;
        this.tempUnit = tempUnit;
        this.tRange = tRange;
        this.hRange = hRange;
        this.tAdjust = tAdjust;
        this.hAdjust = hAdjust;
    }

    /**
     * Prints every field, embedding the nested bean's own toString; a missing nested bean prints
     * as "lightShadowBean=null", and null String fields print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DeviceShadowBean{" +
                "ID=" + ID +
                ", _deviceSN='" + _deviceSN + '\'' +
                ", chirpTone='" + chirpTone + '\'' +
                ", chirpVol='" + chirpVol + '\'' +
                ", ledLight='" + ledLight + '\'' +
                ", detcSens='" + detcSens + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", sw='" + sw + '\'' +
                ", swMain='" + swMain + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", alarmVol='" + alarmVol + '\'' +
                ", alarmTone='" + alarmTone + '\'' +
                ", mute='" + mute + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", sensitivity='" + sensitivity + '\'' +
                ", alarmInterval='" + alarmInterval + '\'' +
                ", coPpm='" + coPpm + '\'' +
                ", coLevel='" + coLevel + '\'' +
                ", coPpmPeak='" + coPpmPeak + '\'' +
                ", time='" + time + '\'' +
                ", mailNotice='" + mailNotice + '\'' +
                ", checkType='" + checkType + '\'' +
                ", alarmEnable='" + alarmEnable + '\'' +
                ", tempUnit='" + tempUnit + '\'' +
                ", tRange='" + tRange + '\'' +
                ", hRange='" + hRange + '\'' +
                ", tAdjust='" + tAdjust + '\'' +
                ", hAdjust='" + hAdjust + '\'' +
                ", lightShadowBean=" + lightShadowBean +
                '}';
    }

    /**
     * Leaves every field null, so the bean can be filled field by field through the setters.
     */
    public DeviceShadowBean() {
    }

    public String getAlarmEnable() {
        return alarmEnable;
    }

    public String getAlarmInterval() {
        return alarmInterval;
    }

    public String getAlarmTone() {
        return alarmTone;
    }

    public String getAlarmVol() {
        return alarmVol;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getChirpTone() {
        return chirpTone;
    }

    public String getChirpVol() {
        return chirpVol;
    }

    public String getCoLevel() {
        return coLevel;
    }

    public String getCoPpm() {
        return coPpm;
    }

    public String getCoPpmPeak() {
        return coPpmPeak;
    }

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public String getDetcSens() {
        return detcSens;
    }

    public String getHAdjust() {
        return hAdjust;
    }

    public String getHRange() {
        return hRange;
    }

    public Long getID() {
        return ID;
    }

    public String getLedLight() {
        return ledLight;
    }

    /**
     * Returns the held reference itself, so edits made through the returned object change this
     * bean's nested state.
     */
    public LightShadowBean getLightShadowBean() {
        return lightShadowBean;
    }

    public String getMailNotice() {
        return mailNotice;
    }

    public String getMute() {
        return mute;
    }

    public String getSensitivity() {
        return sensitivity;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getSw() {
        return sw;
    }

    public String getSwMain() {
        return swMain;
    }

    public String getTAdjust() {
        return tAdjust;
    }

    public String getTRange() {
        return tRange;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String get_deviceSN() {
        return _deviceSN;
    }

    /**
     * Lower-case-prefix duplicates of getHAdjust, getHRange, getTAdjust and getTRange; they return
     * exactly the same fields.
     */
    public String gethAdjust() {
        return hAdjust;
    }

    public String gethRange() {
        return hRange;
    }

    public String gettAdjust() {
        return tAdjust;
    }

    public String gettRange() {
        return tRange;
    }

    /**
     * Setters store the argument as given, including null or empty strings; no range or format is
     * enforced for values such as alarmVol, sensitivity or alarmInterval.
     */
    public void setAlarmEnable(String alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setAlarmInterval(String alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setAlarmTone(String alarmTone) {
        this.alarmTone = alarmTone;
    }

    public void setAlarmVol(String alarmVol) {
        this.alarmVol = alarmVol;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public void setChirpTone(String chirpTone) {
        this.chirpTone = chirpTone;
    }

    public void setChirpVol(String chirpVol) {
        this.chirpVol = chirpVol;
    }

    public void setCoLevel(String coLevel) {
        this.coLevel = coLevel;
    }

    public void setCoPpm(String coPpm) {
        this.coPpm = coPpm;
    }

    public void setCoPpmPeak(String coPpmPeak) {
        this.coPpmPeak = coPpmPeak;
    }

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public void setDetcSens(String detcSens) {
        this.detcSens = detcSens;
    }

    public void setHAdjust(String hAdjust) {
        this.hAdjust = hAdjust;
    }

    public void setHRange(String hRange) {
        this.hRange = hRange;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setLedLight(String ledLight) {
        this.ledLight = ledLight;
    }

    /**
     * Replaces the nested reference; passing null detaches it, and later getLightShadowBean calls
     * then return null.
     */
    public void setLightShadowBean(LightShadowBean lightShadowBean) {
        this.lightShadowBean = lightShadowBean;
    }

    public void setMailNotice(String mailNotice) {
        this.mailNotice = mailNotice;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setSwMain(String swMain) {
        this.swMain = swMain;
    }

    public void setTAdjust(String tAdjust) {
        this.tAdjust = tAdjust;
    }

    public void setTRange(String tRange) {
        this.tRange = tRange;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void set_deviceSN(String _deviceSN) {
        this._deviceSN = _deviceSN;
    }

    /**
     * Lower-case-prefix duplicates of setHAdjust, setHRange, setTAdjust and setTRange; a value
     * written through either spelling is seen by both getters for that field.
     */
    public void sethAdjust(String hAdjust) {
        this.hAdjust = hAdjust;
    }

    public void sethRange(String hRange) {
        this.hRange = hRange;
    }

    public void settAdjust(String tAdjust) {
        this.tAdjust = tAdjust;
    }

    public void settRange(String tRange) {
        this.tRange = tRange;
    }
}
