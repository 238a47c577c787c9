/*
 * Sends debounced taps on the logout view to AccountSettingsActivity.onViewClicked, which logs the
 * tap and starts push unregistration or logout.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LogOutClickListener extends DebouncingOnClickListener {
  public final AccountSettingsActivity activity;

  public LogOutClickListener(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
