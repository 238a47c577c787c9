/*
 * Sends clicks on the third info icon to the activity's onViewClicked. Rapid repeats are filtered
 * by the debouncing base class before doClick.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode3ClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxPushActivity target;

  public Mode3ClickListener(SBS50MailboxPushActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
