/*
 * Adds no methods; repeats ResultCallback's Object success and String failure signatures.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IDrivewayShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
