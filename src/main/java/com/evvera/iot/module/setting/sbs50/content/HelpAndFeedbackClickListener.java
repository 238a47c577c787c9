/*
 * Hands clicks on the help-and-feedback row to the activity's onViewClicked, and like its siblings
 * it adds nothing beyond forwarding the clicked view.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpAndFeedbackClickListener extends DebouncingOnClickListener {
  public final SBS50MailboxSettingActivity activity;

  public HelpAndFeedbackClickListener(SBS50MailboxSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
