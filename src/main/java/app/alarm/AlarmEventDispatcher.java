/*
 * Turns one pushed safety-alarm event into a screen launch or into EventBus posts.
 * handleAlarmEvent picks one of three paths. A training alarm opens the training plan screen. A
 * dispatch alarm in a house that is not shared opens the security plan or the smoke-alarm message
 * screen. Every other event is flattened into one AlarmTopicResult. That record first drives a
 * device-list refresh through SmokeAlarmUtils and then, by device type, an AlarmEvent,
 * WaterAlarmEvent or CancelAlarmEvent. The class has no fields, so each call depends only on its
 * arguments and on the static helpers it calls.
 */
package app.alarm;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.event.WaterAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DispatchItems;
import com.evvera.iot.bean.result.EventSafeAlarmResult;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.module.main.content.AlarmSecurityPlanActivity;
import com.evvera.iot.module.main.content.AlarmSecurityPlanTrainActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.chart.TempHumidityRepository;
import app.house.HouseRepository;
import app.house.SmokeAlarmUtils;
import app.log.AppLog;
import app.security.SecurityRepository;
import app.util.CheckUtils;

/**
 * 告警事件分发器。
 * 处理推送的告警事件：打开安防告警页面，或通过 EventBus 发送 AlarmEvent / CancelAlarmEvent 等事件。
 */
public final class AlarmEventDispatcher {

