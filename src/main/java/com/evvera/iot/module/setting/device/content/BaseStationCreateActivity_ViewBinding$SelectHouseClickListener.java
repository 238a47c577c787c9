/*
 * Forwards taps on the house selection row to BaseStationCreateActivity.onViewClicked;
 * ButterKnife's DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BaseStationCreateActivity_ViewBinding$SelectHouseClickListener extends DebouncingOnClickListener {
	public final BaseStationCreateActivity activity;

	public BaseStationCreateActivity_ViewBinding$SelectHouseClickListener(BaseStationCreateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void doClick(final View view) {
		activity.onViewClicked(view);
	}
}
