/*
 * Passes debounced taps on the email row to AccountSettingsActivity.onViewClicked; the base class
 * drops a click arriving before the previous one's re-enable runs.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EmailClickListener extends DebouncingOnClickListener {
  public final AccountSettingsActivity activity;

  public EmailClickListener(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
