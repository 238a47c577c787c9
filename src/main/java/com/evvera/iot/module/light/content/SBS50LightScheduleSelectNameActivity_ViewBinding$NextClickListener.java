/*
 * Forwards a click on the select-name screen's next view to onViewClicked, which opens the name
 * screen. DebouncingOnClickListener filters out rapid repeat taps first.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleSelectNameActivity_ViewBinding$NextClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleSelectNameActivity activity;
  
  public SBS50LightScheduleSelectNameActivity_ViewBinding$NextClickListener(SBS50LightScheduleSelectNameActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
