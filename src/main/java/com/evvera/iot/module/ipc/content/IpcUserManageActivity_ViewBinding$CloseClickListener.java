package com.evvera.iot.module.ipc.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the close view to onViewClicked, where the matching id makes the
 * activity finish.
 */
public final class IpcUserManageActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final IpcUserManageActivity activity;

  public IpcUserManageActivity_ViewBinding$CloseClickListener(IpcUserManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
