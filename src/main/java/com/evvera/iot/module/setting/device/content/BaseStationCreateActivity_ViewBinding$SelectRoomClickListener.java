/*
 * Forwards taps on the room selection row to BaseStationCreateActivity.onViewClicked, after
 * DebouncingOnClickListener has filtered out rapid repeat taps.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BaseStationCreateActivity_ViewBinding$SelectRoomClickListener extends DebouncingOnClickListener {
	public final BaseStationCreateActivity activity;

	public BaseStationCreateActivity_ViewBinding$SelectRoomClickListener(BaseStationCreateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void doClick(final View view) {
		activity.onViewClicked(view);
	}
}
