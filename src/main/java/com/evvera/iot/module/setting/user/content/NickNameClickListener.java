/*
 * Passes debounced taps on the nickname row to AccountSettingsActivity.onViewClicked, which opens
 * the nickname dialog filled with the current name.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NickNameClickListener extends DebouncingOnClickListener {
  public final AccountSettingsActivity activity;

  public NickNameClickListener(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
