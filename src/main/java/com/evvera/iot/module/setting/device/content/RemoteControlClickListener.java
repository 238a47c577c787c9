/*
 * Calls onViewClicked for clicks on remote_control_settings_rl, the mRemoteContain row, after the
 * debouncing base has accepted the tap.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoteControlClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public RemoteControlClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
