/*
 * Passes a debounced click on the device share row to the activity's onViewClicked(View). The view
 * holds this listener, and so the activity, until unbind() clears it.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceShareClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public DeviceShareClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
