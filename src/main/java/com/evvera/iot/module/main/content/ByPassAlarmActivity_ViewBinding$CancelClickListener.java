/*
 * Forwards debounced clicks on the cancel view to ByPassAlarmActivity.onViewClicked with the
 * clicked view. The base class drops repeat clicks that arrive before it re-enables itself.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ByPassAlarmActivity_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
                    public final ByPassAlarmActivity activity;

                    public ByPassAlarmActivity_ViewBinding$CancelClickListener(ByPassAlarmActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
