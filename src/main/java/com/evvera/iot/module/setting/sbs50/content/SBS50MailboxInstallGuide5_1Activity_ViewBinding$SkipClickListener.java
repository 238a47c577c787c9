/*
 * Sends a click on the 5_1 skip view to the activity's onViewClicked, which shows the discard
 * confirmation; the debouncing base class drops repeat clicks.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50MailboxInstallGuide5_1Activity_ViewBinding$SkipClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide5_1Activity activity;

  public SBS50MailboxInstallGuide5_1Activity_ViewBinding$SkipClickListener(SBS50MailboxInstallGuide5_1Activity activity) {this.activity=activity;}

  @Override
  public void doClick(View p1) {
    activity.onViewClicked(p1);
  }
}
