/*
 * Callbacks for the schedule create screen: success with the server result, failure with a
 * message, and a conflict case that carries the clashing time items.
 */
package app.light;

import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.bean.result.LightScheduleUpResult;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface ScheduleCreateView extends MvpView {
    void onCreateScheduleSuccess(LightScheduleUpResult item);

    void onCreateScheduleFailed(String errorMsg);

    void onScheduleConflict(List<LightTimeItem> items);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
