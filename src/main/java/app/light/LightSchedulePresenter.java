/*
 * Presenter contract for light schedules: subscribing with an effective time, querying a device's
 * schedules, and changing or deleting a single schedule item.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface LightSchedulePresenter extends Presenter {

    void subscribeTopic(String effectiveTime);

    void queryScheduleList(DeviceBean device);

    void changeSchedule(LightScheduleItem item);

    void deleteSchedule(LightScheduleItem item);

    @Override
    void unBindView();
}
