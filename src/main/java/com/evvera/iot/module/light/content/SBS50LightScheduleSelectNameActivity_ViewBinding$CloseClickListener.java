/*
 * Forwards a click on the select-name screen's close view to onViewClicked, which finishes the
 * activity. DebouncingOnClickListener drops rapid repeat taps.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleSelectNameActivity_ViewBinding$CloseClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleSelectNameActivity activity;
  
  public SBS50LightScheduleSelectNameActivity_ViewBinding$CloseClickListener(SBS50LightScheduleSelectNameActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
