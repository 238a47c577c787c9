/*
 * Passes clicks on the next view that DebouncingOnClickListener lets through to the activity's
 * shared onViewClicked, which picks the action by view id.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
  public final AddXH02MSwitchOnActivity activity;

  public NextClickListener(AddXH02MSwitchOnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
