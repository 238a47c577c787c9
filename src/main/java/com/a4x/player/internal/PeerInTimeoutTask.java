/*
 * Runs when PEER_IN was not received in time. Unless its future was cancelled, it reports the
 * timeout and, if the player is not closed, marks the device offline.
 */
package com.a4x.player.internal;

import java.util.concurrent.Future;

public final class PeerInTimeoutTask implements Runnable {
        private static final String TAG = "MediaPlayer";

        public final MediaPlayerImpl player;

        public PeerInTimeoutTask(MediaPlayerImpl player) {
            this.player = player;
        }

        @Override
        public void run() {
            player.traceLog.e(TAG, "waitPeerInTimeout, recv PEER_IN timeout");

            Future peerInWaitFuture = player.peerInTimeoutFuture;
            if (peerInWaitFuture != null && peerInWaitFuture.isCancelled()) {
                player.traceLog.e(TAG, "waitPeerInTimeout, mPeerInWaitFuture is canceled");
                return;
            }

            // The report is sent even for a closed player; only the state change is skipped.
            player.reportLogger.report(null, "receive PEER_IN timeout", player.buildReportInfo(""));

            if (player.isInterrupted()) {
                return;
            }

            player.deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_OFFLINE;
        }
    }
