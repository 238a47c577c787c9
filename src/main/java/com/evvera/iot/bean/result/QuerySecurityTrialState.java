/*
 * Holds the trial details: trial state, trial time, expire time and a boolean for whether a
 * service exists. It is serializable so it can be passed as one object.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QuerySecurityTrialState implements Serializable{

  private String trialState;
  private String trialTime;
  private String expireTime;
  /**
   * Plain boolean, so it is false when never set.
   */
  private boolean isHasService;

  @NonNull
  @Override
  public String toString() {
    // isHasService is left out of this printout.
    return "QuerySecurityTrialState{" +
            "trialState='" + trialState + '\'' +
            ", trialTime='" + trialTime + '\'' +
            ", expireTime='" + expireTime + '\'' +
            '}';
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

  public boolean isHasService() {
    return isHasService;
  }

  public void setExpireTime(String expireTime) {
    this.expireTime = expireTime;
  }

  /**
   * The setter drops the is prefix, while the getter keeps it as isHasService.
   */
  public void setHasService(boolean isHasService) {
    this.isHasService = isHasService;
  }

  public void setTrialState(String trialState) {
    this.trialState = trialState;
  }

  public void setTrialTime(String trialTime) {
    this.trialTime = trialTime;
  }
}
