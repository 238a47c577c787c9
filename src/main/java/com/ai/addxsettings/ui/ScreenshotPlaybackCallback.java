/*
 * Starts periodic screenshots once playback begins on the zone screen. The timer ticks on an io
 * thread and is observed on the main thread, so screenShot is called from the main thread, and a
 * MultiCallback bound to the activity receives each result. The subscription is kept in
 * activity.rxSubscription.
 */
package com.ai.addxsettings.ui;

import java.util.concurrent.TimeUnit;

import app.audio.DefaultPlayerListener;
import app.automation.geofence.MultiCallback;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import subscriber.ResponseSubscriber;

public final class ScreenshotPlaybackCallback extends DefaultPlayerListener {

    private final ZoneActivity activity;

    public ScreenshotPlaybackCallback(ZoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStartPlay() {
        // Take a screenshot every 5 seconds after a 1 second delay
        activity.rxSubscription = Observable.interval(1, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Long>() {
                    @Override
                    public void doOnNext(Long aLong) {

                        // A tick is skipped while videoView is null; the timer keeps running.
                        if (null == activity.videoView) {
                            return;
                        }

                        activity.videoView.getIAddxPlayer().screenShot(new MultiCallback(activity, 15));
                    }

                    @Override
                    public void doOnError(Throwable t) {
                        // Under Rx rules an error ends the interval; it is only printed, so
                        // screenshots stop with no other notice.
                        t.printStackTrace();
                    }
                });
    }
}
