/*
 * Forwards a debounced tap on the cancel button to AlarmSC07Activity.onViewClicked, which picks
 * the action from the view's id.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final AlarmSC07Activity activity;

  public CancelClickListener(AlarmSC07Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
