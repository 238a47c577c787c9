/*
 * Forwards a debounced tap on the close icon to the activity's onViewClicked, where the view id
 * posts the cancel event.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class XP02SMRAlarmActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final XP02SMRAlarmActivity activity;

  public XP02SMRAlarmActivity_ViewBinding$CloseClickListener(XP02SMRAlarmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
