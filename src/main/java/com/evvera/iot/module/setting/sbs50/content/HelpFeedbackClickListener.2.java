/*
 * Forwards a debounced click on the help and feedback row to the activity's onViewClicked(View),
 * which tells rows apart by view id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpFeedbackClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public HelpFeedbackClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
