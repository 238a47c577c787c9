/*
 * Thread that restarts the player's session in a fixed order. It first reports a start event
 * matching the player type, live or SD playback, with no report for other types, then calls
 * initConnection, startPlayback and startWaitTimers, so the timers begin only after playback has
 * been started.
 */
package com.a4x.player.internal;

public final class ReconnectThread extends Thread {
        private static final String TAG = "MediaPlayer";

        public final MediaPlayerImpl player;

        public ReconnectThread(MediaPlayerImpl player) {
            this.player = player;
        }

        @Override
        public void run() {
            player.logger.w(TAG, "reconnectP2p thread starting");
            CommonEntry.PlayerType playerType = player.playerType;
            if (playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                player.reporter.report(null, "start live play", player.reportData("startLive"));
            } else if (playerType == CommonEntry.PlayerType.PLAYER_PLAYBACK) {
                player.reporter.report(null, "sd playback start", player.reportData("startPlaySdVideo"));
            }

            player.initConnection();

            player.startPlayback();

            player.startWaitTimers();

        }
    }
