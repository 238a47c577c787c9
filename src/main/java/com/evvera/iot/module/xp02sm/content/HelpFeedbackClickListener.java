/*
 * Click handler for the help-and-feedback row: the debouncing base class hands the click to
 * doClick, which forwards the view to the settings activity's onViewClicked.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpFeedbackClickListener extends DebouncingOnClickListener {
  public final SBS50XP02SMRSettingActivity activity;

  public HelpFeedbackClickListener(SBS50XP02SMRSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
