/*
 * Forwards a debounced click on the close view to the activity's onViewClicked, which tells the
 * two views apart by their id.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final UserManageActivity activity;

  public CloseClickListener(UserManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
