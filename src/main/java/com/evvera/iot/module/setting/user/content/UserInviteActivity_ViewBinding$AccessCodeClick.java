/*
 * Forwards clicks on the access-code edit entry to UserInviteActivity.onViewClicked, with the
 * ButterKnife debouncing base class filtering out rapid repeat clicks.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserInviteActivity_ViewBinding$AccessCodeClick extends DebouncingOnClickListener {
  public final UserInviteActivity activity;

  public UserInviteActivity_ViewBinding$AccessCodeClick(UserInviteActivity activity) {
    super();
    this.activity= activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
