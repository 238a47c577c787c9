/*
 * Sends clicks on the remove-device text to the activity's common onViewClicked; a repeat tap
 * within the same main-thread turn is ignored.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public RemoveDeviceClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
