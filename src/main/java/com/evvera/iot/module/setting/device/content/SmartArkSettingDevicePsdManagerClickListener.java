/*
 * Forwards a debounced tap on device_psd_manager_rl to SmartArkSettingActivity.onViewClicked; the
 * activity's switch on the view id decides what happens next.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingDevicePsdManagerClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingDevicePsdManagerClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
