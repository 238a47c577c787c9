/*
 * Sends a debounced tap on the mode screen's save button to ModeSettingsActivity.onViewClicked,
 * which saves only when no submission has succeeded yet.
 */
package com.evvera.iot.module.setting.mode.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ModeSettingsActivity_ViewBinding$SaveClickListener extends DebouncingOnClickListener {
  public final ModeSettingsActivity activity;

  public ModeSettingsActivity_ViewBinding$SaveClickListener(ModeSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
