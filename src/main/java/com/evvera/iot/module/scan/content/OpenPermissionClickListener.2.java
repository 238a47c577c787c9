/*
 * Debounced click listener for the open-permission text; it passes the tapped view to
 * ScanStationActivity.onViewClicked, where its id opens app settings.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenPermissionClickListener extends DebouncingOnClickListener {
  public final ScanStationActivity activity;

  public OpenPermissionClickListener(ScanStationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
