/*
 * Routes clicks on ota_update_tv, bound as mOTAUpdateTv, to onViewClicked. The ota_update_rl row
 * has its own listener that reaches the same method.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OtaUpdateClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public OtaUpdateClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
