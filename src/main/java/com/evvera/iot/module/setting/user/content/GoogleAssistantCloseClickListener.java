/*
 * Forwards taps on the close view to GoogleAssistantWebViewActivity.onViewClicked, with the
 * debouncing base class suppressing rapid repeated taps.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoogleAssistantCloseClickListener extends DebouncingOnClickListener {
  public final GoogleAssistantWebViewActivity activity;

  public GoogleAssistantCloseClickListener(GoogleAssistantWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
