/*
 * Forwards a debounced tap on the close view to AccountSettingsActivity.onViewClicked, which picks
 * the action by view id and closes the screen.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final AccountSettingsActivity activity;

  public CloseClickListener(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
