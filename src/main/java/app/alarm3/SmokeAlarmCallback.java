/*
 * For each smoke shadow entry whose alarm and mute status are both "1", posts an AlarmEvent on the
 * default EventBus; failures are ignored.
 */
package app.alarm3;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ISmokeCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class SmokeAlarmCallback implements ISmokeCallBack {
    @Override
    public void onSuccess(List<SmokeMainPageShadowBean> shadowList) {
        // Each entry is tested on its own, so one reply can post several events; a null list
        // throws on size().
        for (int i = 0; i < shadowList.size(); i++) {
            SmokeMainPageShadowBean smokeMainPageShadowBean = shadowList.get(i);
            if (smokeMainPageShadowBean.getAlarmStatus() != null && smokeMainPageShadowBean.getAlarmStatus().equals("1") && smokeMainPageShadowBean.getMuteStatus() != null && smokeMainPageShadowBean.getMuteStatus().equals("1"))  {
                AlarmEvent alarmEvent = new AlarmEvent();
                // No device SN is set; station SN, type and time come from the entry, and the
                // region from the app's current house.
                alarmEvent.setStationSn(smokeMainPageShadowBean.getStationSN());
                alarmEvent.setDeviceType(smokeMainPageShadowBean.getType());
                alarmEvent.setTime(smokeMainPageShadowBean.getTime());
                alarmEvent.setMqttRegion(AccountDataStore.getInstance().getCurrentHouseRegion());
                EventBus.getDefault().post(alarmEvent);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
