/*
 * Forwards a debounced click on the ivSwitch view of the devices screen to
 * HouseDevicesFragment.onViewClicked, passing that view along unchanged.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SwitchClickListener extends DebouncingOnClickListener {
  public final HouseDevicesFragment target;

  public SwitchClickListener(HouseDevicesFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
