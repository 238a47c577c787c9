/*
 * Forwards debounced clicks on the close view to RemoteManageActivity.onViewClicked, which
 * switches on the view id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final RemoteManageActivity activity;

  public CloseClickListener(RemoteManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
