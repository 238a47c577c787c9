/*
 * Forwards a debounced click on the region screen's clear view to RegionActivity.onViewClicked,
 * which tells it apart from the close view by id.
 */
package com.evvera.iot.module.setting.house.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegionActivity_ViewBinding$ClearClickListener extends DebouncingOnClickListener {
  public final RegionActivity activity;

  public RegionActivity_ViewBinding$ClearClickListener(RegionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
