/*
 * Connects player events to PlaybackActivity and the page it is currently showing. A start click
 * that the page accepts cancels the activity's timer and passes the page's point time and end time
 * to the player view as the playing range. When play starts, the page is told the start time and a
 * 500 ms ticker feeds PlayingTimeSubscriber. Stopping play cancels that ticker.
 */
package com.ai.addxsettings.ui.playback;

import android.view.View;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;

import java.util.concurrent.TimeUnit;

import app.audio.DefaultPlayerListener;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PlaybackControlCallbacks extends DefaultPlayerListener {

    public final PlaybackActivity activity;

    public PlaybackControlCallbacks(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackPressed() {
        activity.playerView.backToNormal();
    }

    @Override
    public boolean onClickStart(View view, DeviceBean model) {
        PlaybackDataProvider page = activity.getCurrentPage();
        // True is returned whenever the page accepts the click, even when already playing, and
        // false only when the page declines it.
        if (page.onClickLiveStartButton()) {
            if (activity.playerView.isPlaying()) {
                return true;
            }
            // Null means no timer was started, so only a running one is cancelled before the new
            // range is set.
            if (activity.timerSubscription != null) {
                activity.timerSubscription.unsubscribe();
            }
            LogUtils.d(activity.tag, "mIAddxSdcardView----getPointTime:" + page.getPointTime() + "----getPlayEndTime:" + page.getPlayEndTime());
            activity.playerView.setPlayingStartTime(page.getPointTime());
            activity.playerView.setPlayingEndTime(page.getPlayEndTime());
            return true;
        }
        return false;
    }

    @Override
    public void onStartPlay() {
        PlaybackDataProvider page = activity.getCurrentPage();
        page.onStartLiving(activity.playerView.getPlayingStartTime());
        activity.lastTime = 0;
        // Cancels an earlier ticker, so repeated starts never leave two subscribers updating the
        // playing time.
        if (activity.subscription != null) {
            activity.subscription.unsubscribe();
        }
        // Tick every 500 ms on the main thread while playback runs
        activity.subscription = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PlayingTimeSubscriber(activity));
    }

    @Override
    public void onStopPlay() {
        // The null check covers a stop that arrives before any start.
        if (activity.subscription != null) {
            activity.subscription.unsubscribe();
        }
    }

    @Override
    public void onError(int code) {
    }
}
