/*
 * Delivers clicks on house_amazon_alexa_tv to onViewClicked. The debouncing superclass filters out
 * repeated taps on this view before doClick is reached.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AmazonAlexaClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public AmazonAlexaClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
