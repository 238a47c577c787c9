/*
 * Sends debounced clicks on the custom view to the activity's shared onViewClicked, passing the
 * clicked view so that handler can find the source.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSelectGroupActivity_ViewBinding$CustomClickListener extends DebouncingOnClickListener {
  public final SBS50LightSelectGroupActivity activity;

  public SBS50LightSelectGroupActivity_ViewBinding$CustomClickListener(SBS50LightSelectGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
