/*
 * Passes a debounced click on the remove-device text to the activity's onViewClicked(View). The
 * base class drops clicks it treats as quick repeats.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public RemoveDeviceClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
