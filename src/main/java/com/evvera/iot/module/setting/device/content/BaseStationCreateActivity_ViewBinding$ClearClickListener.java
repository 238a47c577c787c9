/*
 * Sends taps on the clear view to BaseStationCreateActivity.onViewClicked, which empties the name
 * field; DebouncingOnClickListener drops rapid repeats.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BaseStationCreateActivity_ViewBinding$ClearClickListener extends DebouncingOnClickListener {
	public final BaseStationCreateActivity activity;

	public BaseStationCreateActivity_ViewBinding$ClearClickListener(BaseStationCreateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void doClick(final View view) {
		activity.onViewClicked(view);
	}
}
