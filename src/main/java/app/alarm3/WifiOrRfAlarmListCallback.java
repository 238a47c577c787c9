/*
 * Forwards a list of stations from a pre-alarm result to AlarmMonitor.postPrepareAlarm, tagged
 * with the house's MQTT region.
 */
package app.alarm3;

import com.evvera.iot.bean.result.HouseBean;

import java.util.List;

import app.callback.ListResultCallback;
import app.log.AppLog;

public final class WifiOrRfAlarmListCallback implements ListResultCallback<List> {

    // 0: WIFI pre-alarm, otherwise RF pre-alarm
    public final int index;
    /**
     * Receives every pre-alarm list; the house supplies the region, which is read in onResult
     * rather than in the constructor.
     */
    public final AlarmMonitor manager;
    public final HouseBean house;

    public WifiOrRfAlarmListCallback(AlarmMonitor manager, HouseBean house, int index) {
        this.index = index;
        this.manager = manager;
        this.house = house;
    }

    @Override
    public void onResult(List stations) {
        // The two cases differ only in their debug log, and both pass the stations and the same
        // region to postPrepareAlarm.
        switch (index) {
            case 0:
                AppLog.d("WIFI碳感预报警收到消息");
                manager.postPrepareAlarm(stations, house.getMqttRegion());
                return;
            default:
                AppLog.d("RF碳感预报警收到消息");
                manager.postPrepareAlarm(stations, house.getMqttRegion());
                return;
        }
    }
}
