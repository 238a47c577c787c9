/*
 * Declares a presenter that reads and writes the notification settings of a CO smoke sensor for a
 * station.
 */
package app.device;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.Presenter;

public interface CoSmokeNotificationPresenter extends Presenter {

    /**
     * 查询CO感烟通知功能信息
     */
    void getCoRFSmokeNotificationInfo(String stationSN);

    /**
     * 设置CO感烟通知功能信息
     */
    void setCoRFSmokeNotificationInfo(String stationSN, SmokeSettingsBean setSmokeBean);

    @Override
    void unBindView();
}
