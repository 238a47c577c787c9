/*
 * Registered on the notification settings row; clicks allowed through by the debouncing base reach
 * the activity's onViewClicked with the tapped view as argument.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NotificationClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public NotificationClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
