/*
 * Runnable that starts the given player's signal connection when run, so connecting can be
 * handed to another thread or queue.
 */
package app.rtc.signal;

import com.a4x.player.internal.MediaPlayerImpl;

public final class ConnectTask implements Runnable {
    public final MediaPlayerImpl player;

    public ConnectTask(MediaPlayerImpl mediaPlayerImpl) {
        this.player = mediaPlayerImpl;
    }

    @Override
    public void run() {
        this.player.initSignalConnection();
    }
}
