/*
 * Holds four strings about a free trial (allowTrial, trialState, trialTime and expireTime) without
 * parsing them, so callers interpret the values themselves.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the JVM derives one from the class structure and any
 * field change alters it.
 */
public class QueryIpcFreeTrialStatusResult implements Serializable {

    private String allowTrial;
    private String trialState;
    private String trialTime;
    private String expireTime;

    /**
     * String concatenation always yields a non-null String and prints null for unset fields, which
     * makes the NonNull mark hold.
     */
    @NonNull
    @Override
    public String toString() {
        return "QueryIpcFreeTrialStatusResult{" +
                "allowTrial='" + allowTrial + '\'' +
                ", trialState='" + trialState + '\'' +
                ", trialTime=" + trialTime +
                ", expireTime=" + expireTime +
                '}';
    }

    public String getAllowTrial() {
        return allowTrial;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getTrialState() {
        return trialState;
    }

    public String getTrialTime() {
        return trialTime;
    }

    public void setAllowTrial(String allowTrial) {
        this.allowTrial = allowTrial;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setTrialState(String trialState) {
        this.trialState = trialState;
    }

    public void setTrialTime(String trialTime) {
        this.trialTime = trialTime;
    }
}
