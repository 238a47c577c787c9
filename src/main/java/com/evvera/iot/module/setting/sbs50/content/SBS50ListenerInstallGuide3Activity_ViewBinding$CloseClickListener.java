/*
 * Passes a close click on the third guide screen to its onViewClicked. DebouncingOnClickListener
 * has already filtered out an immediate repeat click.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50ListenerInstallGuide3Activity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final SBS50ListenerInstallGuide3Activity activity;

  public SBS50ListenerInstallGuide3Activity_ViewBinding$CloseClickListener(
      SBS50ListenerInstallGuide3Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
