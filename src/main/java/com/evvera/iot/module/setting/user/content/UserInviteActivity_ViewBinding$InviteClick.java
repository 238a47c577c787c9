/*
 * Forwards clicks on the invite button to UserInviteActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener dropping repeat clicks that arrive too quickly.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserInviteActivity_ViewBinding$InviteClick extends DebouncingOnClickListener {
  public final UserInviteActivity activity;

  public UserInviteActivity_ViewBinding$InviteClick(UserInviteActivity activity) {
    super();
    this.activity= activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
