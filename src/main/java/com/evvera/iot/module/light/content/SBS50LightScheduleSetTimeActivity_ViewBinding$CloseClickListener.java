/*
 * Forwards taps on the close view to the activity; the inherited debouncing drops repeated taps
 * before doClick runs.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SBS50LightScheduleSetTimeActivity_ViewBinding$CloseClickListener - 含义：Sbs50 关闭 点击监听器
 */
public final class SBS50LightScheduleSetTimeActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final SBS50LightScheduleSetTimeActivity activity;

  public SBS50LightScheduleSetTimeActivity_ViewBinding$CloseClickListener(
    SBS50LightScheduleSetTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on unchanged, because onViewClicked picks finishing the screen by
    // its id.
    this.activity.onViewClicked(view);
  }
}
