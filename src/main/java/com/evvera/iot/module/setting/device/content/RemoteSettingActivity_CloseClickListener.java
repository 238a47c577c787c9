/*
 * Handles clicks on close_view. The inherited debouncing drops rapid repeat taps, and doClick
 * passes the view to RemoteSettingActivity.onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoteSettingActivity_CloseClickListener extends DebouncingOnClickListener {
  public final RemoteSettingActivity activity;

  public RemoteSettingActivity_CloseClickListener(RemoteSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
