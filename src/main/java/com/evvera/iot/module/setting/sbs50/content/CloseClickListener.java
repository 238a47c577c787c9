/*
 * Forwards clicks on the close view to the activity's onViewClicked, which finishes it. The
 * debouncing base class drops rapid repeat taps.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {

  public final SBS50BluetoothSearchActivity activity;

  public CloseClickListener(SBS50BluetoothSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
