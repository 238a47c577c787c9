/*
 * Presenter contract for a device self-test: subscribe to the device's topic, start a test, then
 * detach the view.
 */
package app.devicecontrol;

import app.mvp.Presenter;

import com.evvera.iot.bean.result.DeviceBean;

/**
 * 自检 P接口.
 */
public interface SelfTestPresenter extends Presenter {

  /**
   * 开始测试
   *
   * @param stationSN 主机SN
   * @param deviceSN 设备SN
   */
  void startTest(String stationSN, String deviceSN);

  void subscribeTopic(DeviceBean deviceBean);

  @Override
  void unBindView();

}
