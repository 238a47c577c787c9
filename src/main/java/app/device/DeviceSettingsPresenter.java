/*
 * Presenter contract for a device settings screen. It covers loading station info and shadow,
 * subscribing to station topics, saving settings, name and room, and deleting the device or a
 * share permission.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.Presenter;

public interface DeviceSettingsPresenter extends Presenter {
    @Override
    void unBindView();

    void getStationInfo(final String stationSn);

    void subscribeStationInfoTopic(String house);

    void setDeviceInfo(String stationSn, SmokeSettingsBean body);

    void updateNameAndRoom(BaseStationBean station);

    void getShadowInfo(final DeviceBean detectorInfo);

    void deleteDevice(String deviceSN);

    /**
     * Takes both the device serial and the user whose share permission is removed.
     */
    void deleteSharePermissions(String deviceSn, String userId);
}
