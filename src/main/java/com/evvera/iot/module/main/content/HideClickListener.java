/*
 * Forwards a debounced tap on the alarm_one view to AlarmSC07Activity.onViewClicked, which
 * dismisses the alarm for that id.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HideClickListener extends DebouncingOnClickListener {
  public final AlarmSC07Activity activity;

  public HideClickListener(AlarmSC07Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
