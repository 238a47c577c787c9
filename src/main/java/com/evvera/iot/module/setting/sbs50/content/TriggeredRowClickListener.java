/*
 * Passes clicks on the triggered row to the activity's onViewClicked after the debouncing base
 * class has dropped rapid repeat clicks.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TriggeredRowClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxPushActivity target;

  public TriggeredRowClickListener(SBS50MailboxPushActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
