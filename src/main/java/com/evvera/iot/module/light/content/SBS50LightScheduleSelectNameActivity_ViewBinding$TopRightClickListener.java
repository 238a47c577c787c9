/*
 * Forwards a click on the select-name screen's top-right action to onViewClicked, which opens the
 * give-up dialog. DebouncingOnClickListener filters out rapid repeat taps first.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleSelectNameActivity_ViewBinding$TopRightClickListener
  extends DebouncingOnClickListener
{
  public final SBS50LightScheduleSelectNameActivity activity;
  
  public SBS50LightScheduleSelectNameActivity_ViewBinding$TopRightClickListener(SBS50LightScheduleSelectNameActivity target)
  {
    activity = target;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
