/*
 * Sends a click on the step 4 skip view to the activity's onViewClicked, which asks the user to
 * confirm before discarding; rapid repeats are dropped by the base class.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50MailboxInstallGuide4Activity_ViewBinding$SkipClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide4Activity activity;

  public SBS50MailboxInstallGuide4Activity_ViewBinding$SkipClickListener(SBS50MailboxInstallGuide4Activity activity) {this.activity=activity;}

  @Override
  public void doClick(View p1) {
    activity.onViewClicked(p1);
  }
}
