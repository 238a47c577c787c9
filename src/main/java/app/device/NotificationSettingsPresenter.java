/*
 * Presenter contract for reading and writing the notification settings of a CO smoke device,
 * identified by a string.
 */
package app.device;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.Presenter;

public interface NotificationSettingsPresenter extends Presenter {
    void getCosmokeNotifactionInfo(String str);

    void setCosmokeNotifactionInfo(String str, SmokeSettingsBean smokeSettingsBean);

    @Override
    void unBindView();
}
