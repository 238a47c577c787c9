/*
 * Sends clicks on the notifications row to the activity's onViewClicked method; only clicks the
 * debouncing base class lets through reach doClick.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NotificationsClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public NotificationsClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
