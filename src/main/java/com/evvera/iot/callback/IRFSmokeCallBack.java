/*
 * Restates the ResultCallback pair, onSuccess(Object) and onFailure(String), adding nothing.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IRFSmokeCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
