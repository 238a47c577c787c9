/*
 * Forwards debounced clicks on the close view to CoPreAlarmActivity.onViewClicked, whose
 * alarm_close_iv case shares the cancel path and posts a CancelAlarmEvent.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CoPreAlarmActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
                    public final CoPreAlarmActivity activity;

                    public CoPreAlarmActivity_ViewBinding$CloseClickListener(CoPreAlarmActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
