/*
 * Forwards clicks on the ota_update_rl row to onViewClicked. ota_update_tv has its own separate
 * listener, so both reach the same method.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OtaUpdateRowClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public OtaUpdateRowClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
