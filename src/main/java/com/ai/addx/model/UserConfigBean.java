/*
 * The settings of one camera as the cloud keeps them (and as they are cached per serial number):
 * motion detection and tracking, night vision, alarm, recording, sound, language, time zone,
 * shooting interval and the other switches. Integer switches are 1 for on and 0 for off; null
 * means the device did not report the setting. The same object is sent back to change a setting,
 * with only the fields to change filled in.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.CooldownEntry;
import java.util.List;

/**
 * Mutable holder with one field, getter and setter per setting and no other logic. Most settings
 * are boxed Integer or Boolean, so an unset value stays null and can be told apart from 0 or
 * false; callers must check for null before unboxing. Several settings sit next to a list of the
 * same element type: motion sensitivity, video length, device language, charge capacity and
 * cool-down. The six fields from mechanicalDingDongSwitch through cooldown are public and also
 * have accessors, so both paths read and write the same field.
 */
public class UserConfigBean extends BaseEntry {
    private String serialNumber;
    /**
     * Check for null first, for example needMotion != null && needMotion == 1; needMotion == 1 on
     * its own throws NullPointerException when the value is null.
     */
    private Integer needMotion;
    /**
     * A single level; the list below it is stored separately and is not checked against it here.
     */
    private Integer motionSensitivity;
    /**
     * Kept by reference through setMotionSensitivityOptionList, so later changes to the caller's
     * list show here.
     */
    private List<Integer> motionSensitivityOptionList;
    private Integer motionTrack;
    /**
     * A separate mode value beside the motionTrack switch; no relation between the two is enforced
     * here.
     */
    private Integer motionTrackMode;
    private Integer devicePersonDetect;
    private Integer needNightVision;
    private Integer nightVisionMode;
    /**
     * A level stored beside needNightVision and nightVisionMode; its range is not checked here.
     */
    private Integer nightThresholdLevel;
    private Integer needAlarm;
    /**
     * alarmSeconds and alarmVolume are separate from needAlarm, and setting one does not change
     * the others.
     */
    private Integer alarmSeconds;
    private Integer alarmVolume;
    private Integer needVideo;
    private Integer videoSeconds;
    /**
     * List stored beside videoSeconds; nothing here checks that videoSeconds is one of its
     * entries.
     */
    private List<Integer> videoSecondsValues;
    private Integer voiceVolumeSwitch;
    /**
     * Kept apart from voiceVolumeSwitch, so a volume can be stored while the switch is 0.
     */
    private Integer voiceVolume;
    private Integer antiflickerSwitch;
    /**
     * Same pairing as voiceVolume: a value stored beside its own antiflickerSwitch.
     */
    private Integer antiflicker;
    private Integer mirrorFlip;
    private Integer recLamp;
    private Integer whiteLightScintillation;
    private Integer cryDetect;
    private Integer cryDetectLevel;
    /**
     * A String like the LANGUAGE_ constants below, so compare it with equals, not ==.
     */
    private String deviceLanguage;
    /**
     * List of language Strings beside deviceLanguage, null until set.
     */
    private List<String> deviceSupportLanguage;
    /**
     * Kept as text; no parsing or validation happens here.
     */
    private String timeZone;
    private Integer mechanicalDingDongDuration;
    private Integer chargeAutoPowerOnCapacity;
    /**
     * Options list beside chargeAutoPowerOnCapacity, stored as given like the other option lists.
     */
    private List<Integer> chargeAutoPowerOnCapacityOptions;
    private List<Integer> coolDownValues;
    public Integer mechanicalDingDongSwitch;
    public Integer chargeAutoPowerOnSwitch;
    /**
     * Boolean rather than a 0/1 Integer, so if (getDeviceCallToggleOn()) throws
     * NullPointerException when it is null; Boolean.TRUE.equals(...) avoids that.
     */
    public Boolean deviceCallToggleOn;
    public Integer coolDownCurrentValue;
    /**
     * Another Boolean switch; coolDownCurrentValue and cooldown are separate fields, and nothing
     * here keeps the three in step.
     */
    public Boolean coolDownEnable;
    /**
     * A nested object held by reference; getCooldown returns this same object, so changes made
     * through it change this config.
     */
    public CooldownEntry.Cooldown cooldown;
    /**
     * Static constants, shared by all instances and not part of any one device's settings.
     */
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_JA = "ja";
    public static final String LANGUAGE_DE = "de";
    public static final String LANGUAGE_FR = "fr";
    public static final String LANGUAGE_IT = "it";

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getNeedMotion() {
        return needMotion;
    }

