/*
 * Declares the device settings operations implemented by DevicePresenterImpl, which reports to
 * CoSmokeSettingView. There getStationInfo and subscribeStationInfoTopic have empty bodies, while
 * the others issue cloud or shadow requests.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.Presenter;

public interface CoSmokeSettingContract extends Presenter {
    void getShadowInfo(DeviceBean deviceBean);

    void getStationInfo(String stationSn);

    void subscribeStationInfoTopic(String stationSn);

    void setDeviceInfo(String stationId, SmokeSettingsBean smokeSettingsBean);

    void deleteDevice(String stationId);

    void deleteSharePermissions(String houseId, String stationId);

    void updateNameAndRoom(BaseStationBean baseStationBean);

    @Override
    void unBindView();
}
