/*
 * Sends taps on Next to BaseStationCreateActivity.onViewClicked, where the inputs are checked;
 * DebouncingOnClickListener drops rapid repeat taps first.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BaseStationCreateActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
	public final BaseStationCreateActivity activity;

	public BaseStationCreateActivity_ViewBinding$NextClickListener(BaseStationCreateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void doClick(final View view) {
		activity.onViewClicked(view);
	}
}
