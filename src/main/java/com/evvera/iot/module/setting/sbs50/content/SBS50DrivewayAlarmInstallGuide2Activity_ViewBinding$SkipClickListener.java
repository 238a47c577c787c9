/*
 * Routes a debounced click on the skip view of SBS50DrivewayAlarmInstallGuide2Activity to its
 * onViewClicked, which chooses the action by the view's id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding$SkipClickListener extends
    DebouncingOnClickListener {
  public final SBS50DrivewayAlarmInstallGuide2Activity activity;

  public SBS50DrivewayAlarmInstallGuide2Activity_ViewBinding$SkipClickListener(
      SBS50DrivewayAlarmInstallGuide2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwards the clicked view itself so its id reaches the dispatcher.
    activity.onViewClicked(view);
  }
}
