/*
 * Player listener of the activity-zone screen: once the live picture plays, a frame of it is
 * taken and given to the zone rows, which draw their zones over it.
 */
package com.ai.addxsettings.ui;

import app.audio.DefaultPlayerListener;
import app.automation.geofence.MultiCallback;

public final class ZonePlayCallback extends DefaultPlayerListener {
    public final ZoneActivity activity;

    public ZonePlayCallback(ZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartPlay() {
        if (activity.videoView != null) {
            activity.videoView.getScreenShotPicture(new MultiCallback(activity, 0));
        }
    }
}
