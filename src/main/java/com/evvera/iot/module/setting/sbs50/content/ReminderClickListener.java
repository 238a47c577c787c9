/*
 * Routes clicks on the reminder row to the activity's shared onViewClicked, passing the clicked
 * view so the same method serves every bound view.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReminderClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public ReminderClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
