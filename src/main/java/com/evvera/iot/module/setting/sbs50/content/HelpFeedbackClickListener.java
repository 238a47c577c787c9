/*
 * Registered on the help and feedback row, which is bound only for clicks; each debounced tap goes
 * to the activity's onViewClicked with the row.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpFeedbackClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public HelpFeedbackClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
