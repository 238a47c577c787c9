/*
 * Forwards debounced clicks on the add-device view to RemoteManageActivity.onViewClicked, which
 * switches on the view id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddDeviceClickListener extends DebouncingOnClickListener {
  public final RemoteManageActivity activity;

  public AddDeviceClickListener(RemoteManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
