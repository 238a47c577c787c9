/*
 * Debouncing click listener for the cancel text that passes each accepted click, with its view, to
 * DrivewayAlarmActivity.onViewClicked, the same handler the other buttons use.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DrivewayAlarmActivity_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
   public final DrivewayAlarmActivity activity;

   public DrivewayAlarmActivity_ViewBinding$CancelClickListener(DrivewayAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
