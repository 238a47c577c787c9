/*
 * Reacts to the MQTT connection attempt for a house that is not the selected one. On success it
 * posts a TaskRunnable built from this callback, the house and 21 onto the monitor's main handler.
 * On failure it only logs the house name and the error.
 */
package app.alarm3;

import com.evvera.iot.bean.result.HouseBean;

import app.account.TaskRunnable;
import app.log.AppLog;
import app.mvp.ResultCallback;

public final class HouseMqttConnectCallback implements ResultCallback<Object> {
    public final AlarmMonitor manager;
    public final HouseBean house;

    public HouseMqttConnectCallback(AlarmMonitor manager, HouseBean house) {
        this.manager = manager;
        this.house = house;
    }

    @Override
    public void onSuccess(Object obj) {
        // Posting to the handler runs the follow-up on the handler's thread, whichever thread
        // reported the success.
        manager.mainHandler.post(new TaskRunnable(this, house, 21));
    }

    @Override
    public void onFailure(String error) {
        AppLog.w("非选中房屋连接MQTT失败: " + house.getHouseName() + "\n" + error);
    }
}
