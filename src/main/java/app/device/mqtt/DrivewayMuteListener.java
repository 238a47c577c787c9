/*
 * Passes a driveway mute report to the callback only when it is non-null and its station serial
 * equals stationSn. Other stations' reports and null results are dropped, and a null callback
 * turns a match into a no-op.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.topic.DrivewayMuteTopicResult;

import app.callback.DrivewayMuteCallback;

/**
 * Forwards a driveway mute report to the callback when it belongs to the given station.
 */
public final class DrivewayMuteListener implements DrivewayMuteCallback {
    public final String stationSn;
    public final TopicSubscriber.DrivewayMuteListener callback;

    public DrivewayMuteListener(String stationSn, TopicSubscriber.DrivewayMuteListener callback) {
        this.stationSn = stationSn;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        DrivewayMuteTopicResult topicResult = (DrivewayMuteTopicResult) result;
        if (topicResult != null && TextUtils.equals(stationSn, topicResult.getStationSN())) {
            if (callback != null) callback.onChange(topicResult);
        }
    }
}
