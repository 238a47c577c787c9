/*
 * Forwards a debounced tap on the low_elect_notify_sw container to
 * SmartArkSettingActivity.onViewClicked, the same entry point used by every other bound view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingLowElectNotifyClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingLowElectNotifyClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
