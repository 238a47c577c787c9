/*
 * Presenter operations for creating a light schedule and for subscribing to a house's schedule
 * events.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import app.mvp.Presenter;

public interface CreateSchedulePresenter extends Presenter {
    void subscribeTopic(String houseId);

    void createSchedule(LightScheduleItem item);

    @Override
    void unBindView();
}
