/*
 * Forwards clicks on the always-alarm row to the activity's onViewClicked, and holds the activity
 * until unbind removes this listener from its view.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlwaysAlarmClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public AlwaysAlarmClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
