/*
 * Presenter contract for the device settings screen: rename, move to another room, delete, read
 * the device shadow, subscribe to its info topic, and change alarm volume or tone.
 */
package app.devicecontrol;

import app.mvp.Presenter;

import com.evvera.iot.bean.result.DeviceBean;

/**
 * 设备详情(修改设备名称等)
 */
public interface DeviceSettingPresenter extends Presenter {

  void changeDeviceName(DeviceBean deviceBean);

  void changeRoom(DeviceBean deviceBean);

  void deleteDevice(String deviceSN);

  void getDeviceInfo(String stationSN, String deviceSN);

  void subscribeDeviceInfoTopic(String mStationSN, String mDeviceSN);

  @Override
  void unBindView();

  void changeVolume(int volume, String tone);
}
