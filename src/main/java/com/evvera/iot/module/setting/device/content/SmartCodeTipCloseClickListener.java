/*
 * Forwards a debounced tap on close_view to SmartCodeTipActivity.onViewClicked, which then leads
 * to onCloseClick.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartCodeTipCloseClickListener extends DebouncingOnClickListener {
  public final SmartCodeTipActivity activity;

  public SmartCodeTipCloseClickListener(SmartCodeTipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
