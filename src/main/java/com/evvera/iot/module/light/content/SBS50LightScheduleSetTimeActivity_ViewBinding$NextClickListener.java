/*
 * Forwards taps on the next button to the activity; the inherited debouncing drops repeated taps
 * before doClick runs.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SBS50LightScheduleSetTimeActivity_ViewBinding$NextClickListener - 含义：Sbs50 下一个点击监听器
 */
public final class SBS50LightScheduleSetTimeActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final SBS50LightScheduleSetTimeActivity activity;

  public SBS50LightScheduleSetTimeActivity_ViewBinding$NextClickListener(
    SBS50LightScheduleSetTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on unchanged, because onViewClicked picks the conflict check by
    // its id.
    this.activity.onViewClicked(view);
  }
}
