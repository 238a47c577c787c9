/*
 * Presenter contract for reading smoke alarm notification settings by device serial and for
 * writing a whole SmokeSettingsBean back.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.Presenter;

public interface SmokeNotificationPresenter extends Presenter {

    void queryNotifications(String deviceSn);

    void setNotifications(SmokeSettingsBean smokeInfo);

    @Override
    void unBindView();
}