    /**
     * 处理告警推送事件。
     *
     * @param eventSafeAlarm 推送的告警事件
     * @param activity       当前 Activity（用于打开告警页面）
     */
    public void handleAlarmEvent(EventSafeAlarmResult eventSafeAlarm, Activity activity) {

        // Without event data there is nothing to route, so the call ends before any screen is
        // opened or any event is posted.
        if (eventSafeAlarm == null || eventSafeAlarm.getEventData() == null) {
            return;
        }
        // The house may be absent. Later it is only used for the share check and for copying the
        // MQTT region onto posted events, and both of those uses test it for null first.
        HouseBean houseBean = eventSafeAlarm.getEventData().getHouseBean();
        // isShared starts as true, so an event with no house can never take the dispatch branch
        // below, even when a dispatch id and items are present. Such an event falls through to the
        // generic alarm path.
        boolean isShared = true;
        if (houseBean != null) {
            isShared = HouseRepository.isShareHouse(houseBean.getHouseOrigin());
        }

        String dispatchId = eventSafeAlarm.getEventData().getDispatchId();
        // The dispatch id and items are read once here, only to decide whether the dispatch branch
        // applies.
        List<DispatchItems> dispatchItems = eventSafeAlarm.getEventData().getDispatchItems();
        // The training path needs both flags to be exactly the string "1". If trainAlarmed is "1"
        // but isAlarm is "0", the event is routed by the later checks instead.
        if ("1".equals(eventSafeAlarm.getEventData().getTrainAlarmed()) && "1".equals(eventSafeAlarm.getEventData().getIsAlarm())) {
            //Train
            AlarmParams params = new AlarmParams();
            // The training parameters come from the nested event item. Alarm source is copied only
            // on this path and not on the dispatch path below.
            params.setDeviceSn(eventSafeAlarm.getEventData().getEventItem().getDeviceSN());
            params.setDeviceType(eventSafeAlarm.getEventData().getEventItem().getType());
            params.setStationSn(eventSafeAlarm.getEventData().getEventItem().getStationSN());
            params.setTime(eventSafeAlarm.getEventData().getEventItem().getTime());
            params.setAlarmSource(eventSafeAlarm.getEventData().getEventItem().getAlarmSource());
            AlarmSecurityPlanTrainActivity.startAlarm(activity, params);

        } else if (CheckUtils.isNotEmpty(dispatchId) && CheckUtils.isNotEmpty(dispatchItems) && isShared == false) {
            // The server id is passed to whichever screen opens, and it also gates the fallback
            // smoke-alarm screen.
            String serverId = eventSafeAlarm.getEventData().getServerId();
            String[] tabTitles = MainActivity.tabTitles;
            List<DispatchItems> dispatchItems1 = eventSafeAlarm.getEventData().getDispatchItems();
            ArrayList<String> arrayList = new ArrayList<>();
            // Only non-null items with a non-empty event type are collected. Null entries or blank
            // types are skipped, so the list can be shorter than the dispatch items.
            for (int i = 0; i < dispatchItems1.size(); i++) {

                if (dispatchItems1.get(i) != null && !TextUtils.isEmpty(dispatchItems1.get(i).getEventType()))
                    arrayList.add(dispatchItems1.get(i).getEventType());
            }
            // Only the first collected event type picks the screen. For example, types [X, Y]
            // where only Y passes the type 9, 13 or 20 checks still open the smoke-alarm screen.
            // If every item was skipped, the list is empty and control also goes to the else
            // branch.
            if (arrayList.size() > 0 && (SecurityRepository.isSecurityType9(arrayList.get(0)) || SecurityRepository.isSecurityType13(arrayList.get(0)) || SecurityRepository.isSecurityType20(arrayList.get(0)))) {
                AlarmParams params = new AlarmParams();
                params.setDeviceSn(eventSafeAlarm.getEventData().getEventItem().getDeviceSN());
                params.setDeviceType(eventSafeAlarm.getEventData().getEventItem().getType());
                params.setStationSn(eventSafeAlarm.getEventData().getEventItem().getStationSN());
                params.setTime(eventSafeAlarm.getEventData().getEventItem().getTime());
                // The security plan screen gets the device fields from the event item, plus the
                // server id, dispatch id and pin code it needs for the dispatch flow.
                AlarmSecurityPlanActivity.startAlarm(activity, params, serverId, eventSafeAlarm.getEventData().getDispatchId(), eventSafeAlarm.getEventData().getPinCode());

            } else {
                // When the server id is empty, nothing is opened and nothing is posted for this
                // dispatch event.
                if (!TextUtils.isEmpty(serverId)) {
                    Intent intent = new Intent(activity, SecuritySmokeAlarmActivity.class);
                    intent.putExtra("serviceId", serverId);
                    intent.putExtra("houseId", eventSafeAlarm.getEventData().getHouseId());
                    // The messageSend flag is set to true together with the service and house ids.
                    // What it does is left to the receiving screen.
                    intent.putExtra("messageSend", true);
                    activity.startActivity(intent);
                }
            }

        } else {
            // Generic path. The event data is copied into a single AlarmTopicResult, so the alarm
            // topic handling below can treat pushed events and topic messages in the same form.
            ArrayList<AlarmTopicResult> smokeAlarmState = new ArrayList<>();
            AlarmTopicResult t = new AlarmTopicResult();
            t.setIsAlarm(eventSafeAlarm.getEventData().getIsAlarm());
            t.setDeviceSN(eventSafeAlarm.getEventData().getDeviceSn());
            t.setTime(eventSafeAlarm.getEventData().getAlarmTime());
            t.setType(eventSafeAlarm.getEventData().getDeviceType());
            // The silence time is filled from the same alarm time as the main time field.
            t.setSilenceTime(eventSafeAlarm.getEventData().getAlarmTime());
            t.setStationSN(eventSafeAlarm.getEventData().getStationSn());
            // The CO, status, continue, mail, source and re-alarm fields exist only on the event
            // item. Without an item they stay unset, and the type branches below then compare null
            // against "1" or "0".
            if (eventSafeAlarm.getEventData().getEventItem() != null) {
                t.setCoPpm(eventSafeAlarm.getEventData().getEventItem().getCoPpm());
                t.setCoLevel(eventSafeAlarm.getEventData().getEventItem().getCoLevel());
                t.setAlarmStatus(eventSafeAlarm.getEventData().getEventItem().getAlarmStatus());
                t.setContinueAlarm(eventSafeAlarm.getEventData().getEventItem().getContinueAlarm());
                t.setMailNotice(eventSafeAlarm.getEventData().getEventItem().getMailNotice());
                t.setAlarmSource(eventSafeAlarm.getEventData().getEventItem().getAlarmSource());
                t.setReAlarm(eventSafeAlarm.getEventData().getEventItem().getReAlarm());
                // Temperature, humidity and range limits are copied only for the
                // temperature-humidity device type, because only its branch below reads them.
                if(DeviceTypes.isSbs50TempHumidity(eventSafeAlarm.getEventData().getDeviceType())){
                    t.setTempUnit(eventSafeAlarm.getEventData().getEventItem().getTempUnit());
                    t.setTemperature(eventSafeAlarm.getEventData().getEventItem().getTemperature());
                    t.setHumidity(eventSafeAlarm.getEventData().getEventItem().getHumidity());
                    // A range needs at least two entries, taken as [min, max]. For example, tRange
                    // {10.0, 30.0} gives min 10.0 and max 30.0. A one-entry array or null leaves
                    // both limits unset.
                    float[] tRange = eventSafeAlarm.getEventData().getEventItem().gettRange();
                    if (tRange != null && tRange.length > 1) {
                        t.setTempRangeMin(tRange[0]);
                        t.setTempRangeMax(tRange[1]);
                    }
                    // The humidity range follows the same rule with int values. For example, {40,
                    // 80} gives min 40 and max 80.
                    int[] hRange = eventSafeAlarm.getEventData().getEventItem().gethRange();
                    if (hRange != null && hRange.length > 1) {
                        t.setHumRangeMin(hRange[0]);
                        t.setHumRangeMax(hRange[1]);
                    }

                }
            }
            // For WiFi CO-smoke and SC07 devices, the standard flag is "0" when the station serial
            // starts with "EN" and "1" otherwise. It is later copied into CoSmokeData.
            if (DeviceTypes.isCoSmokeWiFi(eventSafeAlarm.getEventData().getDeviceType()) || DeviceTypes.isDeviceWifiSC07(eventSafeAlarm.getEventData().getDeviceType())) {
                if (t.getStationSN() != null && t.getStationSN().startsWith("EN")) {
                    t.setStandard("0");
                } else {
                    t.setStandard("1");
                }
            }
            // For RF CO-smoke devices the prefix tested is "1" instead, again giving "0" on a
            // match and "1" otherwise.
            if (DeviceTypes.isCoSmokeRF(eventSafeAlarm.getEventData().getDeviceType())) {
                if (t.getStationSN() != null && t.getStationSN().startsWith("1")) {
                    t.setStandard("0");
                } else {
                    t.setStandard("1");
                }
            }
            // The list holds exactly one element, so index 0 below is always this record and the
            // loop at the end runs only once.
            smokeAlarmState.add(t);
            if (!CheckUtils.isEmpty(smokeAlarmState)) {
                // The station list is refreshed from the new state first. Any changed stations are
                // posted as UpdateDeviceEvent before the alarm or cancel event, so screens can see
                // the updated devices when the alarm arrives.
                List<BaseStationBean> refreshData = SmokeAlarmUtils.checkAndSetSmokeRFAlarm(smokeAlarmState);
                if (CheckUtils.isNotEmpty(refreshData)) {
                    EventBus.getDefault().post(new UpdateDeviceEvent(refreshData));
                }

                // Type branches are tested in order and the first match wins. WiFi smoke,
                // CO-smoke, SBS50 smoke WiFi and SC07 share this branch.
                if (DeviceTypes.isSmokeWiFi(smokeAlarmState.get(0).getType()) || DeviceTypes.isCoSmokeWiFi(smokeAlarmState.get(0).getType()) || DeviceTypes.isSBS50SmokeWiFi(smokeAlarmState.get(0).getType()) || DeviceTypes.isDeviceWifiSC07(smokeAlarmState.get(0).getType())) {
                    AlarmTopicResult alarmTopicResult = smokeAlarmState.get(0);
                    // Only an isAlarm value of exactly "1" raises an alarm. Any other value,
                    // including null, is handled as recovery and cancels the alarm.
                    if ("1".equals(alarmTopicResult.getIsAlarm())) {
                        AlarmEvent alarmEvent = new AlarmEvent();
                        alarmEvent.setStationSn(alarmTopicResult.getStationSN());
                        alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
                        alarmEvent.setDeviceType(alarmTopicResult.getType());
                        alarmEvent.setAlarmStatus(alarmTopicResult.getAlarmStatus());
                        if (houseBean != null)
                            alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                        alarmEvent.setTime(alarmTopicResult.getTime());
                        // CO readings and the standard flag are attached only for CO-smoke and
                        // SC07 devices. Alarm source is added for SC07 alone.
                        if (DeviceTypes.isCoSmokeWiFi(alarmTopicResult.getType()) || DeviceTypes.isDeviceWifiSC07(alarmTopicResult.getType())) {
                            AlarmEvent.CoSmokeData coSmokeData = new AlarmEvent.CoSmokeData();
                            coSmokeData.setCoLevel(alarmTopicResult.getCoLevel());
                            coSmokeData.setStandard(alarmTopicResult.getStandard());
                            coSmokeData.setCoPpm(alarmTopicResult.getCoPpm());
                            alarmEvent.setCoSmokeData(coSmokeData);
                            if (DeviceTypes.isDeviceWifiSC07(alarmTopicResult.getType())) {
                                alarmEvent.setAlarmSource(alarmTopicResult.getAlarmSource());
                            }
                        }
                        // Marks the event as coming from a subscription push.
                        alarmEvent.setSubscribeAlarm(true);
                        EventBus.getDefault().post(alarmEvent);
                    } else {
                        AppLog.d("CancelAlarmEvent MainHouseFragment--烟感设备恢复正常,发送取消报警事件,尝试隐藏报警弹框");
                        // The cancel event carries only the station and device serials, which is
                        // enough for listeners to find and hide the matching alarm dialog.
                        CancelAlarmEvent event = new CancelAlarmEvent();
                        event.setDeviceSn(alarmTopicResult.getDeviceSN());
                        event.setStationSn(alarmTopicResult.getStationSN());
                        EventBus.getDefault().post(event);

                        // The smoke-alarm state for the station and type is cleared with false. A
                        // page refresh is posted only when that returns changed stations.
                        List<BaseStationBean> refreshAlarmData = SmokeAlarmUtils.checkAndSetSmokeAlarm(alarmTopicResult.getStationSN(), alarmTopicResult.getType(), false);
                        if (!CheckUtils.isEmpty(refreshAlarmData)) {
                            AppLog.w("烟感取消报警, 发送消息刷新页面...");
                            EventBus.getDefault().post(new UpdateDeviceEvent(refreshAlarmData));
                        }
                    }

                } else if (DeviceTypes.isSBS50XP02SMR(smokeAlarmState.get(0).getType())) {
                    // XP02SMR voice smoke alarm. It is tagged as an SBS50 station, and its alarm
                    // status is taken from the isAlarm flag, not from alarmStatus.
                    AlarmTopicResult alarmTopicResult = smokeAlarmState.get(0);
                    if ("1".equals(alarmTopicResult.getIsAlarm())) {
                        AlarmEvent alarmEvent = new AlarmEvent();
                        alarmEvent.setStationSn(alarmTopicResult.getStationSN());
                        alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
                        alarmEvent.setDeviceType(alarmTopicResult.getType());
                        alarmEvent.setTime(alarmTopicResult.getTime());
                        if (houseBean != null)
                            alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                        alarmEvent.setStationType("SBS50");
                        // Because of that source, alarmStatus on this event is always "1" here,
                        // since this block runs only when isAlarm equals "1".
                        alarmEvent.setAlarmStatus(alarmTopicResult.getIsAlarm());
                        EventBus.getDefault().post(alarmEvent);

                    } else {
                        AppLog.d("CancelAlarmEvent MainHouseFragment--语音烟感XP02SMR 发送取消报警事件,尝试隐藏报警弹框");
                        CancelAlarmEvent event = new CancelAlarmEvent();
                        event.setStationSn(alarmTopicResult.getStationSN());
                        event.setDeviceSn(alarmTopicResult.getDeviceSN());
                        EventBus.getDefault().post(event);

                        List<BaseStationBean> refreshAlarmData = SmokeAlarmUtils.checkAndSetSmokeAlarm(alarmTopicResult.getStationSN(), alarmTopicResult.getType(), false);
                        if (!CheckUtils.isEmpty(refreshAlarmData)) {
                            AppLog.w("语音烟感XP02SMR 发送消息刷新页面...");
                            EventBus.getDefault().post(new UpdateDeviceEvent(refreshAlarmData));
                        }
                    }

                } else if (DeviceTypes.isSbs50DrivewayAlarm(smokeAlarmState.get(0).getType())) {
                    // Driveway alarm. Its event also carries the item's alarm status and
                    // continue-alarm flag.
                    AlarmTopicResult alarmTopicResult = smokeAlarmState.get(0);
                    if ("1".equals(alarmTopicResult.getIsAlarm())) {
                        AlarmEvent alarmEvent = new AlarmEvent();
                        alarmEvent.setStationSn(alarmTopicResult.getStationSN());
                        alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
                        alarmEvent.setDeviceType(alarmTopicResult.getType());
                        alarmEvent.setTime(alarmTopicResult.getTime());
                        if (houseBean != null)
                            alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                        alarmEvent.setStationType("SBS50");
                        alarmEvent.setAlarmStatus(alarmTopicResult.getAlarmStatus());
                        alarmEvent.setContinueAlarm(alarmTopicResult.getContinueAlarm());
                        EventBus.getDefault().post(alarmEvent);

                    } else if ("1".equals(alarmTopicResult.getContinueAlarm())) {
                        AppLog.d("CancelAlarmEvent MainHouseFragment--车道报警器发送取消报警事件,尝试隐藏报警弹框");
                        CancelAlarmEvent event = new CancelAlarmEvent();
                        event.setStationSn(alarmTopicResult.getStationSN());
                        event.setDeviceSn(alarmTopicResult.getDeviceSN());
                        EventBus.getDefault().post(event);

                        List<BaseStationBean> refreshAlarmData = SmokeAlarmUtils.checkAndSetSmokeAlarm(alarmTopicResult.getStationSN(), alarmTopicResult.getType(), false);
                        if (!CheckUtils.isEmpty(refreshAlarmData)) {
                            AppLog.w("车道报警器发送消息刷新页面...");
                            EventBus.getDefault().post(new UpdateDeviceEvent(refreshAlarmData));
                        }
                    }
                }else if (DeviceTypes.isSbs50Mailbox(smokeAlarmState.get(0).getType())) {
                    // Mailbox alarm. It is tagged SBS50 with status from isAlarm, and it also
                    // forwards mail notice and continue flags.
                    AlarmTopicResult alarmTopicResult = smokeAlarmState.get(0);
                    if ("1".equals(alarmTopicResult.getIsAlarm())) {
                        AlarmEvent alarmEvent = new AlarmEvent();
                        alarmEvent.setStationSn(alarmTopicResult.getStationSN());
                        alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
                        alarmEvent.setDeviceType(alarmTopicResult.getType());
                        alarmEvent.setTime(alarmTopicResult.getTime());
                        if (houseBean != null)
                            alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                        alarmEvent.setStationType("SBS50");
                        alarmEvent.setAlarmStatus(alarmTopicResult.getIsAlarm());
                        alarmEvent.setMailNotice(alarmTopicResult.getMailNotice());
                        alarmEvent.setContinueAlarm(alarmTopicResult.getContinueAlarm());
                        EventBus.getDefault().post(alarmEvent);

                    } else {
                        AppLog.d("CancelAlarmEvent MainHouseFragment--邮箱报警器 发送取消报警事件,尝试隐藏报警弹框");
                        CancelAlarmEvent event = new CancelAlarmEvent();
                        event.setStationSn(alarmTopicResult.getStationSN());
                        event.setDeviceSn(alarmTopicResult.getDeviceSN());
                        EventBus.getDefault().post(event);

                        List<BaseStationBean> refreshAlarmData = SmokeAlarmUtils.checkAndSetSmokeAlarm(alarmTopicResult.getStationSN(), alarmTopicResult.getType(), false);
                        if (!CheckUtils.isEmpty(refreshAlarmData)) {
                            AppLog.w("邮箱报警器 发送消息刷新页面...");
                            EventBus.getDefault().post(new UpdateDeviceEvent(refreshAlarmData));
                        }
                    }
                }else if (DeviceTypes.isSbs50Listener(smokeAlarmState.get(0).getType())) {
                    AlarmTopicResult alarmTopicResult = smokeAlarmState.get(0);
                    // The listener alarms only when isAlarm is "1" and reAlarm is exactly "0". For
                    // example, isAlarm "1" with reAlarm "1", or with no event item so reAlarm is
                    // null, goes to the cancel branch instead.
                    if ("1".equals(alarmTopicResult.getIsAlarm()) && "0".equals(alarmTopicResult.getReAlarm())) {
                        AlarmEvent alarmEvent = new AlarmEvent();
                        alarmEvent.setStationSn(alarmTopicResult.getStationSN());
                        alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
                        alarmEvent.setDeviceType(alarmTopicResult.getType());
                        if (houseBean != null)
                            alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                        alarmEvent.setTime(alarmTopicResult.getTime());
                        alarmEvent.setAlarmStatus(alarmTopicResult.getAlarmStatus());
                        alarmEvent.setAlarmSource(alarmTopicResult.getAlarmSource());
                        alarmEvent.setReAlarm(alarmTopicResult.getReAlarm());
                        EventBus.getDefault().post(alarmEvent);

                    } else {
                        AppLog.d("CancelAlarmEvent ShadowManager--监听器 发送取消报警事件,尝试隐藏报警弹框");
                        CancelAlarmEvent event = new CancelAlarmEvent();
                        event.setStationSn(alarmTopicResult.getStationSN());
                        event.setDeviceSn(alarmTopicResult.getDeviceSN());
                        EventBus.getDefault().post(event);

                        List<BaseStationBean> refreshAlarmData = SmokeAlarmUtils.checkAndSetSmokeAlarm(alarmTopicResult.getStationSN(), alarmTopicResult.getType(), false);
                        if (!CheckUtils.isEmpty(refreshAlarmData)) {
                            AppLog.w("监听器 发送消息刷新页面...");
                            EventBus.getDefault().post(new UpdateDeviceEvent(refreshAlarmData));
                        }
                    }
                }else if (DeviceTypes.isSbs50TempHumidity(smokeAlarmState.get(0).getType())) {
                    // Temperature-humidity sensor. Its alarm event forwards the readings, the unit
                    // and the range limits copied earlier.
                    AlarmTopicResult alarmTopicResult = smokeAlarmState.get(0);
                    if ("1".equals(alarmTopicResult.getIsAlarm())) {
                        AlarmEvent alarmEvent = new AlarmEvent();
                        alarmEvent.setStationSn(alarmTopicResult.getStationSN());
                        alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
                        alarmEvent.setDeviceType(alarmTopicResult.getType());
                        if (houseBean != null)
                            alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                        alarmEvent.setTime(alarmTopicResult.getTime());
                        alarmEvent.setAlarmStatus(alarmTopicResult.getAlarmStatus());
                        // The alarm source is worked out from the current temperature and humidity
                        // against the copied range limits, not taken from the event item's own
                        // alarm source.
                        alarmEvent.setAlarmSource(TempHumidityRepository.getAlarmSource(alarmTopicResult.getTemperature(),
                                alarmTopicResult.getHumidity(),
                                alarmTopicResult.getTempRangeMin(),
                                alarmTopicResult.getTempRangeMax(),
                                alarmTopicResult.getHumRangeMin(),
                                alarmTopicResult.getHumRangeMax()));
                        // alarmEnable is copied from the record, but this method never sets it on
                        // the record.
                        alarmEvent.setAlarmEnable(alarmTopicResult.getAlarmEnable());
                        alarmEvent.setTempUnit(alarmTopicResult.getTempUnit());
                        alarmEvent.setTemperature(alarmTopicResult.getTemperature());
                        alarmEvent.setHumidity(alarmTopicResult.getHumidity());
                        alarmEvent.setTempRangeMin(alarmTopicResult.getTempRangeMin());
                        alarmEvent.setTempRangeMax(alarmTopicResult.getTempRangeMax());
                        alarmEvent.setHumRangeMin(alarmTopicResult.getHumRangeMin());
                        alarmEvent.setHumRangeMax(alarmTopicResult.getHumRangeMax());
                        alarmEvent.setContinueAlarm(alarmTopicResult.getContinueAlarm());

                        EventBus.getDefault().post(alarmEvent);

                    } else {
                        AppLog.d("CancelAlarmEvent ShadowManager--温湿度计 发送取消报警事件,尝试隐藏报警弹框");
                        CancelAlarmEvent event = new CancelAlarmEvent();
                        event.setStationSn(alarmTopicResult.getStationSN());
                        event.setDeviceSn(alarmTopicResult.getDeviceSN());
                        EventBus.getDefault().post(event);

                        List<BaseStationBean> refreshAlarmData = SmokeAlarmUtils.checkAndSetSmokeAlarm(alarmTopicResult.getStationSN(), alarmTopicResult.getType(), false);
                        if (!CheckUtils.isEmpty(refreshAlarmData)) {
                            AppLog.w("温湿度计 发送消息刷新页面...");
                            EventBus.getDefault().post(new UpdateDeviceEvent(refreshAlarmData));
                        }
                    }
                }else if (DeviceTypes.isSbs50XH02M(smokeAlarmState.get(0).getType())) {
                    AlarmTopicResult alarmTopicResult = smokeAlarmState.get(0);
                    // XH02M heat alarm. It is handled like XP02SMR: tagged SBS50, with its alarm
                    // status taken from the isAlarm flag.
                    if ("1".equals(alarmTopicResult.getIsAlarm())) {
                        AlarmEvent alarmEvent = new AlarmEvent();
                        alarmEvent.setStationSn(alarmTopicResult.getStationSN());
                        alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
                        alarmEvent.setDeviceType(alarmTopicResult.getType());
                        alarmEvent.setTime(alarmTopicResult.getTime());
                        if (houseBean != null)
                            alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                        alarmEvent.setStationType("SBS50");
                        alarmEvent.setAlarmStatus(alarmTopicResult.getIsAlarm());
                        EventBus.getDefault().post(alarmEvent);

                    } else {
                        AppLog.d("CancelAlarmEvent MainHouseFragment--温感报警器XH02M发送取消报警事件,尝试隐藏报警弹框");
                        CancelAlarmEvent event = new CancelAlarmEvent();
                        event.setStationSn(alarmTopicResult.getStationSN());
                        event.setDeviceSn(alarmTopicResult.getDeviceSN());
                        EventBus.getDefault().post(event);

                        List<BaseStationBean> refreshAlarmData = SmokeAlarmUtils.checkAndSetSmokeAlarm(alarmTopicResult.getStationSN(), alarmTopicResult.getType(), false);
                        if (!CheckUtils.isEmpty(refreshAlarmData)) {
                            AppLog.w("温感报警器XH02M发送消息刷新页面...");
                            EventBus.getDefault().post(new UpdateDeviceEvent(refreshAlarmData));
                        }
                    }
                } else {
                    // Fallback for every other type. The state is logged as JSON and then handled
                    // per record.
                    AppLog.d("监听报警状态信息: " + new Gson().toJson(smokeAlarmState));
                    for (AlarmTopicResult result : smokeAlarmState
                            ) {
                        // Alarm case. Water sensors, SBS50 smoke and RF CO-smoke devices post a
                        // WaterAlarmEvent, and all other types post a plain AlarmEvent.
                        if ("1".equals(result.getIsAlarm())) {
                            //警报状态
                            if (DeviceTypes.isWaterSensor(result.getType())||DeviceTypes.isSbs50Smoke(result.getType()) || DeviceTypes.isCoSmokeRF(result.getType())) {
                                WaterAlarmEvent alarmEvent = new WaterAlarmEvent();
                                alarmEvent.setStationSn(result.getStationSN());
                                alarmEvent.setDeviceSn(result.getDeviceSN());
                                alarmEvent.setDeviceType(result.getType());

                                if (houseBean != null)
                                    alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                                alarmEvent.setTime(result.getTime());
                                // Only RF CO-smoke adds CO level, ppm and the prefix-based
                                // standard flag to the water-style event.
                                if (DeviceTypes.isCoSmokeRF(result.getType())) {
                                    AlarmEvent.CoSmokeData coSmokeData = new AlarmEvent.CoSmokeData();
                                    coSmokeData.setCoLevel(result.getCoLevel());
                                    coSmokeData.setCoPpm(result.getCoPpm());
                                    coSmokeData.setStandard(result.getStandard());
                                    alarmEvent.setCoSmokeData(coSmokeData);
                                }
                                alarmEvent.setSubscribeAlarm(true);
                                EventBus.getDefault().post(alarmEvent);
                            } else {
                                // Types not matched above post an AlarmEvent tagged SBS10, with
                                // the item's alarm source attached.
                                AlarmEvent alarmEvent = new AlarmEvent();
                                alarmEvent.setSubscribeAlarm(true);
                                alarmEvent.setStationSn(result.getStationSN());
                                alarmEvent.setDeviceSn(result.getDeviceSN());
                                alarmEvent.setDeviceType(result.getType());
                                if (houseBean != null) {
                                    alarmEvent.setMqttRegion(houseBean.getMqttRegion());
                                }

                                alarmEvent.setTime(result.getTime());
                                alarmEvent.setStationType("SBS10");
                                alarmEvent.setAlarmSource(result.getAlarmSource());
                                EventBus.getDefault().post(alarmEvent);
                            }

                        } else {
                            // The recovery list adds RF smoke to the water, SBS50 smoke and RF
                            // CO-smoke types. A non-alarm record of any other type posts nothing.
                            if (DeviceTypes.isSmokeRF(result.getType()) || DeviceTypes.isWaterSensor(result.getType())||DeviceTypes.isSbs50Smoke(result.getType()) || DeviceTypes.isCoSmokeRF(result.getType())) {
                                AppLog.d("CancelAlarmEvent MainHouseFragment--监听报警状态信息,发送取消报警事件,尝试隐藏报警弹框");
                                CancelAlarmEvent event = new CancelAlarmEvent();
                                event.setStationSn(result.getStationSN());
                                event.setDeviceSn(result.getDeviceSN());
                                // The cancel event is logged as JSON before it is posted, so the
                                // exact serials sent can be traced.
                                AppLog.d("send CancelAlarmEvent : " + new Gson().toJson(event));
                                EventBus.getDefault().post(event);

                                // The stored alarm count is deleted only when both serials are
                                // non-empty, so a blank serial never reaches the delete.
                                if (!TextUtils.isEmpty(result.getStationSN()) && !TextUtils.isEmpty(result.getDeviceSN()))
                                    AlarmRegistry.deleteDeviceAlarmCount(result.getStationSN(), result.getDeviceSN());
                            }
                        }
                    }
                }
            }
        }

    }
}
