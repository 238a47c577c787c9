/*
 * Holds one device's notification, light and motion settings as string flags, read and written
 * through plain accessors and copied field by field with cloneContent. Each switch method leaves
 * this object untouched. It takes a shallow copy through clone, flips one flag on the copy and
 * returns that copy, so the receiver keeps its old value while the caller works with the new one.
 * Most switches turn "1" into "0" and every other value, null included, into "1". The light,
 * motion, auto-light, humidity-normal and temperature-normal switches pass the current value to
 * DisposableHolder.getSwitchStatus instead and store whatever it returns. The SET_* strings share
 * the spelling of the flag fields declared below them.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

import app.mvp.DisposableHolder;

/**
 * Implementing Cloneable is what lets super.clone in clone copy the fields instead of throwing
 * CloneNotSupportedException. Serializable lets the whole bean be written to and read from an
 * object stream.
 */
public class SmokeSettingsBean implements Cloneable, Serializable {
    /**
     * Fixed stream version. A stream written with a different value is refused on read with
     * InvalidClassException, so keep it only while the serialized fields stay compatible.
     */
    private static final long serialVersionUID = 4782374004048673481L;

    // 设置方式
    public static final String SET_OFFLINE = "offLine"; // 离线通知
    public static final String SET_FAULT_NOTICE = "faultNotice"; // 故障通知
    public static final String SET_SELF_TEST = "selfTest"; // 自检通知
    public static final String SET_LOWER_POWER = "lowerPower"; // 电量不足通知
    public static final String SET_RESTORE_POWER = "restorePower"; // 电量恢复通知
    /**
     * SET_UPT_TEPWORD is the one key here with no field of the same name in this class.
     * SET_NON_ALARM and SET_IS_ALARM match the nonAlarm and isAlarm fields.
     */
    public static final String SET_UPT_TEPWORD = "uptTmpWord";
    public static final String SET_NON_ALARM = "nonAlarm";
    public static final String SET_IS_ALARM = "isAlarm";
    public static final String SET_MUTE_NOTICE = "muteNotice"; // 静音通知
    public static final String SET_ALARM_TEST = "alarmTest"; // 测试警报通知
    public static final String SET_SAFE_NOTICE = "safeNotice"; // 安全通知
    public static final String SET_PRE_ALARM = "preAlarm"; // 预报警通知
    public static final String SET_TEMP_ALARM = "tempAlarm"; // 温度警报通知
    public static final String SET_HUM_ALARM = "humAlarm"; // 湿度警报通知
    public static final String SET_CO_ALARM = "coAlarm"; // 一氧化碳警报通知
    public static final String SET_CO_NORMAL = "coNormal"; // 一氧化碳恢复通知
    public static final String SET_TEMP_NORMAL = "tempNormal"; // 温度异常解除通知
    public static final String SET_HUM_NORMAL = "humNormal"; // 湿度异常解除通知
    public static final String SET_SMOKE_NORMAL = "smokeNormal"; // 烟雾解除通知
    public static final String SET_LIGHT_ON = "lightOn"; // 灯开
    public static final String SET_LIGHT_OFF = "lightOff"; // 灯关
    public static final String SET_MOVE_TOGGLE = "moveToggle"; // 运动传感器开关
    public static final String SET_MOVE_DETECT = "moveDetect"; // 运动通知
    /**
     * SET_AUTO_LIGHT and the four light and motion keys above it name exactly the flags that
     * cloneContent does not copy.
     */
    public static final String SET_AUTO_LIGHT = "autoLight";
    /**
     * Record key, null until set. Reading it into a primitive long while it is null throws
     * NullPointerException. clone copies it, but cloneContent does not, and the same holds for
     * deciceId and userId.
     */
    private Long ID;
    private String deciceId; // 设备id
    /**
     * Every flag is a String rather than a boolean, so it may hold null, "0", "1" or any other
     * text. The if/else switch methods turn only the exact text "1" into "0"; anything else
     * becomes "1".
     */
    private String offLine; // 离线
    private String faultNotice; // 故障
    private String selfTest; // 自检
    private String restorePower; // 电量恢复
    private String nonAlarm;
    private String isAlarm;
    private String muteNotice; // 静音
    private String lowerPower; // 电量不足
    private String userId; // 用户id
    private String preAlarm; // 预报警
    private String safeNotice; // 安全
    private String alarmTest; // 测试警报
    private String tempAlarm; // 温度警报
    private String humAlarm; // 湿度警报
    private String coAlarm; // 一氧化碳警报
    private String coNormal; // 一氧化碳恢复
    private String tempNormal; // 温度异常解除
    private String humNormal; // 湿度异常解除
    private String smokeNormal; // 烟雾解除
    private String lightOn; // 灯开
    private String lightOff; // 灯关
    private String moveToggle; // 运动传感器开关
    private String moveDetect; // 运动通知
    private String autoLight;

