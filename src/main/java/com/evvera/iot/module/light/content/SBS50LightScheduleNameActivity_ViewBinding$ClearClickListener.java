/*
 * Forwards a click on the name screen's clear area to onViewClicked, which empties the name field.
 * DebouncingOnClickListener filters out rapid repeat taps first.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleNameActivity_ViewBinding$ClearClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleNameActivity activity;
  
  public SBS50LightScheduleNameActivity_ViewBinding$ClearClickListener(SBS50LightScheduleNameActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
