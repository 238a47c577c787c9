/*
 * Restates ResultCallback's pair of methods: onSuccess(Object) and onFailure(String), unchanged.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IDeviceCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
