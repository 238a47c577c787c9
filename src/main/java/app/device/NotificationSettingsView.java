/*
 * Declares the screen callbacks for notification settings: the loading state, the queried
 * SmokeSettingsBean or an error message, and, after a set, either the applied settings bean or an
 * error message.
 */
package app.device;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface NotificationSettingsView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onQueryNotificationSuccess(SmokeSettingsBean smokeSettingsBean);

    void onQueryNotificationFailed(String msg);

    void onSetNotificationSuccess(SmokeSettingsBean settingsBean);

    void onSetNotificationFailure(String msg);

    @Override
    Presenter setPresenter();
}
