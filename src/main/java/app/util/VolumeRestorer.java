/*
 * Puts the music stream back to a stored volume when it runs; NotificationUtils posts it after a
 * delay to undo its temporary volume change.
 */
package app.util;

import android.media.AudioManager;

public final class VolumeRestorer implements Runnable {
    public final AudioManager audioManager;
    public final float volume;

    public VolumeRestorer(AudioManager audioManager, float volume) {
        this.audioManager = audioManager;
        this.volume = volume;
    }

    @Override
    public final void run() {
        if (NotificationUtils.pendingRestore == this) {
            NotificationUtils.pendingRestore = null;
        }
        this.audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                (int) this.volume,
                0);
    }
}
