/*
 * Routes a debounced click on the next view of SBS50DrivewayAlarmInstallGuide4Activity to
 * onViewClicked, whose matching branch may open the fifth guide step.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding$NextClickListener extends
    DebouncingOnClickListener {
  public final SBS50DrivewayAlarmInstallGuide4Activity activity;

  public SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding$NextClickListener(
      SBS50DrivewayAlarmInstallGuide4Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Hands over the clicked view so the dispatcher can compare its id.
    activity.onViewClicked(view);
  }
}
