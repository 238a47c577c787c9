/*
 * Handles clicks on close_view for SBS50ListenerSpokenLocalActivity. The inherited debouncing
 * drops rapid repeat taps, and doClick forwards to onViewClicked, which finishes the screen.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpokenLocalCloseClickListener extends DebouncingOnClickListener {
  public final SBS50ListenerSpokenLocalActivity activity;

  public SpokenLocalCloseClickListener(SBS50ListenerSpokenLocalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
