/*
 * Forwards a debounced tap on the temp_code_update_sw container to
 * SmartArkSettingActivity.onViewClicked rather than reacting to the inner switch directly.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingTempCodeUpdateClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingTempCodeUpdateClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
