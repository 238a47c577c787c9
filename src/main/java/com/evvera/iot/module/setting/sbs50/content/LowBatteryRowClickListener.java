/*
 * Hands clicks on the low battery row to the activity's onViewClicked. The debouncing base class
 * discards rapid repeat clicks before doClick is called.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LowBatteryRowClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxPushActivity target;

  public LowBatteryRowClickListener(SBS50MailboxPushActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
