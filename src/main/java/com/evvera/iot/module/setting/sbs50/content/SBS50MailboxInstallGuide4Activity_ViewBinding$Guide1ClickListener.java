/*
 * Sends a click on the first option view to the activity's onViewClicked, which sets position to
 * "1" and opens the 5_1 screen.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50MailboxInstallGuide4Activity_ViewBinding$Guide1ClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide4Activity activity;

  public SBS50MailboxInstallGuide4Activity_ViewBinding$Guide1ClickListener(SBS50MailboxInstallGuide4Activity activity) {this.activity=activity;}

  @Override
  public void doClick(View p1) {
    activity.onViewClicked(p1);
  }
}
