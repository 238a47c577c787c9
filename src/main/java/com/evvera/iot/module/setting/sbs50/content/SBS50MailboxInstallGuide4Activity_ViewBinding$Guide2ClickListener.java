/*
 * Sends a click on the second option view to the activity's onViewClicked, which sets position to
 * "2" and opens the 5_2 screen.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50MailboxInstallGuide4Activity_ViewBinding$Guide2ClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide4Activity activity;

  public SBS50MailboxInstallGuide4Activity_ViewBinding$Guide2ClickListener(SBS50MailboxInstallGuide4Activity activity) {this.activity=activity;}

  @Override
  public void doClick(View p1) {
    activity.onViewClicked(p1);
  }
}