    public void setNeedMotion(Integer needMotion) {
        this.needMotion = needMotion;
    }

    public Integer getMotionSensitivity() {
        return motionSensitivity;
    }

    public void setMotionSensitivity(Integer motionSensitivity) {
        this.motionSensitivity = motionSensitivity;
    }

    public List<Integer> getMotionSensitivityOptionList() {
        return motionSensitivityOptionList;
    }

    public void setMotionSensitivityOptionList(List<Integer> motionSensitivityOptionList) {
        this.motionSensitivityOptionList = motionSensitivityOptionList;
    }

    public Integer getMotionTrack() {
        return motionTrack;
    }

    public void setMotionTrack(Integer motionTrack) {
        this.motionTrack = motionTrack;
    }

    public Integer getMotionTrackMode() {
        return motionTrackMode;
    }

    public void setMotionTrackMode(Integer motionTrackMode) {
        this.motionTrackMode = motionTrackMode;
    }

    public Integer getDevicePersonDetect() {
        return devicePersonDetect;
    }

    public void setDevicePersonDetect(Integer devicePersonDetect) {
        this.devicePersonDetect = devicePersonDetect;
    }

    public Integer getNeedNightVision() {
        return needNightVision;
    }

    public void setNeedNightVision(Integer needNightVision) {
        this.needNightVision = needNightVision;
    }

    public Integer getNightVisionMode() {
        return nightVisionMode;
    }

    public void setNightVisionMode(Integer nightVisionMode) {
        this.nightVisionMode = nightVisionMode;
    }

    public Integer getNightThresholdLevel() {
        return nightThresholdLevel;
    }

    public void setNightThresholdLevel(Integer nightThresholdLevel) {
        this.nightThresholdLevel = nightThresholdLevel;
    }

    public Integer getNeedAlarm() {
        return needAlarm;
    }

    public void setNeedAlarm(Integer needAlarm) {
        this.needAlarm = needAlarm;
    }

    public Integer getAlarmSeconds() {
        return alarmSeconds;
    }

    public void setAlarmSeconds(Integer alarmSeconds) {
        this.alarmSeconds = alarmSeconds;
    }

    public Integer getAlarmVolume() {
        return alarmVolume;
    }

    public void setAlarmVolume(Integer alarmVolume) {
        this.alarmVolume = alarmVolume;
    }

    public Integer getNeedVideo() {
        return needVideo;
    }

    public void setNeedVideo(Integer needVideo) {
        this.needVideo = needVideo;
    }

    /**
     * Returns null when not set, and int s = getVideoSeconds() throws NullPointerException in that
     * case.
     */
    public Integer getVideoSeconds() {
        return videoSeconds;
    }

