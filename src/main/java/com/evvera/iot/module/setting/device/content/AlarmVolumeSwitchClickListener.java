/*
 * Routes taps on switch_alarm_volume_function into onViewClicked with the tapped view. Rapid
 * repeat taps are dropped by the debouncing superclass before doClick runs.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlarmVolumeSwitchClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public AlarmVolumeSwitchClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
