/*
 * Completes a room change. Success clears changingRoom, hides loading and hands the view the
 * device that was sent; failure ignores the server message and reports the generic set-failed text
 * through finishChangeRoomFailed.
 */
package app.devicecontrol;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.util.ResourceUtils;

public final class ChangeRoomCallback implements INoBodyCallBack {

  public final DeviceSettingPresenterImpl owner;
  public final DeviceBean device;

  public ChangeRoomCallback(DeviceSettingPresenterImpl owner, DeviceBean device) {
    this.owner = owner;
    this.device = device;
  }

  @Override
  public void onSuccess(String result) {
    DeviceSettingPresenterImpl presenter = this.owner;
    // Clearing the flag first lets the next changeRoom call proceed.
    presenter.changingRoom = false;
    presenter.hideLoading();
    if (presenter.getView() != null) {
      presenter.getView().onChangeRoomSuccess(device);
    }
  }

  @Override
  public void onFailure(String msg) {
    this.owner.finishChangeRoomFailed(ResourceUtils.getStringById(R.string.tip_set_failed));
  }

}
