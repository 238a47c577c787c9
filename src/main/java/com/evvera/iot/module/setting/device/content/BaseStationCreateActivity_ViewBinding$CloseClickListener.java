/*
 * Sends taps on the close view to BaseStationCreateActivity.onViewClicked, which finishes the
 * screen; DebouncingOnClickListener drops rapid repeat taps.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BaseStationCreateActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
	public final BaseStationCreateActivity activity;

	public BaseStationCreateActivity_ViewBinding$CloseClickListener(BaseStationCreateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void doClick(final View view) {
		activity.onViewClicked(view);
	}
}
