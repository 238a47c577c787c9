/*
 * Sends a click on the step 3 next view to the activity's onViewClicked; the debouncing base class
 * drops repeat clicks until it re-enables them.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50MailboxInstallGuide3Activity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide3Activity activity;

  public SBS50MailboxInstallGuide3Activity_ViewBinding$NextClickListener(SBS50MailboxInstallGuide3Activity activity) {this.activity=activity;}

  @Override
  public void doClick(View p1) {
    activity.onViewClicked(p1);
  }
}
