/*
 * Describes one device's per-mode alarm settings and offers static helpers that turn the stored
 * string codes into display text or list positions. Enable flags are strings tested with isEnable,
 * and the entry delay is a string of seconds shown through getDelayTextByTime. entryDelayPosition
 * holds the index that getDelayTimeByPosition computes for that string. clone gives an independent
 * copy of every field.
 */
package com.evvera.iot.bean.item;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.List;

import app.util.CheckUtils;

public class ModeDeviceItem {
    private String     deviceName;
    private String     deviceType;
    private String     deviceSn;
    private String     pushNotice;
    private String     baseAlarm;
    /** “1”启用 */
    private String     exitEnable;
    /** “1”启用 */
    private String     entryEnable;
    /** 延迟时间 */
    private String     entryDelay;
    /** 延迟时间在列表中的位置 */
    private int        entryDelayPosition;

  public ModeDeviceItem() {
  }

  /**
   * Sets only the name and delay; the other strings stay null and the position stays 0.
   */
  public ModeDeviceItem(String  deviceName, String entryDelay) {
    this.deviceName = deviceName;
    this.entryDelay = entryDelay;
  }

  /**
   * Only exactly "0" gives the localized no-delay text from the application context; any other
   * value gets an s suffix, so "30" becomes "30s".
   */
  public static String getDelayTextByTime(String entryDelay){
    if("0".equals(entryDelay)){
      return WeApplication.getContext().getString(R.string.text_no_delay);
    }else{
      return entryDelay + "s";
    }
  }

  public static boolean isEnable(String status){
    // Calling equals on the literal tolerates null: null, "0" or "true" all give false.
    return "1".equals(status);
  }

  /**
   * Copies every field one by one into a new instance. All fields are strings or an int, so the
   * copy shares no mutable state with the source. A null source returns null.
   */
  public static ModeDeviceItem clone(ModeDeviceItem item){
    if (item == null)return null;
    ModeDeviceItem result = new ModeDeviceItem();
    result.setDeviceName(item.getDeviceName());
    result.setDeviceType(item.getDeviceType());
    result.setDeviceSn(item.getDeviceSn());
    result.setPushNotice(item.getPushNotice());
    result.setBaseAlarm(item.getBaseAlarm());
    result.setExitEnable(item.getExitEnable());
    result.setEntryEnable(item.getEntryEnable());
    result.setEntryDelay(item.getEntryDelay());
    result.setEntryDelayPosition(item.getEntryDelayPosition());
    return result;
  }

  /**
   * Returns the index of the first list entry equal to delayStr, e.g. "10" in ["0","5","10"] gives
   * 2. An empty list as CheckUtils.isEmpty judges it, a value not in the list, and a match at
   * index 0 all return 0.
   */
  public static int getDelayTimeByPosition(String   delayStr, List<String> list){
      if (CheckUtils.isEmpty(list)) return 0;

      int result = 0;
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).equals(delayStr)){
          result = i;
          break;
        }
      }

      return result;
  }

  @Override
  public String toString() {
    return "ModeDeviceItem{" +
            "deviceName='" + deviceName + '\'' +
            ", deviceType='" + deviceType + '\'' +
            ", deviceSn='" + deviceSn + '\'' +
            ", pushNotice='" + pushNotice + '\'' +
            ", baseAlarm='" + baseAlarm + '\'' +
            ", exitEnable='" + exitEnable + '\'' +
            ", entryEnable='" + entryEnable + '\'' +
            ", entryDelay='" + entryDelay + '\'' +
            ", entryDelayPosition=" + entryDelayPosition +
            '}';
  }

  public String getBaseAlarm() {
    return baseAlarm;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public String getDeviceSn() {
    return deviceSn;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getEntryDelay() {
    return entryDelay;
  }

  public int getEntryDelayPosition() {
    return entryDelayPosition;
  }

  public String getEntryEnable() {
    return entryEnable;
  }

  public String getExitEnable() {
    return exitEnable;
  }

  public String getPushNotice() {
    return pushNotice;
  }

  public void setBaseAlarm(String baseAlarm) {
    this.baseAlarm = baseAlarm;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public void setDeviceSn(String deviceSn) {
    this.deviceSn = deviceSn;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setEntryDelay(String entryDelay) {
    this.entryDelay = entryDelay;
  }

  public void setEntryDelayPosition(int entryDelayPosition) {
    this.entryDelayPosition = entryDelayPosition;
  }

  public void setEntryEnable(String entryEnable) {
    this.entryEnable = entryEnable;
  }

  public void setExitEnable(String exitEnable) {
    this.exitEnable = exitEnable;
  }

  public void setPushNotice(String pushNotice) {
    this.pushNotice = pushNotice;
  }
}
