/*
 * Runs when the wait for the first frame expires. It returns early if the timer's future was
 * cancelled; otherwise, when MediaPlayerImpl.isFirstFrameMissing is true, it reports a live or SD
 * playback failure chosen by player type, closes the player, and notifies error code 4 with the
 * no-first-frame message.
 */
package com.a4x.player.internal;

import com.a4x.player.A4xCommonEntity;

import java.util.concurrent.Future;

public final class FirstFrameTimeoutTask implements Runnable {
        private static final String TAG = "MediaPlayer";

        public final MediaPlayerImpl player;

        public FirstFrameTimeoutTask(MediaPlayerImpl player) {
            this.player = player;
        }

        @Override
        public void run() {

            player.traceLog.e(TAG, "waitFirstFrameTimeout, recv first frame timeout");
            Future waitFirstFrameFuture = player.firstFrameTimeoutFuture;
            if (null != waitFirstFrameFuture && waitFirstFrameFuture.isCancelled()) {
                player.traceLog.e(TAG, "waitFirstFrameTimeout, mWaitFirstFrameFuture is canceled");
                return;
            }

            if (!player.frameRendered) {

                if (player.playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                    player.reportLogger.report("liveFail", "live play failed", player.buildReportInfo(""));
                } else {
                    player.reportLogger.report("sdLivePlayFail", "sd playback failed", player.buildReportInfo(""));
                }

                // Closing comes before notifying, so the error callback arrives after the player
                // has been shut down.
                player.stopPlayer();
                player.updateState(4, A4xCommonEntity.ErrorMessage.ERR_PLAY_NOTRECV_FIRSTFRAME);
            }
        }
    }