    /**
     * Leaves every field null. clone also falls back to this constructor when super.clone fails.
     */
    public SmokeSettingsBean() {
    }

    /**
     * Arguments are positional, and their order differs from the field declarations: tempNormal
     * and humNormal come before coAlarm and coNormal here. Because all of them are String, a call
     * written in field order compiles and silently swaps those four values.
     */
    public SmokeSettingsBean(
            Long ID,
            String deciceId,
            String offLine,
            String faultNotice,
            String selfTest,
            String restorePower,
            String nonAlarm,
            String isAlarm,
            String muteNotice,
            String lowerPower,
            String userId,
            String preAlarm,
            String safeNotice,
            String alarmTest,
            String tempAlarm,
            String humAlarm,
            String tempNormal,
            String humNormal,
            String coAlarm,
            String coNormal,
            String smokeNormal,
            String lightOn,
            String lightOff,
            String moveToggle,
            String moveDetect,
            String autoLight
    ) {
        // Plain assignment with no checks, so nulls and unexpected text are stored exactly as
        // given.
        this.ID = ID;
        this.deciceId = deciceId;
        this.offLine = offLine;
        this.faultNotice = faultNotice;
        this.selfTest = selfTest;
        this.restorePower = restorePower;
        this.nonAlarm = nonAlarm;
        this.isAlarm = isAlarm;
        this.muteNotice = muteNotice;
        this.lowerPower = lowerPower;
        this.userId = userId;
        this.preAlarm = preAlarm;
        this.safeNotice = safeNotice;
        this.alarmTest = alarmTest;
        this.tempAlarm = tempAlarm;
        this.humAlarm = humAlarm;
        this.tempNormal = tempNormal;
        this.humNormal = humNormal;
        this.coAlarm = coAlarm;
        this.coNormal = coNormal;
        this.smokeNormal = smokeNormal;
        this.lightOn = lightOn;
        this.lightOff = lightOff;
        this.moveToggle = moveToggle;
        this.moveDetect = moveDetect;
        this.autoLight = autoLight;
    }

    /**
     * Copies eighteen notification flags, offLine through humNormal, from sourceBean onto
     * targetBean. It leaves ID, deciceId, userId, lightOn, lightOff, moveToggle, moveDetect and
     * autoLight on the target as they were. A null argument throws NullPointerException at the
     * first call. Passing the same bean twice just rewrites each field with itself. Each setter
     * touches only its own field, so the copy order has no effect.
     */
    public static void cloneContent(SmokeSettingsBean targetBean, SmokeSettingsBean sourceBean) {
        targetBean.setOffLine(sourceBean.getOffLine());
        targetBean.setFaultNotice(sourceBean.getFaultNotice());
        targetBean.setSelfTest(sourceBean.getSelfTest());
        targetBean.setRestorePower(sourceBean.getRestorePower());
        targetBean.setNonAlarm(sourceBean.getNonAlarm());
        targetBean.setIsAlarm(sourceBean.getIsAlarm());
        targetBean.setMuteNotice(sourceBean.getMuteNotice());
        targetBean.setLowerPower(sourceBean.getLowerPower());
        targetBean.setPreAlarm(sourceBean.getPreAlarm());
        targetBean.setAlarmTest(sourceBean.getAlarmTest());
        targetBean.setSafeNotice(sourceBean.getSafeNotice());
        targetBean.setTempAlarm(sourceBean.getTempAlarm());
        targetBean.setHumAlarm(sourceBean.getHumAlarm());
        targetBean.setCoAlarm(sourceBean.getCoAlarm());
        targetBean.setCoNormal(sourceBean.getCoNormal());
        targetBean.setSmokeNormal(sourceBean.getSmokeNormal());
        targetBean.setTempNormal(sourceBean.getTempNormal());
        targetBean.setHumNormal(sourceBean.getHumNormal());
    }

