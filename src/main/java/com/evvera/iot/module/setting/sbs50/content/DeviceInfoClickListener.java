/*
 * Passes clicks on the device-info row to the activity's onViewClicked, with the library's
 * debouncing dropping clicks that arrive before clicking is re-enabled.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceInfoClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public DeviceInfoClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
