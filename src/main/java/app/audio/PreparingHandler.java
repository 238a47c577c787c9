/*
 * Android Handler that ignores what each message holds and calls the manager's preparing step for
 * every message delivered on its looper.
 */
package app.audio;

import android.os.Handler;
import android.os.Message;

/**
 * Hands every incoming message to the manager's preparing step.
 */
public final class PreparingHandler extends android.os.Handler {

    public final AudioPlayerManager manager;

    public PreparingHandler(AudioPlayerManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        manager.preparing();
    }
}
