/*
 * Forwards a debounced click on the invite view to onViewClicked, which checks the owner, the
 * 12-user limit and the stations.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InviteClickListener extends DebouncingOnClickListener {
  public final UserManageActivity activity;

  public InviteClickListener(UserManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
