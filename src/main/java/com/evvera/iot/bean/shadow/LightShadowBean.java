/*
 * Holds a device's settings as text and builds small single-field update beans from them. The full
 * constructor fills 18 fields and leaves shadow null. Each getBean method returns a new, otherwise
 * empty bean holding one field plus a fixed onEvent code. The three enable methods read this
 * bean's current value and pass it through DisposableHolder.getSwitchStatus, so they must be
 * called on a bean already filled with that value.
 */
package com.evvera.iot.bean.shadow;

import com.evvera.iot.ams.bean.BaseDesiredBean;

import java.io.Serializable;

import app.mvp.DisposableHolder;

public class LightShadowBean extends BaseDesiredBean implements Serializable
{
    /**
     * Fixed version tag for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8700802326501360198L;

    private Long ID;
    private String stationSN;
    private String deviceSN;
    private String alarmVol;
    private String alarmTone;
    private String alarmEnable;
    private String pirSensitivity;
    private String pirInterval;
    private String pirEnable;
    private String sunshineEnable;
    private String awaitEnable;
    private String triggerBrightness;
    private String awaitBrightness;
    private String pirTime;
    private String appTime;
    private String onEvent;
    private String sw;
    private String type;
    /**
     * Not among the constructor's arguments, so within this class it is set only through setShadow
     * and stays null on constructed beans.
     */
    private String shadow;

    /**
     * Arguments map to fields in declaration order, and 17 of them are Strings, so a swapped pair
     * at a call site compiles but stores values in the wrong fields.
     */
    public LightShadowBean(Long ID, String stationSN, String deviceSN, String alarmVol, String alarmTone, String alarmEnable, String pirSensitivity, String pirInterval, String pirEnable, String sunshineEnable, String awaitEnable, String triggerBrightness, String awaitBrightness, String pirTime, String appTime, String onEvent, String sw, String type) {
        this.ID = ID;
        this.stationSN = stationSN;
        this.deviceSN = deviceSN;
        this.alarmVol = alarmVol;
        this.alarmTone = alarmTone;
        this.alarmEnable = alarmEnable;
        this.pirSensitivity = pirSensitivity;
        this.pirInterval = pirInterval;
        this.pirEnable = pirEnable;
        this.sunshineEnable = sunshineEnable;
        this.awaitEnable = awaitEnable;
        this.triggerBrightness = triggerBrightness;
        this.awaitBrightness = awaitBrightness;
        this.pirTime = pirTime;
        this.appTime = appTime;
        this.onEvent = onEvent;
        this.sw = sw;
        this.type = type;
    }

    /**
     * Builds a bean carrying only appTime and onEvent "2"; every other field, deviceSN and
     * stationSN included, stays null, so set identifiers on the result if they are needed.
     */
    public static LightShadowBean getBeanAppTime(String appTime){
        LightShadowBean lightShadowBean = new LightShadowBean();
        lightShadowBean.setAppTime(appTime);
        lightShadowBean.setOnEvent("2");
        return lightShadowBean;
    }

    /**
     * Same pattern with pirTime and onEvent "1"; the onEvent value together with the one non-null
     * field is all that tells these update beans apart.
     */
    public static LightShadowBean getBeanPirTime(String pirTime){
        LightShadowBean lightShadowBean = new LightShadowBean();
        lightShadowBean.setPirTime(pirTime);
        lightShadowBean.setOnEvent("1");
        return lightShadowBean;
    }

    /**
     * An instance method, but it uses only the argument and none of this bean's fields, tagging
     * onEvent "0"; brightness is stored as given, with no range check.
     */
    public LightShadowBean getBeanAwaitBrightness(String brightness){
        LightShadowBean lightShadowBean = new LightShadowBean();
        lightShadowBean.setAwaitBrightness(brightness);
        lightShadowBean.setOnEvent("0");
        return lightShadowBean;
    }
    /**
     * Reads this bean's awaitEnable, passes it through DisposableHolder.getSwitchStatus and stores
     * the result in a new bean tagged onEvent "0". This bean is left unchanged, so repeated calls
     * on it give equal results.
     */
    public LightShadowBean getBeanAwaitEnable(){
        LightShadowBean lightShadowBean = new LightShadowBean();
        lightShadowBean.setAwaitEnable(DisposableHolder.getSwitchStatus(awaitEnable));
        lightShadowBean.setOnEvent("0");
        return lightShadowBean;
    }

    /**
     * Same steps for pirEnable; the result depends on this bean's current pirEnable, which must be
     * filled first by the constructor or setPirEnable.
     */
    public LightShadowBean getBeanPirEnable(){
        LightShadowBean lightShadowBean = new LightShadowBean();
        lightShadowBean.setPirEnable(DisposableHolder.getSwitchStatus(pirEnable));
        lightShadowBean.setOnEvent("0");
        return lightShadowBean;
    }


