/*
 * Parses a safe-alarm payload with getGson and attaches the HouseBean the event refers to. For
 * temperature-humidity items it also copies the stored alarmEnable onto the item, then passes the
 * result to notifyListeners. A null result, or one without eventData, is passed on unchanged.
 */
package app.mqtt.handler;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.callback.ResultCallback;
import app.callback.SafeAlarmListener;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.log.AppLog;
import app.util.CheckUtils;

import com.evvera.iot.bean.result.EventSafeAlarmResult;
import com.evvera.iot.bean.result.HouseBean;

import java.util.List;

public final class SafeAlarmHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到safeAlarm消息: " + payload);
        EventSafeAlarmResult eventSafeAlarmResult = getGson().fromJson(payload, EventSafeAlarmResult.class);
        if (eventSafeAlarmResult != null && eventSafeAlarmResult.getEventData() != null) {
            HouseBean houseBean = null;
            EventSafeAlarmResult.EventData eventData = eventSafeAlarmResult.getEventData();
            String houseId = eventSafeAlarmResult.getEventData().getHouseId();
            // An empty houseId falls back to the account's current house, with no id match
            // attempted.
            if (CheckUtils.isEmpty(houseId)) {
                AppLog.d("收到safeAlarm消息 使用当前HouseBean");
                houseBean = AccountDataStore.getInstance().getCurrentHouse();
            } else {
                // dataCacheError stays true unless a cached house has an equal id; null entries
                // are skipped. For example, id H2 with cache [H1, H2] picks H2 and skips the
                // repository query.
                boolean dataCacheError = true;
                List<HouseBean> houseBeans = AccountDataStore.getInstance().getHouseList();
                if (CheckUtils.isNotEmpty(houseBeans)) {
                    for (HouseBean houseBeanChild : houseBeans) {
                        if (houseBeanChild != null && houseId.equals(houseBeanChild.getHouseId())) {
                            houseBean = houseBeanChild;
                            dataCacheError = false;
                            break;
                        }
                    }
                }
                // When the house is not in the cache, including when the cache is empty, it is
                // read through HouseRepository. Its result, possibly null, is still set on
                // eventData.
                if (dataCacheError) {
                    AppLog.d("收到safeAlarm消息 使用数据库的HouseBean");
                    houseBean = HouseRepository.queryHouseById(houseId);
                } else {
                    AppLog.d("收到safeAlarm消息 使用缓存中的HouseBean");
                }
            }
            eventData.setHouseBean(houseBean);
            // The double negation means the item is non-null and DeviceTypes.isSbs50TempHumidity
            // accepts its type. Only then is the stored device looked up by station id and serial
            // number.
            if (!(eventSafeAlarmResult.getEventData().getEventItem() == null || !DeviceTypes.isSbs50TempHumidity(eventSafeAlarmResult.getEventData().getEventItem().getType()))) {
                String alarmEnable = DeviceRepository.queryDevice(eventSafeAlarmResult.getEventData().getStationId(), eventSafeAlarmResult.getEventData().getEventItem().getDeviceSN()).getAlarmEnable();
                AppLog.d("收到safeAlarm消息 使用缓存中的alarmEnable:" + alarmEnable);
                eventSafeAlarmResult.getEventData().getEventItem().setAlarmEnable(alarmEnable);
            }
        }
        notifyListeners(eventSafeAlarmResult);
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof SafeAlarmListener;
    }
}
