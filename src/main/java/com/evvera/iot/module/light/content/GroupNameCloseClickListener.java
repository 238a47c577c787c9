/*
 * Debouncing listener for the close view that hands accepted clicks to the group-name activity's
 * onViewClicked, which finishes the screen without a result.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GroupNameCloseClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupNameActivity activity;

  public GroupNameCloseClickListener(SBS50LightGroupNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
