/*
 * Handles clicks on close_view. The inherited debouncing drops rapid repeat taps, and doClick
 * forwards to SBS50ListenerTestActivity.onViewClicked, which shows the exit dialog.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ListenerTestCloseClickListener extends DebouncingOnClickListener {
  public final SBS50ListenerTestActivity activity;

  public ListenerTestCloseClickListener(SBS50ListenerTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
