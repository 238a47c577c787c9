/*
 * Same two ResultCallback methods, Object result on success, String on failure.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IDeviceRegisterCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
