/*
 * Delayed task that closes the player when its wait expires. It stops if the scheduled future was
 * cancelled, and closes only when playState is still 3, the state its own comment and log call
 * pause; in any other state it just logs and leaves the player open.
 */
package com.a4x.player.internal;

import java.util.concurrent.Future;

public final class ClosePlayerTask implements Runnable {
        private static final String TAG = "MediaPlayer";

        public final MediaPlayerImpl player;

        public ClosePlayerTask(MediaPlayerImpl player) {
            this.player = player;
        }

        @Override
        public void run() {
            player.traceLog.w(TAG, "scheduleForClosePlayer, time to close, state=" + player.playerState + ", serialnumber=" + player.serialNumber);

            Future delayCloseP2pFuture = player.closePlayerFuture;
            if (null != delayCloseP2pFuture && delayCloseP2pFuture.isCancelled()) {
                AppLog.e(TAG, "=====scheduleForClosePlayer, mDelayCloseP2pFuture is canceled");
                return;
            }

            // make sure app still on pause state
            if (player.playerState == 3) {
                player.stopPlayer();
            } else {
                AppLog.w(TAG, "=====scheduleForClosePlayer, do not close because state is not pause, state=" + player.playerState);
            }
        }
    }
