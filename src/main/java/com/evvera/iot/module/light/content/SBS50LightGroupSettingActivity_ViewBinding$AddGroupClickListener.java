/*
 * Click listener for the view at R.id.add_group_ll. The base class debounces the click, then
 * doClick forwards the view to the activity's shared onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightGroupSettingActivity_ViewBinding$AddGroupClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupSettingActivity activity;

  public SBS50LightGroupSettingActivity_ViewBinding$AddGroupClickListener(
      SBS50LightGroupSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
