/*
 * Forwards clicks on group_rl to the activity's shared onViewClicked handler, with the debouncing
 * base class ignoring a click that follows too soon after another.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSettingActivity_ViewBinding$GroupRlClickListener extends DebouncingOnClickListener {
  public final SBS50LightSettingActivity activity;

  public SBS50LightSettingActivity_ViewBinding$GroupRlClickListener(SBS50LightSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
