/*
 * Delivers clicks on the enable-alarm row to the activity's onViewClicked; the debounce state is
 * shared, so clicks on other bound views are also blocked briefly.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EnableAlarmClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public EnableAlarmClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
