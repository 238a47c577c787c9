/*
 * Same contract as ResultCallback: Object on success, String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.topic.CancelAlarmTopicResult;

import app.mvp.ResultCallback;

public interface IQueryCancelAlarmCallBack extends ResultCallback<CancelAlarmTopicResult> {

    @Override
    void onSuccess(CancelAlarmTopicResult res);

    @Override
    void onFailure(String res);
}
