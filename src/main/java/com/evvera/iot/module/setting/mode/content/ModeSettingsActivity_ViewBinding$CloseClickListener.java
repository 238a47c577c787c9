/*
 * Sends a debounced tap on the mode screen's close view to ModeSettingsActivity.onViewClicked,
 * which finishes the screen or asks about unsaved changes.
 */
package com.evvera.iot.module.setting.mode.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ModeSettingsActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
  public final ModeSettingsActivity activity;

  public ModeSettingsActivity_ViewBinding$CloseClickListener(ModeSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
