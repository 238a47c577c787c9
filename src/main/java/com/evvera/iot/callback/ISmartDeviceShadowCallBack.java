/*
 * Mirrors ResultCallback: onSuccess receives an Object, onFailure receives a String.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ISmartDeviceShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
