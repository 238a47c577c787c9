/*
 * Holds one device's on/off application settings as string flags and makes toggled copies of them.
 * Each switch method clones this bean and flips one flag on the copy, so the caller gets a new
 * instance while the original stays unchanged. cloneContent instead copies flags between two
 * existing beans in place. The SET_ constants are string keys whose values match the flag field
 * names.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

/**
 * 功能描述: 应用设置
 */
public class SmartSettingsBean implements Cloneable,Serializable {


    /**
     * A boxed Long, so it is null when the no-argument constructor is used.
     */
    private Long ID;
    private static final long serialVersionUID = 6984738901488059225L;

    public static final String SET_FAULT_NOTICE= "faultNotice";//故障通知
    public static final String SET_SELF_TEST= "selfTest";//自检
    public static final String SET_LOWER_POWER= "lowerPower";//低电量通知
    public static final String SET_RESTORE_POWER= "restorePower";//来电自启动
    public static final String SET_MUTE_NOTICE= "muteNotice";//静音通知
    public static final String SET_UPTMP_WORD= "uptTmpWord";//布防/撤防上传语
    private String faultNotice;   //1为开，0为关
    private String selfTest;   //1为开，0为关
    private String restorePower;   //1为开，0为关
    private String muteNotice;    //1为开，0为关
    private String lowerPower;  //1为开，0为关
    private String uptTmpWord;  //1为开，0为关
    private String userId;  //用户id
    private String deviceId;

    /**
     * Assigns every field as given with no checks; a null flag is accepted and the switch methods
     * treat it like any value other than "1".
     */
    public SmartSettingsBean(Long ID, String faultNotice, String selfTest,
            String restorePower, String muteNotice, String lowerPower,
            String uptTmpWord, String userId, String deviceId) {
        this.ID = ID;
        this.faultNotice = faultNotice;
        this.selfTest = selfTest;
        this.restorePower = restorePower;
        this.muteNotice = muteNotice;
        this.lowerPower = lowerPower;
        this.uptTmpWord = uptTmpWord;
        this.userId = userId;
        this.deviceId = deviceId;
    }





    /**
     * Copies into data (the target) from data1 (the source) the fault, upload word, restore power,
     * mute and low power flags. The target's selfTest, ID, userId and deviceId keep their values,
     * and a null argument throws NullPointerException.
     */
    public static void cloneContent(SmartSettingsBean data, SmartSettingsBean data1) {
        data.setFaultNotice(data1.getFaultNotice());
        data.setUptTmpWord(data1.getUptTmpWord());
        data.setRestorePower(data1.getRestorePower());
        data.setMuteNotice(data1.getMuteNotice());
        data.setLowerPower(data1.getLowerPower());
    }
    /**
     * Only the exact string "1" counts as on: "1" becomes "0", while "0", null or any other value
     * becomes "1", and the change is made on the clone.
     */
    public SmartSettingsBean switchUpTmpWord(){
        SmartSettingsBean data1 = this.clone();
        if ("1".equals(data1.getUptTmpWord())){
            data1.setUptTmpWord("0");
        }else {
            data1.setUptTmpWord("1");
        }
        return data1;
    }



    /**
     * Uses the same "1"-only toggle on faultNotice; this instance is not modified.
     */
    public SmartSettingsBean switchFaultNotice(){
        SmartSettingsBean data1 = this.clone();
        if ("1".equals(data1.getFaultNotice())){
            data1.setFaultNotice("0");
        }else {
            data1.setFaultNotice("1");
        }
        return data1;
    }
    /**
     * Toggles selfTest on a copy, so a null selfTest yields a copy holding "1".
     */
    public SmartSettingsBean switchSelfTest(){
        SmartSettingsBean data1 = this.clone();
        if ("1".equals(data1.getSelfTest())){
            data1.setSelfTest("0");
        }else {
            data1.setSelfTest("1");
        }
        return data1;
    }
    /**
     * Each call starts from this bean's own flag, so calling it twice on the same original yields
     * two copies with the same value.
     */
    public SmartSettingsBean switchLowerPower(){
        SmartSettingsBean data1 = this.clone();
        if ("1".equals(data1.getLowerPower())){
            data1.setLowerPower("0");
        }else {
            data1.setLowerPower("1");
        }
        return data1;
    }    public SmartSettingsBean switchMuteNotice(){
        SmartSettingsBean data1 = this.clone();
        if ("1".equals(data1.getMuteNotice())){
            data1.setMuteNotice("0");
        }else {
            data1.setMuteNotice("1");
        }
        return data1;
    }

    @Override
    public String toString() {
        // Prints only the six flags; ID, userId and deviceId are left out.
        return "SmartSettingsBean{" +
                "faultNotice='" + faultNotice + '\'' +
                ", selfTest='" + selfTest + '\'' +
                ", restorePower='" + restorePower + '\'' +
                ", muteNotice='" + muteNotice + '\'' +
                ", lowerPower='" + lowerPower + '\'' +
                ", uptTmpWord='" + uptTmpWord + '\'' +
                '}';
    }

    /**
     * Object.clone copies field references, but every field is a String or Long, so setters on the
     * copy never reach the original.
     */
    @Override
    public SmartSettingsBean clone() {
        SmartSettingsBean clone = null;
        try {
            clone = (SmartSettingsBean)super.clone();
        } catch (Exception e) {
            // If cloning fails, the stack trace is printed and an all-null bean is returned
            // instead of throwing, so callers always get a non-null result.
            e.printStackTrace();
            return new SmartSettingsBean();
        }
        return clone;
    }

    /**
     * Leaves every field null; clone returns such a bean as its fallback.
     */
    public SmartSettingsBean() {
    }


    public String getDeviceId() {
        return this.deviceId;
    }


    public String getFaultNotice() {
        return this.faultNotice;
    }


    public Long getID() {
        return this.ID;
    }


    public String getLowerPower() {
        return this.lowerPower;
    }


    public String getMuteNotice() {
        return this.muteNotice;
    }


    public String getRestorePower() {
        return this.restorePower;
    }


    public String getSelfTest() {
        return this.selfTest;
    }


    public String getUptTmpWord() {
        return this.uptTmpWord;
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public void setFaultNotice(String faultNotice) {
        this.faultNotice = faultNotice;
    }


    public void setID(Long ID) {
        this.ID = ID;
    }


    public void setLowerPower(String lowerPower) {
        this.lowerPower = lowerPower;
    }


    public void setMuteNotice(String muteNotice) {
        this.muteNotice = muteNotice;
    }


    public void setRestorePower(String restorePower) {
        this.restorePower = restorePower;
    }


    public void setSelfTest(String selfTest) {
        this.selfTest = selfTest;
    }


    public void setUptTmpWord(String uptTmpWord) {
        this.uptTmpWord = uptTmpWord;
    }


    public String getUserId() {
        return this.userId;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }
}
