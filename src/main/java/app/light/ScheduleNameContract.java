/*
 * Presenter contract for renaming a light schedule item and releasing the view.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import app.mvp.Presenter;

public interface ScheduleNameContract extends Presenter {

    void changeName(LightScheduleItem item);

    @Override
    void unBindView();
}
