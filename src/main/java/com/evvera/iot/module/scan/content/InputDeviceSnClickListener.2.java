/*
 * Debounced click listener for the manual SN entry text; it passes the tapped view to
 * ScanStationActivity.onViewClicked, which opens manual entry.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InputDeviceSnClickListener extends DebouncingOnClickListener {
  public final ScanStationActivity activity;

  public InputDeviceSnClickListener(ScanStationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
