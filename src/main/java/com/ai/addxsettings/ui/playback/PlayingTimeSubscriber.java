/*
 * Runs on each tick: it turns the player's relative position into an absolute time, stores it on
 * the activity, and moves the current page's live marker there. Errors only print a stack trace.
 */
package com.ai.addxsettings.ui.playback;

import com.belvovia.common.utils.LogUtils;
import subscriber.ResponseSubscriber;

public final class PlayingTimeSubscriber extends ResponseSubscriber<Long> {
    public final PlaybackActivity activity;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void doOnNext(Long time)  {
        final long currentPosition = this.activity.playerView.getPlayPosition();
        // The absolute time is the start time plus the position; for example, start 1000 and
        // position 250 give 1250, in the player's units.
        final long currentPlayingTime = currentPosition + this.activity.playerView.getPlayingStartTime();
        LogUtils.d("currentPlayingTime","currentPlayingTime="+currentPlayingTime+",lastPlayingTime="+this.activity.lastTime+",currentPosition="+currentPosition);
        // A negative position is skipped before lastResumeTime is overwritten, so the last good
        // value is kept. The log line above still runs.
        if (currentPosition < 0L) {
            return;
        }

        this.activity.lastTime=currentPlayingTime;
        this.activity.getCurrentPage().updateLivePosition(currentPlayingTime);
    }

    public PlayingTimeSubscriber(PlaybackActivity activity) {
        this.activity = activity;
    }

}
