/*
 * Forwards close-button clicks from the ButterKnife debouncing base class to
 * BluetoothSearchActivity.onViewClicked, which finishes the activity.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final BluetoothSearchActivity activity;

  public CloseClickListener(BluetoothSearchActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
