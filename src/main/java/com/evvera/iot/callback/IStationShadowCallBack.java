/*
 * Same onSuccess(Object) and onFailure(String) as the ResultCallback it extends.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IStationShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
