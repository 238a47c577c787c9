/*
 * Forwards a debounced click on the remote control settings row to the activity's
 * onViewClicked(View), the handler all settings rows share.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoteControlClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public RemoteControlClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
