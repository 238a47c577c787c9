/*
 * Forwards a debounced tap on remove_device_tv to SmartArkSettingActivity.onViewClicked; the view
 * keeps this listener, and so the activity, until unbind() clears it.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingRemoveDeviceClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingRemoveDeviceClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
