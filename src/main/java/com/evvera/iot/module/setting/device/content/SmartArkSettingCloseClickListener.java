/*
 * Forwards a debounced tap on close_view to SmartArkSettingActivity.onViewClicked, which chooses
 * the action by view id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingCloseClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingCloseClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * The butterknife base class calls doClick only while its shared enabled flag is set, so rapid
   * repeat taps on bound views are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
