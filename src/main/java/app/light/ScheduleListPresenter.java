/*
 * Presenter contract for a schedule list: subscribe by id, query a device's schedules, change one
 * schedule, and release the view.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface ScheduleListPresenter extends Presenter {

    void subscribeTopic(String id);

    void queryScheduleList(DeviceBean bean);

    void changeSchedule(LightScheduleItem item);

    @Override
    void unBindView();
}
