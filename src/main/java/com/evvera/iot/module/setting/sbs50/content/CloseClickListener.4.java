/*
 * Forwards a debounced click on the close view to the activity's onViewClicked(View). The view
 * keeps this listener, and so the activity, until unbind() clears it.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public CloseClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
