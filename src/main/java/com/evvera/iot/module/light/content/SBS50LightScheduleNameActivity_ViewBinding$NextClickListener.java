/*
 * Forwards a click on the name screen's next button to onViewClicked. DebouncingOnClickListener
 * drops rapid repeat taps before doClick is reached.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleNameActivity_ViewBinding$NextClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleNameActivity activity;
  
  public SBS50LightScheduleNameActivity_ViewBinding$NextClickListener(SBS50LightScheduleNameActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