    public void setVideoSeconds(Integer videoSeconds) {
        this.videoSeconds = videoSeconds;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that sorts or edits it changes this
     * config.
     */
    public List<Integer> getVideoSecondsValues() {
        return videoSecondsValues;
    }

    public void setVideoSecondsValues(List<Integer> videoSecondsValues) {
        this.videoSecondsValues = videoSecondsValues;
    }

    public Integer getVoiceVolumeSwitch() {
        return voiceVolumeSwitch;
    }

    public void setVoiceVolumeSwitch(Integer voiceVolumeSwitch) {
        this.voiceVolumeSwitch = voiceVolumeSwitch;
    }

    public Integer getVoiceVolume() {
        return voiceVolume;
    }

    public void setVoiceVolume(Integer voiceVolume) {
        this.voiceVolume = voiceVolume;
    }

    public Integer getAntiflickerSwitch() {
        return antiflickerSwitch;
    }

    public void setAntiflickerSwitch(Integer antiflickerSwitch) {
        this.antiflickerSwitch = antiflickerSwitch;
    }

    public Integer getAntiflicker() {
        return antiflicker;
    }

    public void setAntiflicker(Integer antiflicker) {
        this.antiflicker = antiflicker;
    }

    public Integer getMirrorFlip() {
        return mirrorFlip;
    }

    public void setMirrorFlip(Integer mirrorFlip) {
        this.mirrorFlip = mirrorFlip;
    }

    public Integer getRecLamp() {
        return recLamp;
    }

    public void setRecLamp(Integer recLamp) {
        this.recLamp = recLamp;
    }

    public Integer getWhiteLightScintillation() {
        return whiteLightScintillation;
    }

    public void setWhiteLightScintillation(Integer whiteLightScintillation) {
        this.whiteLightScintillation = whiteLightScintillation;
    }

    public Integer getCryDetect() {
        return cryDetect;
    }

    public void setCryDetect(Integer cryDetect) {
        this.cryDetect = cryDetect;
    }

    public Integer getCryDetectLevel() {
        return cryDetectLevel;
    }

    public void setCryDetectLevel(Integer cryDetectLevel) {
        this.cryDetectLevel = cryDetectLevel;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    /**
     * Stores any String, including null and codes outside the LANGUAGE_ constants.
     */
    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public List<String> getDeviceSupportLanguage() {
        return deviceSupportLanguage;
    }

    public void setDeviceSupportLanguage(List<String> deviceSupportLanguage) {
        this.deviceSupportLanguage = deviceSupportLanguage;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public Integer getMechanicalDingDongDuration() {
        return mechanicalDingDongDuration;
    }

    public void setMechanicalDingDongDuration(Integer mechanicalDingDongDuration) {
        this.mechanicalDingDongDuration = mechanicalDingDongDuration;
    }

    public Integer getChargeAutoPowerOnCapacity() {
        return chargeAutoPowerOnCapacity;
    }

    public void setChargeAutoPowerOnCapacity(Integer chargeAutoPowerOnCapacity) {
        this.chargeAutoPowerOnCapacity = chargeAutoPowerOnCapacity;
    }

    public List<Integer> getChargeAutoPowerOnCapacityOptions() {
        return chargeAutoPowerOnCapacityOptions;
    }

    public void setChargeAutoPowerOnCapacityOptions(List<Integer> chargeAutoPowerOnCapacityOptions) {
        this.chargeAutoPowerOnCapacityOptions = chargeAutoPowerOnCapacityOptions;
    }

    public List<Integer> getCoolDownValues() {
        return coolDownValues;
    }

    /**
     * Stores the list reference as given; passing null clears it.
     */
    public void setCoolDownValues(List<Integer> coolDownValues) {
        this.coolDownValues = coolDownValues;
    }

    public Integer getMechanicalDingDongSwitch() {
        return mechanicalDingDongSwitch;
    }

    public void setMechanicalDingDongSwitch(Integer mechanicalDingDongSwitch) {
        this.mechanicalDingDongSwitch = mechanicalDingDongSwitch;
    }

    public Integer getChargeAutoPowerOnSwitch() {
        return chargeAutoPowerOnSwitch;
    }

    public void setChargeAutoPowerOnSwitch(Integer chargeAutoPowerOnSwitch) {
        this.chargeAutoPowerOnSwitch = chargeAutoPowerOnSwitch;
    }

    public Boolean getDeviceCallToggleOn() {
        return deviceCallToggleOn;
    }

    /**
     * Accepts null, which puts the setting back to unset.
     */
    public void setDeviceCallToggleOn(Boolean deviceCallToggleOn) {
        this.deviceCallToggleOn = deviceCallToggleOn;
    }

    public Integer getCoolDownCurrentValue() {
        return coolDownCurrentValue;
    }

    /**
     * Sets only the current value; coolDownEnable and cooldown are left as they were.
     */
    public void setCoolDownCurrentValue(Integer coolDownCurrentValue) {
        this.coolDownCurrentValue = coolDownCurrentValue;
    }

    public Boolean getCoolDownEnable() {
        return coolDownEnable;
    }

    public void setCoolDownEnable(Boolean coolDownEnable) {
        this.coolDownEnable = coolDownEnable;
    }

    public CooldownEntry.Cooldown getCooldown() {
        return cooldown;
    }

    /**
     * Replaces the nested object; this config no longer refers to the previous one.
     */
    public void setCooldown(CooldownEntry.Cooldown cooldown) {
        this.cooldown = cooldown;
    }
}
