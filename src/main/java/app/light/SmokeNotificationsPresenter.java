/*
 * Presenter contract for reading and saving a station's smoke-alarm notification settings, with
 * unBindView for teardown.
 */
package app.light;

import com.evvera.iot.bean.result.SmokeSettingsBean;
import app.mvp.Presenter;

public interface SmokeNotificationsPresenter extends Presenter
{
    void queryNotifications(String stationId);
    void setNotifications(SmokeSettingsBean smokeSetting);

    @Override
    void unBindView();
}
