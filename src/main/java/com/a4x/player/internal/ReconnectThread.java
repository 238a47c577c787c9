/*
 * Thread that restarts the player's session in a fixed order. It first reports a start event
 * matching the player type, live or SD playback, with no report for other types, then rebuilds
 * the peer connection (startInternal), offers to the last peer (dealPeerIn) and restarts the play
 * timeout (beginPlayTimeout), so the timer begins only after the offer has been made.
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
            player.traceLog.w(TAG, "reconnectP2p thread starting");
            CommonEntry.PlayerType playerType = player.playerType;
            if (playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                player.reportLogger.report(null, "start live play", player.buildReportInfo("startLive"));
            } else if (playerType == CommonEntry.PlayerType.PLAYER_PLAYBACK) {
                player.reportLogger.report(null, "sd playback start", player.buildReportInfo("startPlaySdVideo"));
            }

            player.startInternal();

            player.dealPeerIn(player.senderId);

            player.beginPlayTimeout();

        }
    }
