/*
 * Handles clicks on start_test_tv. The inherited debouncing drops rapid repeat taps, and doClick
 * forwards to SBS50ListenerTestActivity.onViewClicked, which starts the test.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ListenerTestStartClickListener extends DebouncingOnClickListener {
  public final SBS50ListenerTestActivity activity;

  public ListenerTestStartClickListener(SBS50ListenerTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
