/*
 * Player listener for the setup screen: once playback starts, it shows the switch and description
 * layouts, sets switched, clears exitType and refreshes the tip visibility.
 */
package com.ai.addxsettings.ui;

import android.view.View;
import androidx.lifecycle.Lifecycle;

import app.audio.DefaultPlayerListener;

import com.ai.addxsettings.R;

public final class SetupPlayCallback extends DefaultPlayerListener {
    public final SetupActivity activity;

    @Override
    public void onStartPlay() {
        // A start that arrives while the activity is not resumed changes nothing.
        if (this.activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            this.activity.findViewById(R.id.switch_layout).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.setup_desc_layout).setVisibility(View.VISIBLE);
            this.activity.switched = true;
            this.activity.exitType = "";
            this.activity.updateTipVisibility();
        }
    }

    public SetupPlayCallback(SetupActivity setupActivity) {
        this.activity = setupActivity;
    }
}
