/*
 * Callbacks for the schedule edit screen: the device's light list, schedule query success or
 * failure, and schedule change success or failure, with each failure carrying a message.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface ScheduleEditView extends MvpView {
    void onQueryLightListFinish(List<DeviceBean> lights);

    void onQueryScheduleSuccess(List<LightScheduleItem> items);

    void onQueryScheduleFailed(String errorMsg);

    void onChangeScheduleSuccess(LightScheduleItem item);

    void onChangeScheduleFailed(String errorMsg);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
