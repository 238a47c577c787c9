/*
 * Forwards clicks on the install view to the activity's shared onViewClicked; debouncing ignores
 * further clicks until the main thread re-enables clicking.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InstallClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public InstallClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
