/*
 * Callbacks for the smoke notification settings screen: a success and a failure method each for
 * the query and the save, plus the presenter and loading hooks from MvpView.
 */
package app.light;

import com.evvera.iot.bean.result.SmokeSettingsBean;
import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SmokeNotificationsView extends MvpView
{
    void onQueryNotificationsSuccess(SmokeSettingsBean settingsBean);
    void onQueryNotificationsFailed(String msg);

    void onSetNotificationsSuccess(SmokeSettingsBean settingsBean);
    void onSetNotificationsFailed(String msg);

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