    /**
     * These accessors hand back the stored reference with no defaulting. A null flag comes back as
     * null, not as "0".
     */
    public String getAlarmTest() {
        return this.alarmTest;
    }

    public String getAutoLight() {
        return autoLight;
    }

    public String getCoAlarm() {
        return this.coAlarm;
    }

    public String getCoNormal() {
        return this.coNormal;
    }

    public String getDeciceId() {
        return this.deciceId;
    }

    public String getFaultNotice() {
        return this.faultNotice;
    }

    public String getHumAlarm() {
        return this.humAlarm;
    }

    public String getHumNormal() {
        return this.humNormal;
    }

    /**
     * Returns the boxed Long. Auto-unboxing a null ID throws NullPointerException.
     */
    public Long getID() {
        return this.ID;
    }

    public String getIsAlarm() {
        return this.isAlarm;
    }

    public String getLightOff() {
        return this.lightOff;
    }

    public String getLightOn() {
        return this.lightOn;
    }

    public String getLowerPower() {
        return this.lowerPower;
    }

    public String getMoveDetect() {
        return this.moveDetect;
    }

    public String getMoveToggle() {
        return this.moveToggle;
    }

    public String getMuteNotice() {
        return this.muteNotice;
    }

    public String getNonAlarm() {
        return this.nonAlarm;
    }

    public String getOffLine() {
        return this.offLine;
    }

    public String getPreAlarm() {
        return this.preAlarm;
    }

    public String getRestorePower() {
        return this.restorePower;
    }

    public String getSafeNotice() {
        return this.safeNotice;
    }

    public String getSelfTest() {
        return this.selfTest;
    }

    public String getSmokeNormal() {
        return this.smokeNormal;
    }

    public String getTempAlarm() {
        return this.tempAlarm;
    }

