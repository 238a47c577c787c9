/*
 * Sends debounced clicks on the top-right icon container to the activity's shared onViewClicked
 * handler, which tells the sources apart by the view it receives.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSelectGroupActivity_ViewBinding$TopRightIconClickListener extends DebouncingOnClickListener {
  public final SBS50LightSelectGroupActivity activity;

  public SBS50LightSelectGroupActivity_ViewBinding$TopRightIconClickListener(SBS50LightSelectGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
