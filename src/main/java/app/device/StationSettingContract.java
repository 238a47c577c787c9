/*
 * Declares the station screen's operations: reading station info and subscribing to its topic,
 * editing and deleting a station, volume and LED control, OTA update checks, and removing shared
 * permissions.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;

import app.mvp.Presenter;

public interface StationSettingContract extends Presenter {

    void getStationInfo(String stationSn);

    void subscribeStationInfoTopic(String stationSn);

    /**
     * 修改基站信息
     */
    void updateStation(BaseStationBean baseStationBean);

    void deleteStation(String stationId);

    /**
     * 声音控制
     */
    void changeVolume(String deviceSn, int volume, int level, String stationSn);

    /**
     * 灯光控制
     */
    void changeLED(String stationSn, int isLightOn);

    void checkOTAUpdate(String stationSn);

    /**
     * 删除共享权限设备
     */
    void deleteSharePermissions(String houseId, String stationId);

    @Override
    void unBindView();
}
