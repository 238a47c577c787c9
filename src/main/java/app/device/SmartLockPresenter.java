/*
 * Presenter contract for a smart lock screen: subscribing to a lock's detail topic, reading its
 * password titles and door info, and changing its state.
 */
package app.device;

import app.mvp.Presenter;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;

public interface SmartLockPresenter extends Presenter {

    void SubscribeSmartDetailInfoTopic(String stationSn, String deviceSn);

    void getSmartPwdTitleInfo(String stationSn, String deviceSn);

    void getSmartDoorInfo(String stationSn, String deviceSn);

    void modifySmartStateInfo(SmartCodeReportedBean desiredBean);

    void unBindView();
}
