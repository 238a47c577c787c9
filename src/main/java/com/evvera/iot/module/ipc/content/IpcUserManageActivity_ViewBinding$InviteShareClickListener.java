package com.evvera.iot.module.ipc.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the invite-share view to onViewClicked, which checks the five-user
 * limit before opening the share screen.
 */
public final class IpcUserManageActivity_ViewBinding$InviteShareClickListener extends DebouncingOnClickListener {
  public final IpcUserManageActivity activity;

  public IpcUserManageActivity_ViewBinding$InviteShareClickListener(IpcUserManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
