/*
 * Hands a debounced click on the alarm silence row to
 * SBS50StationSettingActivity.onViewClicked(View), passing the view so the activity can check its
 * id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlarmSilenceClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public AlarmSilenceClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
