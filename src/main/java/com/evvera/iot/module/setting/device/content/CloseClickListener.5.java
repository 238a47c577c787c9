/*
 * Forwards debounced clicks on close_view to SmartCreateMasterResultActivity.onViewClicked,
 * passing through the view that was tapped.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  private final SmartCreateMasterResultActivity activity;

  public CloseClickListener(SmartCreateMasterResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
