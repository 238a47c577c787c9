/*
 * Forwards a debounced click on the OTA update text to onViewClicked(View). The OTA row's listener
 * reaches the same method, and the two are told apart by view id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OtaUpdateTvClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public OtaUpdateTvClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
