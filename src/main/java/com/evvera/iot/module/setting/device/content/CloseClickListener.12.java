/*
 * Forwards clicks on the close view to the activity's onViewClicked; the DebouncingOnClickListener
 * base decides when doClick runs.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final WifiSmokeBluetoothSearchActivity activity;

  public CloseClickListener(WifiSmokeBluetoothSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
