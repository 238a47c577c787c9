/*
 * Forwards a click on the close view to the activity's onViewClicked, which requests a test stop;
 * the Butter Knife base class drops repeat clicks within the same frame.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InstallGuide6CloseListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide6Activity activity;

  public InstallGuide6CloseListener(SBS50MailboxInstallGuide6Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
