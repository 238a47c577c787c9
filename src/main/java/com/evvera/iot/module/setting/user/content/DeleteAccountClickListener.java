/*
 * Passes debounced taps on the delete-account row to AccountSettingsActivity.onViewClicked, which
 * asks for confirmation before it shows the go-to-settings dialog.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteAccountClickListener extends DebouncingOnClickListener {
  public final AccountSettingsActivity activity;

  public DeleteAccountClickListener(AccountSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
