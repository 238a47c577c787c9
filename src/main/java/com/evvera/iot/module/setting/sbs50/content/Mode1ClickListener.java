/*
 * Forwards clicks on the first info icon to the activity's onViewClicked. The debouncing base
 * class filters rapid repeat clicks before doClick runs.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode1ClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxPushActivity target;

  public Mode1ClickListener(SBS50MailboxPushActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
