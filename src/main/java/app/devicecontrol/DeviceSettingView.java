/*
 * View callbacks for the device settings screen, with one success and failure pair per presenter
 * operation. Failures carry a display message; successes return the changed device, the deleted
 * serial, the fetched shadow or the desired volume state.
 */
package app.devicecontrol;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DeviceSettingView extends MvpView {

  @Override
  void onShowLoading();

  @Override
  void onHideLoading();

  void onChangeDeviceNameFailure(String msg);

  void onChangeDeviceNameSuccess(DeviceBean deviceBean);

  void onChangeRoomFailed(String msg);

  void onChangeRoomSuccess(DeviceBean deviceBean);

  void onDeleteDeviceFailure(String msg);

  void onDeleteDeviceSuccess(String deviceSN);

  void onGetDeviceInfoFailure(String msg);

  void onGetDeviceInfoSuccess(DeviceShadowBean data);

  void onChangeVolumeFailure(String msg);
  void onChangeVolumeSuccess(ListenerDesiredBean desired);

  @Override
  Presenter setPresenter();

}
