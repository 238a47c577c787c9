/*
 * View callbacks for renaming a light schedule: the renamed item or a failure reason, plus loading
 * toggles and presenter setup.
 */
package app.light;

import com.evvera.iot.bean.item.LightScheduleItem;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface ScheduleNameView extends MvpView {

    void onChangeNameSuccess(LightScheduleItem item);

    void onChangeNameFailed(String reason);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
