/*
 * A player listener that ignores the start of playback, unlike SetupPlayCallback.
 */
package com.ai.addxsettings.ui;

import app.audio.DefaultPlayerListener;

public final class NoOpSetupPlayCallback extends DefaultPlayerListener {
    @Override
    public void onStartPlay() {
    }
}
