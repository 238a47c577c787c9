/*
 * Presenter contract for a temperature-and-humidity device screen: shadow settings write, info
 * read by station and device serial, topic subscription, log clearing, renaming, deletion and view
 * release.
 */
package app.devicesetup;

import app.mvp.Presenter;
import com.evvera.iot.ams.bean.TempHumidityDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;

public interface DevicePresenterContract extends Presenter {

    void setDeviceInfo(TempHumidityDesiredBean desiredBean);

    void getDeviceInfo(String stationSN, String sn);

    void subscribeTopic(final HouseBean houseBean, final DeviceBean selectDeviceSN);

    void clearDeviceLog(String pk, String sn);

    void updateDeviceNameAndRoom(DeviceBean device);

    void deleteDevice(String deviceId);

    @Override
    void unBindView();
}
