/*
 * Routes a debounced click on the skip view of SBS50DrivewayAlarmInstallGuide4Activity to
 * onViewClicked, whose matching branch opens the skip or discard dialog.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding$SkipClickListener extends
    DebouncingOnClickListener {
  public final SBS50DrivewayAlarmInstallGuide4Activity activity;

  public SBS50DrivewayAlarmInstallGuide4Activity_ViewBinding$SkipClickListener(
      SBS50DrivewayAlarmInstallGuide4Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Hands over the clicked view so the dispatcher can compare its id.
    activity.onViewClicked(view);
  }
}
