/*
 * Restates ResultCallback's contract: onSuccess(Object) and onFailure(String), unchanged here.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IStationCallBack extends ResultCallback {
    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
