/*
 * Presenter contract for creating a light schedule and subscribing to the schedule result topic.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import app.mvp.Presenter;

public interface LightScheduleContract extends Presenter {
    void createSchedule(LightScheduleItem item);
    void subscribeTopic(String topic);
    @Override
    void unBindView();
}
