/*
 * Click handler for the settings screen's close view: the debouncing base class hands the click to
 * doClick, which passes the view to onViewClicked.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingCloseClickListener extends DebouncingOnClickListener {
  public final SBS50XP02SMRSettingActivity activity;

  public SettingCloseClickListener(SBS50XP02SMRSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
