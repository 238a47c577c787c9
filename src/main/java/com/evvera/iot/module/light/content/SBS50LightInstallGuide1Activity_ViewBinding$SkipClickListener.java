package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuide1Activity_ViewBinding$SkipClickListener extends DebouncingOnClickListener {
  public final SBS50LightInstallGuide1Activity activity;

  public SBS50LightInstallGuide1Activity_ViewBinding$SkipClickListener(
      SBS50LightInstallGuide1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
