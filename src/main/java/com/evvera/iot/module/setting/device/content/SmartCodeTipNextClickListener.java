/*
 * Forwards a debounced tap on next_tv to SmartCodeTipActivity.onViewClicked, which may open the
 * master-code screen.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartCodeTipNextClickListener extends DebouncingOnClickListener {
  public final SmartCodeTipActivity activity;

  public SmartCodeTipNextClickListener(SmartCodeTipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
