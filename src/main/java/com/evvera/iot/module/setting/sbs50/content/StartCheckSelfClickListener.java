/*
 * Registered on the self-check row, it forwards debounced clicks unchanged to the activity's
 * onViewClicked and keeps the activity reachable until unbind detaches it.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartCheckSelfClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public StartCheckSelfClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
