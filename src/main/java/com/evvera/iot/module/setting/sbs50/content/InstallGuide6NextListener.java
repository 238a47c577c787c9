/*
 * Forwards a click on next_tv to the activity's onViewClicked, which starts or stops the test by
 * countdownState; the base class drops repeat clicks within the same frame.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InstallGuide6NextListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide6Activity activity;

  public InstallGuide6NextListener(SBS50MailboxInstallGuide6Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
