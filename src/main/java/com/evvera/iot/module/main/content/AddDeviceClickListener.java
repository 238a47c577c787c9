/*
 * Forwards a debounced click on the add-device icon to HouseDevicesFragment.onViewClicked, which
 * receives the clicked view so it can branch on its ID.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddDeviceClickListener extends DebouncingOnClickListener {
  public final HouseDevicesFragment target;

  public AddDeviceClickListener(HouseDevicesFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
