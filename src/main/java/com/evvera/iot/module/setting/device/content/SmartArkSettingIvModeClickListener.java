/*
 * Forwards a debounced tap on iv_mode to SmartArkSettingActivity.onViewClicked; the activity tells
 * it apart from mode_iv only by the view id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingIvModeClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingIvModeClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
