/*
 * Debounced click listener for the close view; it passes the tapped view to
 * ScanStationActivity.onViewClicked, which closes without animation.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final ScanStationActivity activity;

  public CloseClickListener(ScanStationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