    /**
     * Same steps for sunshineEnable. The three enable methods and the two brightness methods all
     * share onEvent "0", so only the non-null field distinguishes their beans.
     */
    public LightShadowBean getBeanSunshineEnable(){
        LightShadowBean lightShadowBean = new LightShadowBean();
        lightShadowBean.setSunshineEnable(DisposableHolder.getSwitchStatus(sunshineEnable));
        lightShadowBean.setOnEvent("0");
        return lightShadowBean;
    }

    /**
     * triggerBrightness counterpart of getBeanAwaitBrightness: uses only the argument and tags
     * onEvent "0".
     */
    public LightShadowBean getBeanTriggerBrightness(String brightness){
        LightShadowBean lightShadowBean = new LightShadowBean();
        lightShadowBean.setTriggerBrightness(brightness);
        lightShadowBean.setOnEvent("0");
        return lightShadowBean;
    }

    /**
     * Prints the 19 fields declared in this class, including shadow; nothing from the superclass
     * is included.
     */
    @Override
    public String toString()
    {
        return "LightShadowBean{" +
                "ID=" + ID +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", alarmVol='" + alarmVol + '\'' +
                ", alarmTone='" + alarmTone + '\'' +
                ", alarmEnable='" + alarmEnable + '\'' +
                ", pirSensitivity='" + pirSensitivity + '\'' +
                ", pirInterval='" + pirInterval + '\'' +
                ", pirEnable='" + pirEnable + '\'' +
                ", sunshineEnable='" + sunshineEnable + '\'' +
                ", awaitEnable='" + awaitEnable + '\'' +
                ", triggerBrightness='" + triggerBrightness + '\'' +
                ", awaitBrightness='" + awaitBrightness + '\'' +
                ", pirTime='" + pirTime + '\'' +
                ", appTime='" + appTime + '\'' +
                ", onEvent='" + onEvent + '\'' +
                ", sw='" + sw + '\'' +
                ", type='" + type + '\'' +
                ", shadow='" + shadow + '\'' +
                '}';
    }

    /**
     * Starting point for the getBean methods: every field is null, so an update bean carries only
     * what its method sets.
     */
    public LightShadowBean()
    {
    }

    public String getAlarmEnable()
    {
        return alarmEnable;
    }

    public String getAlarmTone()
    {
        return alarmTone;
    }

    public String getAlarmVol()
    {
        return alarmVol;
    }

    public String getAppTime()
    {
        return appTime;
    }

    public String getAwaitBrightness()
    {
        return awaitBrightness;
    }

    public String getAwaitEnable()
    {
        return awaitEnable;
    }

    public String getDeviceSN()
    {
        return deviceSN;
    }

    public Long getID()
    {
        return ID;
    }

    public String getOnEvent()
    {
        return onEvent;
    }

    public String getPirEnable()
    {
        return pirEnable;
    }

    public String getPirInterval()
    {
        return pirInterval;
    }

    public String getPirSensitivity()
    {
        return pirSensitivity;
    }

    public String getPirTime()
    {
        return pirTime;
    }

    public String getShadow()
    {
        return shadow;
    }

    public String getStationSN()
    {
        return stationSN;
    }

    public String getSunshineEnable()
    {
        return sunshineEnable;
    }

    public String getSw()
    {
        return sw;
    }

    public String getTriggerBrightness()
    {
        return triggerBrightness;
    }

    public String getType()
    {
        return type;
    }

    public void setAlarmEnable(String alarmEnable)
    {
        this.alarmEnable = alarmEnable;
    }

    public void setAlarmTone(String alarmTone)
    {
        this.alarmTone = alarmTone;
    }

    public void setAlarmVol(String alarmVol)
    {
        this.alarmVol = alarmVol;
    }

    public void setAppTime(String appTime)
    {
        this.appTime = appTime;
    }

    public void setAwaitBrightness(String awaitBrightness)
    {
        this.awaitBrightness = awaitBrightness;
    }

    public void setAwaitEnable(String awaitEnable)
    {
        this.awaitEnable = awaitEnable;
    }

    public void setDeviceSN(String deviceSN)
    {
        this.deviceSN = deviceSN;
    }

    public void setID(Long ID)
    {
        this.ID = ID;
    }

    public void setOnEvent(String onEvent)
    {
        this.onEvent = onEvent;
    }

    public void setPirEnable(String pirEnable)
    {
        this.pirEnable = pirEnable;
    }

    public void setPirInterval(String pirInterval)
    {
        this.pirInterval = pirInterval;
    }

    public void setPirSensitivity(String pirSensitivity)
    {
        this.pirSensitivity = pirSensitivity;
    }

    public void setPirTime(String pirTime)
    {
        this.pirTime = pirTime;
    }

    public void setShadow(String shadow)
    {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN)
    {
        this.stationSN = stationSN;
    }

    public void setSunshineEnable(String sunshineEnable)
    {
        this.sunshineEnable = sunshineEnable;
    }

    public void setSw(String sw)
    {
        this.sw = sw;
    }

    public void setTriggerBrightness(String triggerBrightness)
    {
        this.triggerBrightness = triggerBrightness;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
