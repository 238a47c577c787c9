/*
 * Presenter contract for reading and writing a device's notification settings by id, and for
 * releasing its view.
 */
package app.devicesetup;

import app.mvp.Presenter;
import com.evvera.iot.bean.result.SmokeSettingsBean;

public interface NotificationPresenterContract extends Presenter {

    void getNotificationData(String id);

    void setNotificationData(String id, SmokeSettingsBean bean);

    @Override
    void unBindView();

}
