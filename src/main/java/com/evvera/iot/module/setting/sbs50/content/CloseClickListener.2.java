/*
 * Routes clicks on the close view, which has no activity field, to the activity's onViewClicked;
 * debouncing drops quick repeated taps.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public CloseClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
