/*
 * Forwards a click on the create screen's next view to the activity's onViewClicked.
 * DebouncingOnClickListener filters rapid repeat taps before doClick is reached.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleCreateActivity_ViewBinding$NextClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleCreateActivity activity;
  
  public SBS50LightScheduleCreateActivity_ViewBinding$NextClickListener(SBS50LightScheduleCreateActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
