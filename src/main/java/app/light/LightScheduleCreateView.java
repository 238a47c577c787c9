/*
 * View callbacks for creating a light schedule: a failure reason, the created item, or the
 * existing times it conflicts with, plus loading toggles and presenter setup.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.LightTimeItem;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;

public interface LightScheduleCreateView extends MvpView {

    void onCreateScheduleFailed(String reason);

    void onCreateScheduleSuccess(LightScheduleItem item);

    void onScheduleConflict(List<LightTimeItem> conflictList);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