    public String getTempNormal() {
        return this.tempNormal;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Setters write into this instance directly, unlike the switch methods, which change only a
     * fresh copy.
     */
    public void setAlarmTest(String alarmTest) {
        this.alarmTest = alarmTest;
    }

    public void setAutoLight(String autoLight) {
        this.autoLight = autoLight;
    }

    public void setCoAlarm(String coAlarm) {
        this.coAlarm = coAlarm;
    }

    public void setCoNormal(String coNormal) {
        this.coNormal = coNormal;
    }

    public void setDeciceId(String deciceId) {
        this.deciceId = deciceId;
    }

    public void setFaultNotice(String faultNotice) {
        this.faultNotice = faultNotice;
    }

    public void setHumAlarm(String humAlarm) {
        this.humAlarm = humAlarm;
    }

    public void setHumNormal(String humNormal) {
        this.humNormal = humNormal;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setIsAlarm(String isAlarm) {
        this.isAlarm = isAlarm;
    }

    public void setLightOff(String lightOff) {
        this.lightOff = lightOff;
    }

    public void setLightOn(String lightOn) {
        this.lightOn = lightOn;
    }

    public void setLowerPower(String lowerPower) {
        this.lowerPower = lowerPower;
    }

    public void setMoveDetect(String moveDetect) {
        this.moveDetect = moveDetect;
    }

    public void setMoveToggle(String moveToggle) {
        this.moveToggle = moveToggle;
    }

    public void setMuteNotice(String muteNotice) {
        this.muteNotice = muteNotice;
    }

    public void setNonAlarm(String nonAlarm) {
        this.nonAlarm = nonAlarm;
    }

    public void setOffLine(String offLine) {
        this.offLine = offLine;
    }

    public void setPreAlarm(String preAlarm) {
        this.preAlarm = preAlarm;
    }

    public void setRestorePower(String restorePower) {
        this.restorePower = restorePower;
    }

    public void setSafeNotice(String safeNotice) {
        this.safeNotice = safeNotice;
    }

    public void setSelfTest(String selfTest) {
        this.selfTest = selfTest;
    }

    public void setSmokeNormal(String smokeNormal) {
        this.smokeNormal = smokeNormal;
    }

    public void setTempAlarm(String tempAlarm) {
        this.tempAlarm = tempAlarm;
    }

    public void setTempNormal(String tempNormal) {
        this.tempNormal = tempNormal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Example: alarmTest "1" gives a copy holding "0", while "0", null or "true" each give a copy
     * holding "1". The receiver still holds its old value afterwards.
     */
    public SmokeSettingsBean switchAlarmTest() {
        SmokeSettingsBean smokeSettingsBean = clone();
        // Calling equals on the literal keeps a null flag from throwing; null falls to the else
        // branch.
        if ("1".equals(smokeSettingsBean.getAlarmTest())) {
            smokeSettingsBean.setAlarmTest("0");
        } else {
            smokeSettingsBean.setAlarmTest("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Reads autoLight from the receiver rather than the copy. After a normal clone both hold the
     * same reference, so the result is the same. After the fallback empty bean, the receiver's
     * value is still the one passed.
     */
    public SmokeSettingsBean switchAutoLight() {
        SmokeSettingsBean smokeSettingsBean = clone();
        smokeSettingsBean.setAutoLight(DisposableHolder.getSwitchStatus(autoLight));
        return smokeSettingsBean;
    }

    /**
     * Same rule as switchAlarmTest: exactly "1" becomes "0", and anything else, null included,
     * becomes "1".
     */
    public SmokeSettingsBean switchCoAlarm() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getCoAlarm())) {
            smokeSettingsBean.setCoAlarm("0");
        } else {
            smokeSettingsBean.setCoAlarm("1");
        }
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchCoNormal() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getCoNormal())) {
            smokeSettingsBean.setCoNormal("0");
        } else {
            smokeSettingsBean.setCoNormal("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Toggles only faultNotice. Every other field on the returned copy matches the receiver.
     */
    public SmokeSettingsBean switchFaultNotice() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getFaultNotice())) {
            smokeSettingsBean.setFaultNotice("0");
        } else {
            smokeSettingsBean.setFaultNotice("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Flips preAlarm, the field behind SET_PRE_ALARM, using the same "1"/else rule; no method here
     * carries the preAlarm name.
     */
    public SmokeSettingsBean switchForecastAlarm() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getPreAlarm())) {
            smokeSettingsBean.setPreAlarm("0");
        } else {
            smokeSettingsBean.setPreAlarm("1");
        }
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchHumAlarm() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getHumAlarm())) {
            smokeSettingsBean.setHumAlarm("0");
        } else {
            smokeSettingsBean.setHumAlarm("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Passes the copy's own humNormal to getSwitchStatus. After a normal clone that is the
     * receiver's value too.
     */
    public SmokeSettingsBean switchHumidityNormal() {
        SmokeSettingsBean smokeSettingsBean = clone();
        smokeSettingsBean.setHumNormal(DisposableHolder.getSwitchStatus(smokeSettingsBean.getHumNormal()));
        return smokeSettingsBean;
    }

    /**
     * isAlarm and nonAlarm are flipped by separate methods, and nothing here keeps the two
     * opposite or in step.
     */
    public SmokeSettingsBean switchIsAlarm() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getIsAlarm())) {
            smokeSettingsBean.setIsAlarm("0");
        } else {
            smokeSettingsBean.setIsAlarm("1");
        }
        return smokeSettingsBean;
    }

    /**
     * lightOff and lightOn change independently; neither switch touches the other flag.
     */
    public SmokeSettingsBean switchLightOff() {
        SmokeSettingsBean smokeSettingsBean = clone();
        smokeSettingsBean.setLightOff(DisposableHolder.getSwitchStatus(lightOff));
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchLightOn() {
        SmokeSettingsBean smokeSettingsBean = clone();
        smokeSettingsBean.setLightOn(DisposableHolder.getSwitchStatus(lightOn));
        return smokeSettingsBean;
    }

    /**
     * No switch method exists for restorePower. That flag changes only through setRestorePower,
     * the constructor or cloneContent.
     */
    public SmokeSettingsBean switchLowerPower() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getLowerPower())) {
            smokeSettingsBean.setLowerPower("0");
        } else {
            smokeSettingsBean.setLowerPower("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Like switchAutoLight, reads the receiver's field, not the copy's, before storing the
     * getSwitchStatus result on the copy.
     */
    public SmokeSettingsBean switchMoveDetect() {
        SmokeSettingsBean smokeSettingsBean = clone();
        smokeSettingsBean.setMoveDetect(DisposableHolder.getSwitchStatus(moveDetect));
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchMoveToggle() {
        SmokeSettingsBean smokeSettingsBean = clone();
        smokeSettingsBean.setMoveToggle(DisposableHolder.getSwitchStatus(moveToggle));
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchMuteNotice() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getMuteNotice())) {
            smokeSettingsBean.setMuteNotice("0");
        } else {
            smokeSettingsBean.setMuteNotice("1");
        }
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchNonAlarm() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getNonAlarm())) {
            smokeSettingsBean.setNonAlarm("0");
        } else {
            smokeSettingsBean.setNonAlarm("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Example: offLine null gives a copy with "1", and calling switchOffLine on that copy gives
     * "0".
     */
    public SmokeSettingsBean switchOffLine() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getOffLine())) {
            smokeSettingsBean.setOffLine("0");
        } else {
            smokeSettingsBean.setOffLine("1");
        }
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchSafeNotice() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getSafeNotice())) {
            smokeSettingsBean.setSafeNotice("0");
        } else {
            smokeSettingsBean.setSafeNotice("1");
        }
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchSelfTest() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getSelfTest())) {
            smokeSettingsBean.setSelfTest("0");
        } else {
            smokeSettingsBean.setSelfTest("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Toggles smokeNormal by the "1"/else rule, unlike switchTempNormal and switchHumidityNormal,
     * which defer to getSwitchStatus.
     */
    public SmokeSettingsBean switchSmokeNormal() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getSmokeNormal())) {
            smokeSettingsBean.setSmokeNormal("0");
        } else {
            smokeSettingsBean.setSmokeNormal("1");
        }
        return smokeSettingsBean;
    }

    public SmokeSettingsBean switchTempAlarm() {
        SmokeSettingsBean smokeSettingsBean = clone();
        if ("1".equals(smokeSettingsBean.getTempAlarm())) {
            smokeSettingsBean.setTempAlarm("0");
        } else {
            smokeSettingsBean.setTempAlarm("1");
        }
        return smokeSettingsBean;
    }

    /**
     * Reads tempNormal from the copy, as switchHumidityNormal does for humNormal.
     */
    public SmokeSettingsBean switchTempNormal() {
        SmokeSettingsBean smokeSettingsBean = clone();
        smokeSettingsBean.setTempNormal(DisposableHolder.getSwitchStatus(smokeSettingsBean.getTempNormal()));
        return smokeSettingsBean;
    }

    /**
     * Prints every field in declaration order, not constructor order. ID is unquoted, the rest are
     * in single quotes, and null appears as the text null.
     */
    @Override
    public String toString() {
        return "SmokeSettingsBean{" +
                "ID=" + ID +
                ", deciceId='" + deciceId + '\'' +
                ", offLine='" + offLine + '\'' +
                ", faultNotice='" + faultNotice + '\'' +
                ", selfTest='" + selfTest + '\'' +
                ", restorePower='" + restorePower + '\'' +
                ", nonAlarm='" + nonAlarm + '\'' +
                ", isAlarm='" + isAlarm + '\'' +
                ", muteNotice='" + muteNotice + '\'' +
                ", lowerPower='" + lowerPower + '\'' +
                ", userId='" + userId + '\'' +
                ", preAlarm='" + preAlarm + '\'' +
                ", safeNotice='" + safeNotice + '\'' +
                ", alarmTest='" + alarmTest + '\'' +
                ", tempAlarm='" + tempAlarm + '\'' +
                ", humAlarm='" + humAlarm + '\'' +
                ", coAlarm='" + coAlarm + '\'' +
                ", coNormal='" + coNormal + '\'' +
                ", tempNormal='" + tempNormal + '\'' +
                ", humNormal='" + humNormal + '\'' +
                ", smokeNormal='" + smokeNormal + '\'' +
                ", lightOn='" + lightOn + '\'' +
                ", lightOff='" + lightOff + '\'' +
                ", moveToggle='" + moveToggle + '\'' +
                ", moveDetect='" + moveDetect + '\'' +
                ", autoLight='" + autoLight + '\'' +
                '}';
    }

    /**
     * Shallow copy through Object.clone. Every field is copied by reference, which suffices
     * because String and Long values cannot change in place.
     */
    @Override
    public SmokeSettingsBean clone() {
        SmokeSettingsBean clone = null;
        try {
            clone = (SmokeSettingsBean) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            clone = new SmokeSettingsBean();
        }
        return clone;
    }

}
