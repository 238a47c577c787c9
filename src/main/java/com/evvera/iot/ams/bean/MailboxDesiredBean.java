/*
 * Holds eight String values for a mailbox device setting, covering the station and device serials,
 * alarm volume and tone, continueAlarm, mailNotice and a check type. Nothing is validated or
 * converted: each setter stores its argument as given, including null or empty text, and each
 * getter returns it unchanged.
 */
package com.evvera.iot.ams.bean;

public class MailboxDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String continueAlarm;
    private String mailNotice;
    /**
     * These alarm fields share names with fields on ListenerDesiredBean but belong to this object
     * only, so setting one bean never changes the other.
     */
    private String alarmVol;
    private String alarmTone;
    private String checkType;

    /**
     * The summary lists all eight fields in declaration order and writes an unset one as null. For
     * example, a bean with only deviceSN "A1" set prints deviceSN='A1' and every other field as
     * 'null'.
     */
    @Override
    public String toString() {
        return "MailboxDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", mailNotice='" + mailNotice + '\'' +
                ", alarmVol='" + alarmVol + '\'' +
                ", alarmTone='" + alarmTone + '\'' +
                ", checkType='" + checkType + '\'' +
                '}';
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

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMailNotice() {
        return mailNotice;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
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

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setMailNotice(String mailNotice) {
        this.mailNotice = mailNotice;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }
}
