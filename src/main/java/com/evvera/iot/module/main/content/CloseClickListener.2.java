/*
 * Forwards a debounced tap on the close icon to AlarmSC07Activity.onViewClicked, which may post
 * the guide event before dismissing.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final AlarmSC07Activity activity;

  public CloseClickListener(AlarmSC07Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
