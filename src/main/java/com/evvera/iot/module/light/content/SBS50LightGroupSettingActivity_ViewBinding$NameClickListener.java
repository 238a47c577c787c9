/*
 * Click listener for the view at R.id.name_rl. Once the base class has filtered repeated clicks,
 * doClick sends the view to the activity's onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightGroupSettingActivity_ViewBinding$NameClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupSettingActivity activity;

  public SBS50LightGroupSettingActivity_ViewBinding$NameClickListener(
      SBS50LightGroupSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
