/*
 * Turns a house's smoke shadow list into AlarmEvents on the default EventBus using two sets of
 * rules. WiFi SC07 devices are judged numerically and carry an alarm source derived from their
 * alarm status. All other types need alarm and mute status both equal to "1". Every event carries
 * CO data copied from the entry, and failures are ignored.
 */
package app.alarm3;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ISmokeCallBack;

import java.util.List;

import app.account.DeviceTypes;
import app.util.ResourceUtils;
import org.greenrobot.eventbus.EventBus;

public final class HouseSmokeCallback implements ISmokeCallBack {
    /**
     * Supplies the region for the events of both branches.
     */
    public final HouseBean mHouse;

    @Override
    public void onSuccess(List<SmokeMainPageShadowBean> shadowList) {
        for (int i = 0; i < shadowList.size(); i++) {
            SmokeMainPageShadowBean smokeMainPageShadowBean = shadowList.get(i);
            if (DeviceTypes.isDeviceWifiSC07(smokeMainPageShadowBean.getType())) {
                // Statuses are compared as numbers: an event needs alarm status above 0 and mute
                // status above 3. For example, alarm "2" with mute "4" passes, while mute "3" does
                // not.
                if (ResourceUtils.parseInt(smokeMainPageShadowBean.getAlarmStatus()) > 0 && ResourceUtils.parseInt(smokeMainPageShadowBean.getMuteStatus()) > 3)  {
                    AlarmEvent alarmEvent = new AlarmEvent();
                    alarmEvent.setStationSn(smokeMainPageShadowBean.getStationSN());
                    alarmEvent.setDeviceType(smokeMainPageShadowBean.getType());
                    alarmEvent.setTime(smokeMainPageShadowBean.getTime());
                    AlarmEvent.CoSmokeData coSmokeData = new AlarmEvent.CoSmokeData();
                    coSmokeData.setCoLevel(smokeMainPageShadowBean.getCoLevel());
                    coSmokeData.setCoPeaktime(smokeMainPageShadowBean.getCoPpmPeakTime());
                    coSmokeData.setCoPpm(smokeMainPageShadowBean.getCoPpm());
                    coSmokeData.setCoPpmPeak(smokeMainPageShadowBean.getCoPpmPeak());
                    coSmokeData.setIsLifeEnd(smokeMainPageShadowBean.getIsLifeEnd());
                    coSmokeData.setStandard(smokeMainPageShadowBean.getStandard());
                    alarmEvent.setCoSmokeData(coSmokeData);
                    alarmEvent.setMqttRegion(mHouse.getMqttRegion());
                    String alarmStatus = smokeMainPageShadowBean.getAlarmStatus();
                    alarmEvent.setAlarmStatus(alarmStatus);
                    // The first two codes swap: alarm status "1" gives source "2", "2" gives "1",
                    // and any other passing value, such as "3", gives "3".
                    if ("1".equals(alarmStatus)) {
                        alarmEvent.setAlarmSource("2");
                    } else if ("2".equals(alarmStatus)) {
                        alarmEvent.setAlarmSource("1");
                    } else {
                        alarmEvent.setAlarmSource("3");
                    }
                    EventBus.getDefault().post(alarmEvent);
                }

            } else {
                // Exact string match, so "01" or a null status raises nothing; this branch sets
                // neither alarm status nor alarm source.
                if (smokeMainPageShadowBean.getAlarmStatus() != null && smokeMainPageShadowBean.getAlarmStatus().equals("1") && smokeMainPageShadowBean.getMuteStatus() != null && smokeMainPageShadowBean.getMuteStatus().equals("1"))  {
                    AlarmEvent alarmEvent = new AlarmEvent();
                    alarmEvent.setStationSn(smokeMainPageShadowBean.getStationSN());
                    alarmEvent.setDeviceType(smokeMainPageShadowBean.getType());
                    alarmEvent.setTime(smokeMainPageShadowBean.getTime());
                    alarmEvent.setMqttRegion(mHouse.getMqttRegion());
                    AlarmEvent.CoSmokeData coSmokeData = new AlarmEvent.CoSmokeData();
                    coSmokeData.setCoLevel(smokeMainPageShadowBean.getCoLevel());
                    coSmokeData.setCoPeaktime(smokeMainPageShadowBean.getCoPpmPeakTime());
                    coSmokeData.setCoPpm(smokeMainPageShadowBean.getCoPpm());
                    coSmokeData.setCoPpmPeak(smokeMainPageShadowBean.getCoPpmPeak());
                    coSmokeData.setIsLifeEnd(smokeMainPageShadowBean.getIsLifeEnd());
                    coSmokeData.setStandard(smokeMainPageShadowBean.getStandard());
                    alarmEvent.setCoSmokeData(coSmokeData);
                    EventBus.getDefault().post(alarmEvent);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }

    public HouseSmokeCallback(HouseBean house) {
        mHouse = house;
    }
}
