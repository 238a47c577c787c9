/*
 * Keeps only updates whose station serial equals stationSn; null results and other stations'
 * updates are dropped. A match is wrapped in a TaskRunnable with the callback, the result and 16,
 * then posted to a Handler on the main looper. The callback therefore runs later on the main
 * thread, not on the thread that delivered the message.
 */
package app.device.mqtt;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvera.iot.bean.topic.StationUpdateTopicResult;

import app.account.TaskRunnable;
import app.callback.StationUpdateCallback;

/**
 * Hands a station update for the given station to the callback on the main thread.
 */
public final class StationUpdateListener implements StationUpdateCallback {
    public final String stationSn;
    public final TopicSubscriber.StationUpdateListener callback;

    public StationUpdateListener(String stationSn, TopicSubscriber.StationUpdateListener callback) {
        this.stationSn = stationSn;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        StationUpdateTopicResult topicResult = (StationUpdateTopicResult) result;
        if (topicResult != null && TextUtils.equals(stationSn, topicResult.getStationSN())) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(callback, topicResult, 16));
        }
    }
}
