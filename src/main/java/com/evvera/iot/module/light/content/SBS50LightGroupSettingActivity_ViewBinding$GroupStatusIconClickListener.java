/*
 * Click listener for the group status icon. After the base class filters out repeated clicks,
 * doClick forwards the clicked view to the activity's shared onViewClicked handler.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightGroupSettingActivity_ViewBinding$GroupStatusIconClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupSettingActivity activity;

  public SBS50LightGroupSettingActivity_ViewBinding$GroupStatusIconClickListener(
      SBS50LightGroupSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
