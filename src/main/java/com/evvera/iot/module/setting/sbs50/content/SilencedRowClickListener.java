/*
 * Sends clicks on the silenced row to the activity's onViewClicked. Rapid repeats are filtered by
 * the debouncing base class before doClick.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SilencedRowClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxPushActivity target;

  public SilencedRowClickListener(SBS50MailboxPushActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
