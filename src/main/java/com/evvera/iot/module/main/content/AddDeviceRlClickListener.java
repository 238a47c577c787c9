/*
 * Forwards a debounced click on the add-device container to HouseDevicesFragment.onViewClicked,
 * passing the clicked view so the fragment can tell sources apart.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddDeviceRlClickListener extends DebouncingOnClickListener {
  public final HouseDevicesFragment target;

  public AddDeviceRlClickListener(HouseDevicesFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
