/*
 * Deferred job for the settings presenter. Type 0 is the 60-second volume timeout; any other type
 * counts a retry in retryCount and subscribes to the station info topic again.
 */
package app.devicecontrol;

import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;
import app.util.ResourceUtils;

/**
 * 设置音量超时及订阅重试任务.
 */
public final class DeviceSettingTask implements Runnable {

  public final int type;
  public final DeviceSettingPresenterImpl owner;

  public DeviceSettingTask(DeviceSettingPresenterImpl owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void run() {
      switch (this.type) {
        case 0:
          DeviceSettingPresenterImpl presenter = (DeviceSettingPresenterImpl) this.owner;
          // If enabled is still false from changeVolume, the timeout re-enables changes and
          // reports failure. If setVolumeFailed already set it back to true, nothing happens.
          if (!presenter.enabled) {
            presenter.enabled = true;
            ResourceUtils.getStringById(R.string.sever_connection_error);
            presenter.setVolumeFailed();
          }

          return;
        default:
          DeviceSettingPresenterImpl presenter1 = this.owner;
          Objects.requireNonNull(presenter1);
          AppLog.d("重试订阅子设备信息topic..");
          ++presenter1.retryCount;
          presenter1.subscribeStationInfo();
      }
  }
}
