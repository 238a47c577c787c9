/*
 * Passes a debounced close click on the fourth guide screen to its onViewClicked, which asks the
 * presenter to stop the running test.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50ListenerInstallGuide4Activity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final SBS50ListenerInstallGuide4Activity activity;

  public SBS50ListenerInstallGuide4Activity_ViewBinding$CloseClickListener(
      SBS50ListenerInstallGuide4Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
