/*
 * Forwards taps on the end-time row to the activity; the inherited debouncing drops repeated taps
 * before doClick runs.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SBS50LightScheduleSetTimeActivity_ViewBinding$EndTimeClickListener - 含义：Sbs50 结束时间点击侦听器
 */
public final class SBS50LightScheduleSetTimeActivity_ViewBinding$EndTimeClickListener extends DebouncingOnClickListener {
  public final SBS50LightScheduleSetTimeActivity activity;

  public SBS50LightScheduleSetTimeActivity_ViewBinding$EndTimeClickListener(
    SBS50LightScheduleSetTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on unchanged, because onViewClicked picks the end picker by its
    // id.
    this.activity.onViewClicked(view);
  }
}
