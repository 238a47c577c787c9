/*
 * Presenter contract for a base-station detail screen: read info by serials, change the name and
 * room through a BaseStationBean, remove share permissions with a device id and password, delete
 * by device id, and detach the view.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;

import app.mvp.Presenter;

public interface StationDeviceContract extends Presenter {
    /**
     * 获取设备信息
     */
    void getDeviceInfo(String stationSn,String deviceSn);

    /**
     * 修改基站名称、位置
     * @param stationBean 基站信息
     */
    void updateNameAndRoom(BaseStationBean stationBean);

    /**
     * 删除共享权限
     */
    void deleteSharePermissions(String deviceId,String password);

    /**
     * 设备信息删除
     * @param deviceId 设备Id
     */
    void deleteDevice(String deviceId);

    @Override
    void unBindView();
}
