/*
 * Debouncing click listener for the close icon that passes each accepted click, with its view, to
 * DrivewayAlarmActivity.onViewClicked, the same handler the other buttons use.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DrivewayAlarmActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
   public final DrivewayAlarmActivity activity;

   public DrivewayAlarmActivity_ViewBinding$CloseClickListener(DrivewayAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
