/*
 * Sends a click on the next view to onViewClicked, which may open AddDeviceActivity.
 * DebouncingOnClickListener drops a click that arrives while the previous click is still being
 * handled.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50WaterGuide2Activity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final SBS50WaterGuide2Activity activity;

  public SBS50WaterGuide2Activity_ViewBinding$NextClickListener(SBS50WaterGuide2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through so that onViewClicked can match next_tv.
    activity.onViewClicked(view);
  }
}
