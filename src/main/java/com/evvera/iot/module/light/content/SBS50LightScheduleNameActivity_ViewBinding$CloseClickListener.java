/*
 * Forwards a click on the name screen's close view to onViewClicked, which finishes the activity.
 * DebouncingOnClickListener filters out rapid repeat taps first.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleNameActivity_ViewBinding$CloseClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleNameActivity activity;
  
  public SBS50LightScheduleNameActivity_ViewBinding$CloseClickListener(SBS50LightScheduleNameActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
