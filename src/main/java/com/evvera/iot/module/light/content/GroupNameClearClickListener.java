/*
 * Debouncing listener on the clear area that passes accepted clicks to the group-name activity's
 * onViewClicked, which then empties the name field.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GroupNameClearClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupNameActivity activity;

  public GroupNameClearClickListener(SBS50LightGroupNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
