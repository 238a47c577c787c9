/*
 * Passes a debounced next click on the fifth guide screen to its onViewClicked, which leaves the
 * guide for the add-device or main screen.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50ListenerInstallGuide5Activity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final SBS50ListenerInstallGuide5Activity activity;

  public SBS50ListenerInstallGuide5Activity_ViewBinding$NextClickListener(
      SBS50ListenerInstallGuide5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
