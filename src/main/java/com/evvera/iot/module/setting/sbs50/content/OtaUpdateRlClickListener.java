/*
 * Sends a debounced click on the OTA update row to onViewClicked(View). The OTA text view has its
 * own listener that reaches this same method.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OtaUpdateRlClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public OtaUpdateRlClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
