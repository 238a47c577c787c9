/*
 * Repeats ResultCallback's onSuccess(Object) and onFailure(String) with no additions.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.topic.AlarmTopicResult;

import java.util.List;

import app.mvp.ResultCallback;

public interface IQueryAlarmCallBack extends ResultCallback<List<AlarmTopicResult>> {

    @Override
    void onSuccess(List<AlarmTopicResult> res);

    @Override
    void onFailure(String res);
}
