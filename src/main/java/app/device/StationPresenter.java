/*
 * Declares the station-level actions a station screen can ask for: reading details, deleting,
 * editing, removing share permissions, setting volume, checking OTA updates and subscribing to
 * detail updates.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;

import app.mvp.Presenter;

public interface StationPresenter extends Presenter {

    /**
     * 获取基站详情
     */
    void getStationInfo(String deviceSn);

    /**
     * 删除基站
     */
    void deleteStation(String stationSn);

    /**
     * 修改基站信息
     */
    void updateStation(BaseStationBean bean);

    /**
     * 通过设备SN删除设备共享权限
     */
    void deleteSharePermissions(String sn, String shareId);

    /**
     * 基站音量的调节
     */
    void changeVolume(String stationSn, int volume);

    /**
     * ota升级
     */
    void checkOTAUpdate(String stationSn);

    /**
     * 订阅基站详情影子更新的topic
     */
    void subscribeStationInfoTopic(String stationSn);

    @Override
    void unBindView();
}
