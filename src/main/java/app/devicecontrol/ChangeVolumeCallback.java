/*
 * Result of the volume shadow update. Success does nothing here; failure re-enables changes and
 * shows the set-failed text through setVolumeFailed. The pending timeout stays posted but finds
 * enabled true and does nothing.
 */
package app.devicecontrol;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class ChangeVolumeCallback implements ResultCallback<String> {

  public final DeviceSettingPresenterImpl presenter;

  public ChangeVolumeCallback(DeviceSettingPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(String mqttResult) {
  }

  @Override
  public void onFailure(String msg) {
    ResourceUtils.getStringById(R.string.tip_set_failed);
    this.presenter.setVolumeFailed();
  }

}
