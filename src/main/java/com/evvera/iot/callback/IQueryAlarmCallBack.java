/*
 * Repeats ResultCallback's onSuccess(Object) and onFailure(String) with no additions.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IQueryAlarmCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
