/*
 * View callbacks for a schedule list: the queried list or a failure reason, the changed item or a
 * failure reason, plus loading toggles and presenter setup.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;

public interface ScheduleListView extends MvpView {

    void onQueryScheduleListSuccess(List<LightScheduleItem> scheduleList);

    void onQueryScheduleListFailed(String reason);

    void onChangeScheduleSuccess(LightScheduleItem item);

    void onChangeScheduleFailed(String reason);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
