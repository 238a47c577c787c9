/*
 * Sensor-driven orientation handler that switches the player view between portrait, landscape and
 * reversed landscape through VideoUiHelper. Each callback acts only while the activity's normal
 * page is visible; on any other page the change is only logged.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;

import com.belvovia.common.utils.LogUtils;

import app.audio.VideoUiHelper;

import app.cache2.OrientationListener;

public final class OrientationSensorListener extends OrientationListener {
    public final PlaybackActivity activity;

    @Override
    public void portraitScreen() {
        LogUtils.d(this.activity.tag, "mOrientationSensorListener-----portraitScreen----backactivity");
        if (this.activity.normalPage.getVisibility() == View.VISIBLE) {
            // The two flags are false,false here, true,false for landscape and true,true for
            // reversed landscape.
            VideoUiHelper.Companion.changeVideoScreen(this.activity.playerView, false, false);
        }
    }

    public OrientationSensorListener(PlaybackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void landscapeScreen() {
        LogUtils.d(this.activity.tag, "mOrientationSensorListener-----landscapeScreen----backactivity");
        if (this.activity.normalPage.getVisibility() == View.VISIBLE) {

            VideoUiHelper.Companion.changeVideoScreen(this.activity.playerView, true, false);
        }
    }

    @Override
    public void landscapeReverseScreen() {
        LogUtils.d(this.activity.tag, "mOrientationSensorListener-----landscapeReverseScreen----backactivity");
        if (this.activity.normalPage.getVisibility() == View.VISIBLE) {

            VideoUiHelper.Companion.changeVideoScreen(this.activity.playerView, true, true);
        }
    }
}
