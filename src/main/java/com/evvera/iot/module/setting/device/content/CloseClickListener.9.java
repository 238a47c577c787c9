/*
 * Forwards clicks on the close view to the activity's onViewClicked, and the debouncing base class
 * ignores repeat clicks in quick succession.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  private final Video1BatterySTH51Activity target;

  public CloseClickListener(Video1BatterySTH51Activity target) {
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
