/*
 * On each run, posts a DelayedActionRunnable built from this task and 8 to the activity's handler,
 * so the work runs there and not on the timer thread.
 */
package com.evvera.iot.module.setting.device.content;

import java.util.TimerTask;

import app.device.listener.DelayedActionRunnable;

public final class SearchTimerTask extends TimerTask {
  public final WifiSmokeBluetoothSearchActivity activity;

  public SearchTimerTask(WifiSmokeBluetoothSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.handler.postDelayed(new DelayedActionRunnable(this, 8), 0L);
  }
}
