/*
 * Debounced click listener for the clear view that passes the clicked view to
 * WiFiJoinActivity.onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearClickListener extends DebouncingOnClickListener {
  public final WiFiJoinActivity activity;

  public ClearClickListener(WiFiJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
