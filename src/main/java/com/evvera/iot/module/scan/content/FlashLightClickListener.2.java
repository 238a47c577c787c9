/*
 * Debounced click listener for the flash icon; it passes the tapped view to
 * ScanStationActivity.onViewClicked, which toggles the torch and icon.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FlashLightClickListener extends DebouncingOnClickListener {
  public final ScanStationActivity activity;

  public FlashLightClickListener(ScanStationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
