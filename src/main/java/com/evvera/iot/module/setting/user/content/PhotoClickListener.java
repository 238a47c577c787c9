/*
 * Passes debounced taps on the photo row to AccountSettingsActivity.onViewClicked, which shows the
 * reusable camera-or-gallery dialog for choosing an avatar.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhotoClickListener extends DebouncingOnClickListener {
  public final AccountSettingsActivity activity;

  public PhotoClickListener(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
