/*
 * Sends debounced clicks on the next button to the activity's shared onViewClicked, passing the
 * clicked view so the handler can tell the sources apart.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSelectGroupActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final SBS50LightSelectGroupActivity activity;

  public SBS50LightSelectGroupActivity_ViewBinding$NextClickListener(SBS50LightSelectGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
