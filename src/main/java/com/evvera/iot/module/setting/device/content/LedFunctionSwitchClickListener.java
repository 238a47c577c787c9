/*
 * Passes clicks on switch_led_function straight to onViewClicked. The final activity field keeps
 * the activity reachable until unbind removes this listener.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LedFunctionSwitchClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public LedFunctionSwitchClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
