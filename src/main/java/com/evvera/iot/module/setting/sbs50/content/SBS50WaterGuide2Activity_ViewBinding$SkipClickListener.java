/*
 * Sends a click on the skip view to onViewClicked, which shows the confirmation dialog.
 * DebouncingOnClickListener drops a click that arrives while the previous click is still being
 * handled.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50WaterGuide2Activity_ViewBinding$SkipClickListener extends DebouncingOnClickListener {
  public final SBS50WaterGuide2Activity activity;

  public SBS50WaterGuide2Activity_ViewBinding$SkipClickListener(SBS50WaterGuide2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through so that onViewClicked can match skip_ll.
    activity.onViewClicked(view);
  }
}
