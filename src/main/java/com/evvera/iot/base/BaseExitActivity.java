/*
 * Activity base that takes over init to set up an optional top-right icon layout, making it
 * visible and clickable when the layout contains it. It then hands the rest of setup to
 * onInitExtra.
 */
package com.evvera.iot.base;

import android.view.View;
import android.widget.LinearLayout;

import com.xsense.security.R;

import app.devicebind.listeners.ViewClickListener;

import app.mvp.Presenter;

public abstract class BaseExitActivity<T extends Presenter> extends BaseActivity<T> {
	public static final int DEFAULT_FLAG = 0;
	public LinearLayout topRightIconLayout;

	@Override
	public final void init() {
		topRightIconLayout = findViewById(R.id.top_right_icon_ll1);
		showTopRightIcon();

		if (topRightIconLayout != null) {
			topRightIconLayout.setOnClickListener(new ViewClickListener(this, 24));
		}

		onInitExtra();
	}

	public final void hideTopRightIcon() {
		if (topRightIconLayout != null) {
			topRightIconLayout.setVisibility(View.GONE);
		}
	}

	public final void showTopRightIcon() {
		if (topRightIconLayout != null) {
			topRightIconLayout.setVisibility(View.VISIBLE);
		}
	}

	public abstract void onInitExtra();
}
