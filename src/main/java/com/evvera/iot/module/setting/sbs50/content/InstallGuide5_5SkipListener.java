/*
 * Forwards a click on the skip view to the activity's onViewClicked, which picks the action by
 * view id; the Butter Knife base class drops repeat clicks within the same frame.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InstallGuide5_5SkipListener extends DebouncingOnClickListener {
  public final SBS50MailboxInstallGuide5_5Activity activity;

  public InstallGuide5_5SkipListener(SBS50MailboxInstallGuide5_5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
