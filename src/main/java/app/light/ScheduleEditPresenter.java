/*
 * Presenter operations for the schedule edit screen: light and schedule queries for a device, a
 * schedule change, and house topic subscription.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface ScheduleEditPresenter extends Presenter {
    void subscribeTopic(String houseId);

    void queryLightList(DeviceBean item);

    void querySchedule(DeviceBean device);

    void changeSchedule(LightScheduleItem item);

    @Override
    void unBindView();
}
