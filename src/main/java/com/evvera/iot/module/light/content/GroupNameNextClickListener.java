/*
 * Forwards filtered clicks on Next to the group-name activity's onViewClicked, which returns the
 * named group only when the field is not empty.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GroupNameNextClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupNameActivity activity;

  public GroupNameNextClickListener(SBS50LightGroupNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
