/*
 * Forwards clicks on the close view to the activity's onViewClicked. The debouncing base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxPushActivity target;

  public CloseViewClickListener(SBS50MailboxPushActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
