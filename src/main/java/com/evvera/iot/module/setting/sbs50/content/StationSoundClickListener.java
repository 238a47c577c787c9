/*
 * Passes clicks on the station-sound row to the activity's shared onViewClicked, with debouncing
 * suppressing clicks that arrive before the posted re-enable runs.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StationSoundClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public StationSoundClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
