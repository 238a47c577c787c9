/*
 * Routes taps on house_amazon_google_tv to the activity's onViewClicked, handing over the view,
 * once the debouncing base lets the click through.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AmazonGoogleClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public AmazonGoogleClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
