/*
 * Passes clicks on the close view that DebouncingOnClickListener lets through to the activity's
 * shared onViewClicked, which picks the action by view id.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final AddXH02MSwitchOnActivity activity;

  public CloseClickListener(AddXH02MSwitchOnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
