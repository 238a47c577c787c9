/*
 * Forwards taps on the top-right area to the activity; the inherited debouncing drops repeated
 * taps before doClick runs.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SBS50LightScheduleSetTimeActivity_ViewBinding$TopRightClickListener - 含义：Sbs50 顶部右方点击监听器
 */
public final class SBS50LightScheduleSetTimeActivity_ViewBinding$TopRightClickListener extends DebouncingOnClickListener {
  public final SBS50LightScheduleSetTimeActivity activity;

  public SBS50LightScheduleSetTimeActivity_ViewBinding$TopRightClickListener(
    SBS50LightScheduleSetTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on unchanged, because onViewClicked picks the give-up dialog by
    // its id.
    this.activity.onViewClicked(view);
  }
}
