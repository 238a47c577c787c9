/*
 * ResultCallback extension repeating its Object success and String failure methods.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IStationUpdateCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
