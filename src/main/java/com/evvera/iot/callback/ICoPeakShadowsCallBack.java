/*
 * Mirrors ResultCallback exactly: onSuccess gets an Object, onFailure a String.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ICoPeakShadowsCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
