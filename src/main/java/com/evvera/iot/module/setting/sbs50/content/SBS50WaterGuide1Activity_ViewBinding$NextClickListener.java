/*
 * Sends a click on the next view to the activity's onViewClicked. DebouncingOnClickListener drops
 * a click that arrives while the previous click is still being handled.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50WaterGuide1Activity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final SBS50WaterGuide1Activity activity;

  public SBS50WaterGuide1Activity_ViewBinding$NextClickListener(SBS50WaterGuide1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity matches the next_tv id to choose this branch.
    activity.onViewClicked(view);
  }
}
