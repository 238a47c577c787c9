/*
 * Debounced click listener for the top-right icon; it passes the tapped view to
 * ScanStationActivity.onViewClicked, which opens the main screen.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TopRightIconClickListener extends DebouncingOnClickListener {
  public final ScanStationActivity activity;

  public TopRightIconClickListener(ScanStationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
