/*
 * ResultCallback subtype re-declaring onSuccess with Object and onFailure with String.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IDeviceShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
