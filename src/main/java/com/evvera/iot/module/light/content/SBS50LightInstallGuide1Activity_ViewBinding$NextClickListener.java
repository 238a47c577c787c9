package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuide1Activity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final SBS50LightInstallGuide1Activity activity;

  public SBS50LightInstallGuide1Activity_ViewBinding$NextClickListener(
      SBS50LightInstallGuide1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
