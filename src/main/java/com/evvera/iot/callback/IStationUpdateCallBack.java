/*
 * ResultCallback for a station OTA shadow: a StationUpdateTopicResult on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.topic.StationUpdateTopicResult;

import app.mvp.ResultCallback;

public interface IStationUpdateCallBack extends ResultCallback<StationUpdateTopicResult> {

    @Override
    void onSuccess(StationUpdateTopicResult res);

    @Override
    void onFailure(String res);
}
