/*
 * Sends debounced clicks on the close view to the activity's shared onViewClicked, passing the
 * clicked view so that handler can find the source.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSelectGroupActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final SBS50LightSelectGroupActivity activity;

  public SBS50LightSelectGroupActivity_ViewBinding$CloseClickListener(SBS50LightSelectGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
