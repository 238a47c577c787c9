/*
 * Presenter contract for querying and saving a device's smoke-alarm notification settings, plus
 * unbinding.
 */
package app.device;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.Presenter;

public interface SmokeNotifyContract extends Presenter {

    void queryNotifications(String str);

    void setNotifications(String str, SmokeSettingsBean bean);

    @Override
    void unBindView();
}
