/*
 * Sends a click on the skip view to the activity's onViewClicked. DebouncingOnClickListener drops
 * a click that arrives while the previous click is still being handled.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50WaterGuide1Activity_ViewBinding$SkipClickListener extends DebouncingOnClickListener {
  public final SBS50WaterGuide1Activity activity;

  public SBS50WaterGuide1Activity_ViewBinding$SkipClickListener(SBS50WaterGuide1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity matches the skip_ll id to choose this branch.
    activity.onViewClicked(view);
  }
}
