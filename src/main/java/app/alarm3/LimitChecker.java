/*
 * Static checks of whether a list has reached its cap for one category, each returning true once
 * the size is at least that cap. Each method returns false for whatever CheckUtils.isEmpty treats
 * as empty, before any size test. The caps are 50 devices, 10 light groups, 5 light schedules, 6
 * remote controls, 3 smart drops, 3 smart keys, 24 smoke base stations and 10 temperature-humidity
 * devices.
 */
package app.alarm3;

import app.util.CheckUtils;

import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.List;

public final class LimitChecker {
  public static boolean isLimitDevice(List<DeviceBean> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    // Reaching the cap counts as limited: 49 devices give false, 50 give true.
    if (size >= 50) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
  
  public static boolean isLimitLightGroup(List<LightGroupItem> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    if (size >= 10) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
  
  public static boolean isLimitLightSchedule(List<LightScheduleItem> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    // Four schedules give false, five give true.
    if (size >= 5) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
  
  public static boolean isLimitRemoteControl(List<DeviceBean> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    // Five remote controls give false, six give true.
    if (size >= 6) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
  
  public static boolean isLimitSmartDrop(List<DeviceBean> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    // Smart drops and smart keys share a cap of 3, so two items give false and three give true.
    if (size >= 3) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
  
  public static boolean isLimitSmartKey(List<DeviceBean> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    if (size >= 3) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
  
  public static boolean isLimitSmoke(List<BaseStationBean> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    // 23 stations give false, 24 give true.
    if (size >= 24) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
  
  public static boolean isLimitTempHumidityDevice(List<DeviceBean> list) {
    boolean limited;
    if (CheckUtils.isEmpty(list))
      return false; 
    int size = list.size();
    if (size >= 10) {
      limited = true;
    } else {
      limited = false;
    } 
    return limited;
  }
}
