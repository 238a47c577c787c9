/*
 * Passes debounced taps on the password row to AccountSettingsActivity.onViewClicked, which opens
 * the password page with request code 13.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PasswordClickListener extends DebouncingOnClickListener {
  public final AccountSettingsActivity activity;

  public PasswordClickListener(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
