/*
 * Forwards a click on the create screen's close view to the activity's onViewClicked.
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleCreateActivity_ViewBinding$CloseClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleCreateActivity activity;
  
  public SBS50LightScheduleCreateActivity_ViewBinding$CloseClickListener(SBS50LightScheduleCreateActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
