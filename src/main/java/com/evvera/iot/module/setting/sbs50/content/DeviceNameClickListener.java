/*
 * Hands clicks on the device-name row to the activity's onViewClicked, after the debouncing base
 * class has filtered out rapid repeat clicks on bound views.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNameClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public DeviceNameClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
