/*
 * Routes a debounced click on the close view of SBS50DrivewayAlarmInstallGuide2Activity to its
 * onViewClicked, which picks the action from the view's id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding$CloseClickListener extends
    DebouncingOnClickListener {
  public final SBS50DrivewayAlarmInstallGuide2Activity activity;

  public SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding$CloseClickListener(
      SBS50DrivewayAlarmInstallGuide2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view on unchanged so the id check can run.
    activity.onViewClicked(view);
  }
}
