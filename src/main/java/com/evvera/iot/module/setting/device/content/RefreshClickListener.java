/*
 * Forwards clicks on the refresh view to WiFiSettingsActivity.onViewClicked through ButterKnife's
 * debouncing click base class.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RefreshClickListener extends DebouncingOnClickListener {
  public final WiFiSettingsActivity activity;

  public RefreshClickListener(WiFiSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
