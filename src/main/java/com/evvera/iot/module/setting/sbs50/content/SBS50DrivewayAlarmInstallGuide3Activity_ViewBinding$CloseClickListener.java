/*
 * Routes a debounced click on the close view of SBS50DrivewayAlarmInstallGuide3Activity to
 * onViewClicked, where the matching id branch finishes the screen.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding$CloseClickListener extends
    DebouncingOnClickListener {
  public final SBS50DrivewayAlarmInstallGuide3Activity activity;

  public SBS50DrivewayAlarmInstallGuide3Activity_ViewBinding$CloseClickListener(
      SBS50DrivewayAlarmInstallGuide3Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Hands over the clicked view so the dispatcher can compare its id.
    activity.onViewClicked(view);
  }
}
