/*
 * Passes each click that the debouncing base class lets through to the activity's onViewClicked,
 * which receives the clicked view to tell the source apart.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public RemoveDeviceClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
