/*
 * Sends clicks on close_view to the activity's onViewClicked, through Butter Knife's
 * DebouncingOnClickListener, which drops clicks until its re-enable post has run.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSettingActivity_ViewBinding$CloseViewClickListener extends DebouncingOnClickListener {
  public final SBS50LightSettingActivity activity;

  public SBS50LightSettingActivity_ViewBinding$CloseViewClickListener(SBS50LightSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
