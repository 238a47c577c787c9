/*
 * Registered on the close view, which has no activity field; debounced clicks go to the activity's
 * onViewClicked with that view.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public CloseClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
