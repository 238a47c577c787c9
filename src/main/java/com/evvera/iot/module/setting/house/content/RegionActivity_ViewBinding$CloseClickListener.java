/*
 * Forwards a debounced click on the region screen's close view to RegionActivity.onViewClicked,
 * the same handler the clear view uses.
 */
package com.evvera.iot.module.setting.house.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegionActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final RegionActivity activity;

  public RegionActivity_ViewBinding$CloseClickListener(RegionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
