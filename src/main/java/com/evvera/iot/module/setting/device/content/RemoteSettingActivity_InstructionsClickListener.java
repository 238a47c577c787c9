/*
 * Handles clicks on instructions_rl. The inherited debouncing drops rapid repeat taps, and doClick
 * passes the view to the activity's shared onViewClicked handler.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoteSettingActivity_InstructionsClickListener extends DebouncingOnClickListener {
  public final RemoteSettingActivity activity;

  public RemoteSettingActivity_InstructionsClickListener(RemoteSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
